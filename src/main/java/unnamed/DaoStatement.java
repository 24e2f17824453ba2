/*
 * Holds only an int kind, fixed at construction, to tell shared statements of this one class
 * apart.
 */
package unnamed;

/**
 * A shared prepared statement of a generated DAO; kind says which statement it is.
 */
public final class DaoStatement {
    public final int kind;

    public DaoStatement(int kind) {
        this.kind = kind;
    }
}
