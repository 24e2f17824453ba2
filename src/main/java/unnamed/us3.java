/*
 * Mutable scope holding the recomposition block in d, null until assigned.
 */
package unnamed;

/**
 * The scope of a restartable group; d is the block that recomposes it.
 */
public final class us3 {
    public Object d;
}
