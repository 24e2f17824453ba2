/*
 * Creates an object of any class by calling Unsafe.allocateInstance reflectively, so no
 * constructor runs and the fields keep their default values.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Allocates an instance of a class without running any constructor, through sun.misc.Unsafe (as
 * Gson does for classes without a no-argument constructor).
 */
public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    private InstanceAllocator() {}

    public Object allocate(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        // The singleton field is private, so it must be made accessible before it can be read.
        field.setAccessible(true);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        // The field is static, hence get(null); a failed lookup or allocation is thrown to the
        // caller.
        return allocateInstance.invoke(field.get(null), type);
    }
}
