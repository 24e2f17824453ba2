/*
 * Private constructor, so the single instance l is the only one.
 */
package unnamed;

/**
 * How a text field's input is transformed before it is shown; l leaves it unchanged.
 */
public final class m01 {
    public static final m01 l = new m01();

    private m01() {}
}
