/*
 * Single-value enum: DEFAULT is the only state a call can hold here.
 */
package unnamed;

/**
 * State of a pending call; a new call starts as DEFAULT.
 */
public enum CallState {
    DEFAULT
}
