/*
 * Adapts CompatUtils.findBestValue to a two-argument function, casting the arguments to ColorInput
 * and Float and passing along the stored stops.
 */
package unnamed;

public final class ColorStopFunction implements TwoArgFunction{
    @Override
    public final Object apply(final Object o, final Object o2) {
        float t;
        switch (this.mode) {
            default: {
                t = CompatUtils.findBestValue((ColorInput)o, true, this.stops, (Float)o2);
                break;
            }
            // Mode 0 passes false, and every other mode takes the default branch and passes true.
            case 0: {
                t = CompatUtils.findBestValue((ColorInput)o, false, this.stops, (Float)o2);
                break;
            }
        }
        return t;
    }

    public ColorStopFunction(final FloatProperty[] stops, final int mode) {
        this.mode = mode;
        this.stops = stops;
    }

    public final int mode;
    public final FloatProperty[] stops;
}
