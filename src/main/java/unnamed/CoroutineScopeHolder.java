package unnamed;

/** The scope an effect runs in. */
public final class CoroutineScopeHolder {
}
