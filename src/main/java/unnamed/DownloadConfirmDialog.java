package unnamed;

/**
 * Asks to confirm downloading; the answer goes to the parent as a fragment result.
 */
public class DownloadConfirmDialog extends FragmentHost {
}
