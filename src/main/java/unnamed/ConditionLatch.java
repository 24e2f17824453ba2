package unnamed;

import androidx.media3.common.util.ConditionVariable;

/**
 * A gate that one thread waits on until another opens it; media3's ConditionVariable does the work.
 */
public final class ConditionLatch extends ConditionVariable {
}
