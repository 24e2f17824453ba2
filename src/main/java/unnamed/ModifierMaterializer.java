/*
 * Forwards modifier materialization to ComposedModifiers.materializeModifier with the given
 * composer and returns its result unchanged.
 */
package unnamed;

/** Materializes a modifier for page content. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static PlaylistState materialize(ComposeContext composer, PlaylistState modifier) {
        return ComposedModifiers.materializeModifier(composer, modifier);
    }
}
