/*
 * Loading this class fixes BASE_VALUE at zero and runs StaticInitializer's initialize step once.
 */
package unnamed;

public abstract class Defaults3
{
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
        StaticInitializer.INSTANCE.initialize();
    }
}
