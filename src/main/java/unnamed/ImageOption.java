/*
 * A name and value pair for one image request option; both are fixed when it is constructed.
 */
package unnamed;

/**
 * One option of an image request, as a named value.
 */
public final class ImageOption {
    public final String name;
    public final Object value;

    public ImageOption(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
