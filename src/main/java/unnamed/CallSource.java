package unnamed;

/**
 * Where a suspended call came from.
 */
public interface CallSource {
}
