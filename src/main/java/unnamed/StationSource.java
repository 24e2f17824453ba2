package unnamed;

/**
 * A source of internet radio stations.
 */
public interface StationSource {
}
