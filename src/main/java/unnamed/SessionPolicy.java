/*
 * Two flags, both on by default.
 */
package unnamed;

/**
 * How a {@link PlayerSession} reacts to losing audio focus and to becoming noisy.
 */
public final class SessionPolicy {
    public boolean pauseWhenNoisy = true;
    public boolean handleAudioFocus = true;
}
