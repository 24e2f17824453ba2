/*
 * Abstract base holding a selection flag, a last-update time and an owner; it passes 0 to the
 * ComposeUtils constructor.
 */
package unnamed;

public abstract class TypefaceHolder extends ComposeUtils {
    public boolean selected;

    public long lastUpdate;

    public TypefaceOwner owner;

    public TypefaceHolder() {
        super(0);
    }

}
