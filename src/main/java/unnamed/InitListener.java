/*
 * Callback that reports how an initialization ended: success or failure.
 */
package unnamed;

/**
 * Told once whether an initialization finished or failed.
 */
public interface InitListener {
    void onInitialized();

    void onFailed();
}
