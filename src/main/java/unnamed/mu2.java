/*
 * Passes its scheduled executor to ju2 unchanged and adds nothing else.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A listening executor over a scheduled executor service.
 */
public final class mu2 extends ju2 {
    public mu2(ScheduledExecutorService executorService) {
        super(executorService);
    }
}
