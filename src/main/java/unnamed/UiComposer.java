/*
 * Exposes typed change checks and the current composition locals; each method only forwards to the
 * ComposeContext method it wraps.
 */
package unnamed;

/** The composer as page content receives it, with typed change checks. */
public class UiComposer extends ComposeContext {
    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public ValueContext currentLocals() {
        return currentCompositionLocalMap();
    }
}
