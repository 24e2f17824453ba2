/*
 * One IntKeyedMap made with 0, shared; any write would reach every user.
 */
package unnamed;

/**
 * Shared empty maps; they must not be changed.
 */
public final class EmptyMaps {
    public static final IntKeyedMap EMPTY = new IntKeyedMap(0);

    private EmptyMaps() {
    }
}
