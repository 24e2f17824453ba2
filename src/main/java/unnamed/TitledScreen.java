/*
 * Adds dismiss to DialogBase so that holders of the screen can close it.
 */
package unnamed;

/**
 * A titled dialog that can be dismissed.
 */
public interface TitledScreen extends DialogBase {
    void dismiss();
}
