package unnamed;

/** The scope an effect is started in. */
public final class ScopeReceiver {
}
