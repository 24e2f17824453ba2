/*
 * Plain holder whose two references are set once by the constructor and stay fixed.
 */
package unnamed;

/**
 * A link annotation: the URL and its styles, which may be null.
 */
public final class UrlAnnotation {
    public final String url;
    public final BoundsHolder styles;

    public UrlAnnotation(String url, BoundsHolder styles) {
        this.url = url;
        this.styles = styles;
    }
}
