/*
 * Reports a duration in microseconds from seconds and milliseconds, ignoring its three arguments;
 * 2 s and 500 ms give 2,500,000.
 */
package unnamed;

public interface DurationProvider extends Dismissable {
    int getMillis();

    int getSeconds();

    @Override
    default long duration(Moment timeUs, Moment format, Moment bitrateEstimate) {
        int millis = this.getMillis();
        return getSeconds() * 1000000L + millis * 1000L;
    }
}
