/*
 * A static, raw-typed map of download-manager helpers keyed by service class. The class only holds
 * the map and cannot be instantiated.
 */
package unnamed;

import java.util.HashMap;

/**
 * Media3's download service state that the code reads: the helpers of its download managers, by
 * service class.
 */
public final class DownloadService {
    public static final HashMap downloadManagerHelpers = new HashMap();

    private DownloadService() {}
}
