/*
 * A BaseFragment that holds a catalog view model.
 */
package unnamed;

/**
 * A catalog screen listing what its view model loads.
 */
public class CatalogFragment extends BaseFragment {
    public CatalogViewModel viewModel;
}
