/*
 * Mutable holder whose n field keeps the track outputs and starts null.
 */
package unnamed;

/**
 * A cue reader; n holds its track outputs.
 */
public final class v30 {
    public Object n;
}
