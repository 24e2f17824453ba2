/*
 * A single mutable int shared by reference, so one party can write it and another read it
 * afterwards.
 */
package unnamed;

/**
 * Mutable int cell, filled in while subscribing.
 */
public final class ResultState {
    public int value;
}
