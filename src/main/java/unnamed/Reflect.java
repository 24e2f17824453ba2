/*
 * Reads, writes and calls members by name through reflection. It searches from the target's
 * runtime class up through its superclasses and makes the found member accessible. Every
 * reflective failure is rethrown as IllegalStateException.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a library class's own private member that the code calls directly, where the library
 * offers no public way to the same thing.
 */
public final class Reflect {
    private Reflect() {}

    /** Reads the field {@code name} of {@code target}, declared on its class or a superclass. */
    public static Object get(Object target, String name) {
        try {
            // target must be non-null. A field declared on a subclass shadows one of the same name
            // further up.
            return field(target.getClass(), name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target.getClass(), name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method {@code name} of {@code target} whose parameter count matches {@code args}. */
    public static Object call(Object target, String name, Object... args) {
        try {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    // Only the name and the argument count are matched, and getDeclaredMethods
                    // returns methods in no fixed order. So which of two same-count overloads gets
                    // called is not defined, and argument types are checked only by invoke.
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        method.setAccessible(true);
                        // An exception thrown by the called method arrives as
                        // InvocationTargetException, so it too ends up wrapped in
                        // IllegalStateException.
                        return method.invoke(target, args);
                    }
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // Look in the superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }
}
