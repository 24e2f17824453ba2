package unnamed;

/**
 * Makes parametric equalizer profiles.
 */
public final class ProfileFactory {
}
