/*
 * A clearable view model whose raw HashMap maps loader ids to loaders.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps loaders by id across configuration changes.
 */
public final class LoaderHostViewModel extends ClearableViewModel {
    public final HashMap loaders = new HashMap();
}
