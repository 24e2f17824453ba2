package unnamed;


/**
 * Base of the app's fragments.
 */
public class BaseFragment extends FragmentHost {
    /** The lifecycle owner of this fragment's current view. */
    public ViewOwner getViewOwner() {
        return () -> getViewLifecycleOwner().getLifecycle();
    }
}
