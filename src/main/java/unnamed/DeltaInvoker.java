/*
 * Adapts a float-delta callback: each call subtracts the incoming Float from the shared owner's
 * value, stores the result back in the owner and forwards it to the wrapped callback, returning
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DeltaInvoker implements ObjectFunction {
    public final int kind;
    public final FloatHolder owner;
    public final ObjectFunction callback;

    public DeltaInvoker(FloatHolder owner, ObjectFunction callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        final ObjectFunction callback = this.callback;
        final FloatHolder owner = this.owner;
        // Every kind takes the same path; e.g. owner 10.0 and delta 2.5 leave 7.5 in the owner and
        // pass 7.5 on.
        float delta = (Float) obj;
        switch (i) {
            case 0:
                float f = owner.value - delta;
                owner.value = f;
                callback.invoke(Float.valueOf(f));
                break;
            default:
                float f2 = owner.value - delta;
                owner.value = f2;
                callback.invoke(Float.valueOf(f2));
                break;
        }
        return unit;
    }
}
