package unnamed;

/**
 * A lazy layout item provider.
 */
public abstract class w22 {
}
