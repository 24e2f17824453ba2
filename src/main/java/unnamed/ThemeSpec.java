/*
 * Immutable value holding a width, a height and an attributes task supplied at construction.
 */
package unnamed;

public final class ThemeSpec {
    public final int width;
    public final int height;
    public final DatabaseTask attributes;

    public ThemeSpec(int width, int height, DatabaseTask cssColorInfo) {
        this.width = width;
        this.height = height;
        this.attributes = cssColorInfo;
    }
}
