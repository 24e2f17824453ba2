/*
 * Implementers supply only create; the default createHelper calls create on every call and wraps
 * the result in a new DataHelper.
 */
package unnamed;

/** Creates data sources; as a helper provider it wraps each new source in a DataHelper. */
public interface DataSourceFactory extends HelperProvider {
    DataSource create();

    @Override
    default DataHelper createHelper() {
        return new DataHelper(create());
    }
}
