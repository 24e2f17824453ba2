package unnamed;

/**
 * Checks a date typed into a date field.
 */
public interface fe4 {
}
