package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future result that listeners can be attached to.
 */
public interface x72 extends ListenableFuture {
}
