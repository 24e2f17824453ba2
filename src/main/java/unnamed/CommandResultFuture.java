package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * The pending result of a custom command.
 */
public final class CommandResultFuture extends AbstractFuture {
}
