/*
 * Keeps the retainAll flag and an untyped map of retained entries; neither field can be
 * reassigned, but the map's contents can change.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps state across configuration changes; with retainAll every entry is kept.
 */
public final class RetainedStateViewModel extends ClearableViewModel {
    public final boolean retainAll;
    public final HashMap retained = new HashMap();

    public RetainedStateViewModel(boolean retainAll) {
        this.retainAll = retainAll;
    }
}
