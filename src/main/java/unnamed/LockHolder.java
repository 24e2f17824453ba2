package unnamed;

/**
 * Monitor object guarding a registry; {@code kind} tells the users apart.
 */
public final class LockHolder {
    public final int kind;

    public LockHolder(int kind) {
        this.kind = kind;
    }
}
