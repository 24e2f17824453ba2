package unnamed;

/** Lines drawn on text. */
public final class TextDecoration {
}
