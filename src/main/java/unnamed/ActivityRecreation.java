package unnamed;

import java.lang.reflect.Method;

/**
 * The ActivityThread methods that stop an activity being recreated, found reflectively; either is
 * null on platforms that lack it.
 */
public final class ActivityRecreation {
    public static final Method performStopWithReason;
    public static final Method performStop;

    static {
        Class<?> activityThread = null;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
        } catch (ClassNotFoundException e) {
            // No ActivityThread: neither method exists.
        }
        performStopWithReason = find(activityThread, "performStopActivity", android.os.IBinder.class, boolean.class, String.class);
        performStop = find(activityThread, "performStopActivity", android.os.IBinder.class, boolean.class);
    }

    private ActivityRecreation() {}

    private static Method find(Class<?> owner, String name, Class<?>... parameters) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
