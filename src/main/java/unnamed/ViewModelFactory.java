/*
 * Creates view models according to kind. Kind 0 builds the requested class through
 * ViewModelInstantiator; kinds 1, 2 and any other value return fixed types and ignore the class.
 */
package unnamed;

public final class ViewModelFactory
        implements ViewModelCreator {
    /**
     * Shared instance of kind 0, which builds whatever class is requested.
     */
    public static final ViewModelFactory DEFAULT_FACTORY = new ViewModelFactory(0);
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ClearableViewModel create(Class clazz) {
        switch (this.kind) {
            case 0: {
                return ViewModelInstantiator.newInstance(clazz);
            }
            case 1: {
                return new RetainedStateViewModel(true);
            }
            case 2: {
                return new LoaderHostViewModel();
            }
            default: {
                return new EntryStoreViewModel();
            }
        }
    }
}
