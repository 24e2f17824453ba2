/*
 * Link annotation holding a URL and an optional style, with value equality over both.
 */
package unnamed;

public final class x62 extends AnnotationBase {
    public final String url;
    public final BoundsHolder style;

    public x62(String url, BoundsHolder style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof x62)) {
            return false;
        }
        x62 urlAnnotation = (x62) other;
        return this.url.equals(urlAnnotation.url) && ObjectUtils.areEqual(this.style, urlAnnotation.style);
    }

    @Override
    public final int hashCode() {
        // url must be non-null; a null style hashes as 0, and the sum is multiplied by 31 once
        // more at the end.
        int hashCode = this.url.hashCode() * 31;
        BoundsHolder style = this.style;
        return (hashCode + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // The style is left out of the string.
        return PreferenceReader.formatToString("LinkAnnotation.Url(url=", this.url, ")");
    }
}
