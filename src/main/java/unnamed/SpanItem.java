package unnamed;

/**
 * Style carried by a character span of annotated text.
 */
public interface SpanItem {
}
