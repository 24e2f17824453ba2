/*
 * A PendingStar whose registry key is derived from kind and id; both are also kept so the result
 * can be written back by kind and id.
 */
package unnamed;

/**
 * The item of a star request: its kind (1 song, 2 album, 3 artist), its id and the starred state
 * requested for it; as a pending request it is keyed by kind and id.
 */
public final class StarTarget extends PendingStar {
    public final int kind;
    public final String id;

    public StarTarget(int kind, String id, boolean starred) {
        super(PendingStarRegistry.key(kind, id), starred);
        this.kind = kind;
        this.id = id;
    }
}
