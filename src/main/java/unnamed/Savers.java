/*
 * Declares the Saver contract and one shared instance, autoSaver, whose save and restore both
 * return their argument unchanged.
 */
package unnamed;

/**
 * Savers that turn a remembered value into what goes into saved instance state and back.
 */
public final class Savers {
    /** Saves values that a Bundle can hold as they are. */
    public static final Saver autoSaver = new Saver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    private Savers() {}

    /** Converts a value to its saved form and back. */
    public interface Saver {
        /**
         * SaveableSupport stores what save returns and later passes it to restore, so restore
         * should rebuild an equivalent value from it.
         */
        Object save(Object value);

        Object restore(Object saved);
    }
}
