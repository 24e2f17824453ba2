/*
 * Gives no-op defaults for the four lifecycle events, so implementers override only the ones they
 * need.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleWatcher {
    default    void onCreate(LifecycleHost owner) {
    }

    default    void onDestroy(LifecycleHost owner) {
    }

    default    void onStart(LifecycleHost owner) {
    }

    default    void onStop(LifecycleHost owner) {
    }
}
