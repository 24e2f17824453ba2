/*
 * Holds one shared static state, built from ConstantFactory(0) through ObjectUtils.stateOf.
 */
package unnamed;

public abstract class ConstantsHolder implements ConstantsSource {

    public static final ParcelableMutableState state = ObjectUtils.stateOf(new ConstantFactory(0));
}
