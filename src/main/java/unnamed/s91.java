package unnamed;

/**
 * A font family.
 */
public abstract class s91 {
}
