/*
 * Adapts a plain ExecutorService into Guava's ListeningExecutorService: the constructor decorates
 * it once, and every call forwards to that decorator.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * An executor service that returns listenable futures.
 */
public class ju2 extends ForwardingListeningExecutorService {
    public final ListeningExecutorService delegate;

    public ju2(ExecutorService executorService) {
        // listeningDecorator wraps the given executor rather than copying it, so shutting down
        // through this object also shuts down that executor.
        this.delegate = MoreExecutors.listeningDecorator(executorService);
    }

    @Override
    protected ListeningExecutorService delegate() {
        return delegate;
    }
}
