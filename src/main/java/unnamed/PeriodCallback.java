package unnamed;

/**
 * Told when a stream period is prepared and when it wants to load more.
 */
public interface PeriodCallback extends StreamListener {
}
