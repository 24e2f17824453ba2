package unnamed;

/**
 * Creates a view model through its no-argument constructor.
 */
public final class ViewModelInstantiator {
    private ViewModelInstantiator() {}

    public static ClearableViewModel newInstance(Class clazz) {
        try {
            // Needs a no-argument constructor; a class that is not a ClearableViewModel fails the
            // cast with ClassCastException.
            return (ClearableViewModel) clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a missing or inaccessible constructor, is rethrown
            // unchecked with the class named.
            throw new RuntimeException("Cannot create an instance of " + clazz, e);
        }
    }
}
