package unnamed;

/** A pointer event as the platform gives it. */
public final class PointerEventData {
}
