package unnamed;

/** An entry of an observer list. */
public final class ObserverEntry {
}
