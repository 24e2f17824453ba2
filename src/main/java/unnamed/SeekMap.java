package unnamed;

/**
 * Maps times in a stream to byte positions for seeking.
 */
public interface SeekMap {
}
