package unnamed;

/** A flow of snapshot reads. */
public final class Action {
}
