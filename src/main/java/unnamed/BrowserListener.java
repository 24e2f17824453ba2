package unnamed;

/**
 * Listens to a media browser.
 */
public interface BrowserListener {
}
