/*
 * Reads SwipeDismissBehavior's swipeDirection field by reflection, making it accessible first; if
 * the field is missing, the getter throws NoSuchFieldException.
 */
package unnamed

import com.google.android.material.behavior.SwipeDismissBehavior

/**
 * The direction a SwipeDismissBehavior dismisses in (0 start to end, 1 end to start, 2 either). The
 * behavior keeps it in a package-private field with a setter only, so it is read reflectively.
 */
val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").let {
        it.isAccessible = true
        it.getInt(this)
    }
