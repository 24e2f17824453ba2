package unnamed;

/** An effect held in a scope. */
public final class ScopedHolder {
}
