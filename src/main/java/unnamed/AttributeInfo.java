/*
 * An immutable pair of ints, usage and content type, set once in the constructor.
 */
package unnamed;

/**
 * Audio attributes: usage and content type.
 */
public final class AttributeInfo {
    public final int usage;
    public final int contentType;

    public AttributeInfo(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}
