/*
 * An immutable bundle of a text field's text, its input transformation and the receiver of
 * changes, all set at construction.
 */
package unnamed;

/**
 * A text field's state: the text shown, how the input is transformed, and where changes go.
 */
public final class s42 {
    public final c34 text;
    public final m01 transformation;
    public final b34 changes;

    public s42(c34 text, m01 transformation, b34 changes) {
        this.text = text;
        this.transformation = transformation;
        this.changes = changes;
    }
}
