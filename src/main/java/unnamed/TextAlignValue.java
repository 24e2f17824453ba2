package unnamed;

/** The alignment of text. */
public final class TextAlignValue {
}
