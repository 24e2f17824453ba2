/*
 * Holds a single ParcelableMutableState, created through ObjectUtils.createState with
 * Boolean.FALSE as its starting value and exposed as the public state field.
 */
package unnamed;

public final class BooleanState implements LazyProvider {
    public final ParcelableMutableState state;

    public BooleanState(int i) {
        if (i != 1) {
            this.state = ObjectUtils.createState(Boolean.FALSE);
        } else {
            this.state = ObjectUtils.createState(Boolean.FALSE);
        }
    }
}
