/*
 * Adds one public, mutable binding field to BaseFragment.
 */
package unnamed;

/**
 * A panel with one action button; the binding is null while it has no view.
 */
public class ActionPanelFragment extends BaseFragment {
    public ActionPanelBinding binding;
}
