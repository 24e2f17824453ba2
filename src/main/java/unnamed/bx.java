/*
 * b is one shared instance holding 2; the public constructor can make others.
 */
package unnamed;

/**
 * The key input mode (value 2), the default on leanback devices driven by a D-pad.
 */
public final class bx {
    public static final bx b = new bx(2);

    public final int value;

    public bx(int value) {
        this.value = value;
    }
}
