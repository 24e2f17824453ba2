/*
 * Static helpers that put together the store, factory and extras a SubscriptionHandle needs to
 * fetch a view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The default factory and extras for a fragment's view models, and the view models of its activity.
 */
public final class ViewModelSupport {
    private ViewModelSupport() {}

    public static ViewModelFactory factory(Fragment fragment) {
        return ViewModelFactory.DEFAULT_FACTORY;
    }

    public static ViewModelExtras extras(Fragment fragment) {
        return new ViewModelExtras(fragment.getArguments());
    }

    /** The view model of the type that the fragment's activity holds, as its dialogs find it. */
    public static Object ofActivity(Fragment fragment, Class type) {
        // Uses the activity's store, not the fragment's, so fragments of one activity share one
        // instance per type; requireActivity throws IllegalStateException when the fragment is
        // detached, and the key follows ViewModelProvider's default format.
        return new SubscriptionHandle(ViewStore.of(fragment.requireActivity().getViewModelStore()), factory(fragment), extras(fragment))
                .get(ClassRefs.of(type), "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName());
    }
}
