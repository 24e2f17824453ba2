package unnamed;

/**
 * Asks to confirm the main activity's pending action.
 */
public class MainActionDialog extends FragmentHost {
}
