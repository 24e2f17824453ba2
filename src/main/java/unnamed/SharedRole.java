package unnamed;

/**
 * Marks an object that is shared process-wide (for example the selector point store) rather than
 * made per use.
 */
public interface SharedRole {
}
