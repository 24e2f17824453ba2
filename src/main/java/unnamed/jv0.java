/*
 * Immutable element holding the placement callback, stored once in the constructor.
 */
package unnamed;

/**
 * A modifier element that calls the block with the layout's coordinates once it is placed.
 */
public final class jv0 {
    public final rd1 block;

    public jv0(rd1 block) {
        this.block = block;
    }
}
