/*
 * Static holders for reflective lookups; getSuppressed is looked up once, when the class is
 * initialized.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective lookups kept once found: Throwable.getSuppressed (null where it is missing), and the
 * accessibility view id and SystemProperties.getBoolean methods, filled in when first needed.
 */
public final class ReflectionCache {
    public static final Method getSuppressed = findGetSuppressed();
    public static Method accessibilityViewIdMethod;
    public static Class<?> systemPropertiesClass;
    public static Method getBooleanMethod;

    private ReflectionCache() {
    }

    static Method findGetSuppressed() {
        try {
            // getMethod finds only public methods, and getSuppressed is one. A missing method
            // yields null instead of an exception.
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
