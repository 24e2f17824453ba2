/*
 * Carries only an int kind, fixed at construction, that tells adapters of this one class apart.
 */
package unnamed;

/**
 * A Room insertion adapter of a generated DAO; kind says which entity table it writes.
 */
public final class DaoAdapter {
    public final int kind;

    public DaoAdapter(int kind) {
        this.kind = kind;
    }
}
