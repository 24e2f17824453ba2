/*
 * Shares one single-thread executor, so submitted tasks run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The single background thread that settings changes touching the package run on, in order.
 */
public final class zj {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private zj() {}
}
