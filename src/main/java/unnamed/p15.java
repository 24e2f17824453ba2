/*
 * Default typography when none is provided: body text from a bt4 made with 14.0F.
 */
package unnamed;

/**
 * The typography composition local.
 */
public final class p15 {
    public static final ll4 a = new ll4(new n15(new bt4(14.0F)));

    private p15() {}
}
