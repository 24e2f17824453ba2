/*
 * Abstract base that stores a mutable semantics value for subclasses to apply.
 */
package unnamed;

/**
 * A semantics modifier whose value u is set under the key ch1.b.
 */
public abstract class gh1 {
    public xa3 u;
}
