package unnamed;

/**
 * A lazy grid item provider.
 */
public abstract class i32 {
}
