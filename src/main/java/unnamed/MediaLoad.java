package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A pending load of media, such as a bitmap, or of a command result; listeners run when it ends.
 */
public interface MediaLoad extends ListenableFuture {
}
