/*
 * Shares one FloatKey instance, so lookups compare against the same key object.
 */
package unnamed;

/**
 * The semantics key whose presence makes a node's bounds include its clickable touch area.
 */
public final class KeyHolder {
    public static final FloatKey key = new FloatKey("OnClick", true);

    private KeyHolder() {
    }
}
