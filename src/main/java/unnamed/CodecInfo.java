/*
 * Holds a codec name, unchanged after construction.
 */
package unnamed;

/**
 * A media codec, known by name.
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
