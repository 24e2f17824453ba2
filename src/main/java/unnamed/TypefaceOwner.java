package unnamed;

/**
 * Whoever keeps a TypefaceHolder.
 */
public interface TypefaceOwner {
}
