package unnamed;

/** Identity marker type for composer slots. */
public class SlotMarker {
}
