/*
 * Factory interface; each createHelper call returns a new DataHelper.
 */
package unnamed;

/**
 * Makes data helpers, one per call.
 */
public interface HelperProvider {
    DataHelper createHelper();
}
