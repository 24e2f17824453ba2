/*
 * The shared modifier with no elements. It passes null for both UiModifier constructor arguments,
 * and elements returns an immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty modifier: no elements. */
public final class EmptyModifier extends UiModifier implements PlaylistState {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(null, null);
    }

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}
