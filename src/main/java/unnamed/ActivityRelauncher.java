/*
 * Looks up ActivityThread members by reflection once, when the class loads, and exposes them as
 * static fields next to a Handler on the main thread. Every lookup catches any Throwable and
 * yields null, so callers must null-check each member before using it. findMethod reads
 * activityThread, and static fields initialize in the order they are written. If activityThread
 * were moved below the method fields, every method would come back null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective access to the ActivityThread pieces used to relaunch an activity on API 26 to 27;
 * each member is null when the platform lacks it.
 */
public final class ActivityRelauncher {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThread = findClass("android.app.ActivityThread");
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * Both shapes of performStopActivity are looked up, with and without the trailing String. On a
     * given platform, either one may be null.
     */
    public static final Method stopMethod = findMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = findMethod("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method relaunchMethod = findMethod("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
            boolean.class, boolean.class);

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            // These fields are read from android.app.Activity, not from ActivityThread, and are
            // made accessible so their private values can be read.
            Field field = android.app.Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... types) {
        // Without the ActivityThread class, no method lookup is tried at all.
        if (activityThread == null) {
            return null;
        }
        try {
            Method method = activityThread.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
