/*
 * Returns the Random that an IndexedThreadLocal holds for the calling thread; a null value fails
 * at getClass with NullPointerException.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends PlatformRandom {
    public final IndexedThreadLocal threadLocal = new IndexedThreadLocal(2);

    @Override
    public final Random current() {
        Object localValue = this.threadLocal.get();
        localValue.getClass();
        return (Random) localValue;
    }
}
