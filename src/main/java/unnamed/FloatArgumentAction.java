/*
 * Holds a float and hands it to a target. accept calls e on an ni3 target when kind is 3 and R for
 * any other kind. invoke calls q on an ff3 target whatever the kind is.
 */
package unnamed;

public final class FloatArgumentAction implements y72, zc0 {
    public final int kind;
    public final float value;

    public FloatArgumentAction(int type, float value) {
        this.kind = type;
        this.value = value;
    }

    @Override
    public void accept(Object target) {
        switch (this.kind) {
            case 3:
                ((ni3) target).e(this.value);
                return;
            default:
                ((ni3) target).R(this.value);
                return;
        }
    }

    @Override
    public void invoke(Object target) {
        switch (this.kind) {
            case 0:
                ((ff3) target).q(this.value);
                return;
            case 1:
                ((ff3) target).q(this.value);
                return;
            default:
                ((ff3) target).q(this.value);
                return;
        }
    }
}
