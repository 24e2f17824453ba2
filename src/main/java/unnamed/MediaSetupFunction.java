/*
 * Holds the arguments for one display call and, when invoked with a ze1 scope, passes them along
 * with that scope and a flag value from Bits.updateFlags to IoUtils.display, then returns z15.a.
 */
package unnamed;

public final class MediaSetupFunction implements TwoArgFunction {
    public final String tag;
    public final PlaylistState source;
    public final float amount;
    public final int index;
    public final TwoArgFunction callback;

    public MediaSetupFunction(String tag, PlaylistState source, float amount, int index, TwoArgFunction callback, int meta) {
        this.tag = tag;
        this.source = source;
        this.amount = amount;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object context, Object param) {
        ze1 scope = (ze1) context;
        ((Integer) param).getClass();
        int code = Bits.updateFlags(3121);
        IoUtils.display(tag, source, amount, index, callback, scope, code);
        return z15.a;
    }
}
