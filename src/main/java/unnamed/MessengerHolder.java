/*
 * Keeps a platform Messenger, stored as a plain Object, for a legacy browser client to communicate
 * through.
 */
package unnamed;

/**
 * Holds the messenger a legacy browser client talks through.
 */
public final class MessengerHolder {
    public final Object messenger;

    public MessengerHolder(android.os.Messenger messenger) {
        this.messenger = messenger;
    }
}
