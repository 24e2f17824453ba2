package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The default factory and extras for a fragment's view models.
 */
public final class ViewModelSupport {
    private ViewModelSupport() {}

    public static ViewModelFactory factory(Fragment fragment) {
        return ViewModelFactory.DEFAULT_FACTORY;
    }

    public static ViewModelExtras extras(Fragment fragment) {
        return new ViewModelExtras(fragment.getArguments());
    }
}
