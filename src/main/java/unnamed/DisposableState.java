/*
 * Effect state: disposed starts as FALSE and is compared by structural equality, and job stays
 * null until it is assigned.
 */
package unnamed;

/**
 * A disposable effect's state: whether it was disposed, and the job it runs.
 */
public final class DisposableState {
    public final ParcelableMutableState disposed = new ParcelableMutableState(Boolean.FALSE, EqualityPolicy.STRUCTURAL_EQUALITY);
    public CancellableJob job;
}
