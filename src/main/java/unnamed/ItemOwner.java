/*
 * Holds a Context whose provider object supplies the visible index range to the owner.
 */
package unnamed;

/**
 * The owner of a lazy layout's items; context.provider supplies the visible index range.
 */
public final class ItemOwner {
    public final Context context;

    public ItemOwner(Context context) {
        this.context = context;
    }

    /** Where the owner reads its layout inputs from. */
    public static final class Context {
        public final Object provider;

        public Context(Object provider) {
            this.provider = provider;
        }
    }
}
