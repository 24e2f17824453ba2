package unnamed;

/**
 * A source of media data, as a data source factory creates it.
 */
public interface DataSource extends androidx.media3.datasource.DataSource {
}
