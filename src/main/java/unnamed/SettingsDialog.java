/*
 * Implementations decide how close dismisses the dialog, and callers invoke it when their pending
 * answer arrives.
 */
package unnamed;

/**
 * A dialog that closes once the answer it waits for arrives.
 */
public interface SettingsDialog {
    void close();
}
