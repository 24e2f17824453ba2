package unnamed;

/**
 * Confirmation dialog for a task that then runs in the background.
 */
public class BackgroundTaskDialog extends FragmentHost {
}
