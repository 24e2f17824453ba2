/*
 * Keeps the repository that loads a catalog and an ObservableResult for its items.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * State of a catalog screen: the items its repository loads.
 */
public class CatalogViewModel extends ViewModel {
    public final Source repository;
    public final ObservableResult items = new ObservableResult();

    public CatalogViewModel(Source repository) {
        this.repository = repository;
    }

    /** Loads the catalog's items. */
    public interface Source {
        ObservableValue load();
    }
}
