/*
 * Stores a fixed set of loader parameters and, on each get, copies them into a new Settings
 * stamped with the current tick. As a Supplier it fits ExpiringCache's loader slot, and the cache
 * decides when get runs again. The fields are final, so Settings from one loader differ only in
 * loadedAt.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * Loads the settings record that an expiring cache holds: the loader's parameters, stamped with
 * the tick at which they were loaded.
 */
public final class ExpiringLoader implements Supplier<ExpiringLoader.Settings> {
    private final TickSource ticks;
    private final int signatureVersion;
    private final int channelCount;
    private final int maxBytesPerSec;
    private final int hashSize;
    private final boolean firstOption;
    private final boolean secondOption;
    private final ExtraOptions options;

    public ExpiringLoader(TickSource ticks, int signatureVersion, int channelCount, int maxBytesPerSec, int hashSize,
            boolean firstOption, boolean secondOption, ExtraOptions options) {
        this.ticks = ticks;
        this.signatureVersion = signatureVersion;
        this.channelCount = channelCount;
        this.maxBytesPerSec = maxBytesPerSec;
        this.hashSize = hashSize;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.options = options;
    }

    @Override
    public Settings get() {
        // ticks.read() is taken on each call, so loadedAt marks this load, not the loader's
        // creation.
        return new Settings(this, ticks.read());
    }

    /** One load: the loader's parameters and when they were loaded. */
    public static final class Settings {
        public final int signatureVersion;
        public final int channelCount;
        public final int maxBytesPerSec;
        public final int hashSize;
        public final boolean firstOption;
        public final boolean secondOption;
        public final ExtraOptions options;
        public final long loadedAt;

        /**
         * Only code in this package can build a Settings. options is the same ExtraOptions
         * reference, not a copy.
         */
        Settings(ExpiringLoader loader, long loadedAt) {
            this.signatureVersion = loader.signatureVersion;
            this.channelCount = loader.channelCount;
            this.maxBytesPerSec = loader.maxBytesPerSec;
            this.hashSize = loader.hashSize;
            this.firstOption = loader.firstOption;
            this.secondOption = loader.secondOption;
            this.options = loader.options;
            this.loadedAt = loadedAt;
        }
    }
}
