/*
 * Thin holder that carries an InputContent along unchanged.
 */
package unnamed;

/**
 * Content a keyboard commits (InputContentInfoCompat under the name the code uses).
 */
public final class InputContentInfo {
    public final InputContent content;

    public InputContentInfo(InputContent content) {
        this.content = content;
    }
}
