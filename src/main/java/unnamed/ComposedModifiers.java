/*
 * Flattens modifiers whose elements are built at composition time into plain element chains,
 * calling each element's factory with the current composer.
 */
package unnamed;

import java.util.ArrayList;

/** Expands composed modifier elements against the composer. */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    /** A modifier element built by a factory at composition time. */
    public interface Composed {
        PlaylistState compose(ComposeContext composer);
    }

    /** The modifier with every composed element replaced by what its factory builds. */
    public static PlaylistState materializeModifier(ComposeContext composer, PlaylistState modifier) {
        ArrayList<Object> elements = new ArrayList<>();
        boolean expanded = false;
        // Each factory's result is itself materialized, so nested composed elements expand too,
        // and the order is kept: [A, C], where C builds [B, D], becomes [A, B, D].
        for (Object element : modifier.elements()) {
            if (element instanceof Composed) {
                elements.addAll(materializeModifier(composer, ((Composed) element).compose(composer)).elements());
                expanded = true;
            } else {
                elements.add(element);
            }
        }
        // When nothing expanded, the same modifier instance comes back, so callers can tell by
        // identity that it was already plain.
        return expanded ? new PlaylistState.Chain(elements) : modifier;
    }
}
