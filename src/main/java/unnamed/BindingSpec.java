package unnamed;

/**
 * What to show in a view: its text and whether it is visible.
 */
public class BindingSpec {
    public final CharSequence text;
    public final boolean visible;

    public BindingSpec(CharSequence text, boolean visible) {
        this.text = text;
        this.visible = visible;
    }
}
