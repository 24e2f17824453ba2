/*
 * Keeps a registry reference and a LinkedHashSet of class names, which rejects duplicates and
 * keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Names of classes to recreate automatically after the owner is restored. */
public final class SavedStateRecreator {
    public final SubsonicClient registry;
    public final Object classNames = new LinkedHashSet();

    public SavedStateRecreator(SubsonicClient registry) {
        this.registry = registry;
    }
}
