package unnamed;

/**
 * A mutable cell holding one value, such as a chosen key or an owner.
 */
public final class BooleanHolder {
    public Object value;
}
