/*
 * Static helper with no state of its own.
 */
package unnamed;

/**
 * Column layout helpers.
 */
public final class d70 {
    private d70() {}

    /** The measure policy of a column, remembered while arrangement and alignment stay the same. */
    public static f70 a(ik arrangement, yt alignment, ze1 composer, int changed) {
        Object remembered = composer.K();
        // Reuses the remembered f70 only when arrangement and alignment are the same objects,
        // compared with == rather than equals; otherwise a new policy goes to composer.g0.
        if (remembered instanceof f70 && ((f70) remembered).arrangement == arrangement
                && ((f70) remembered).alignment == alignment) {
            return (f70) remembered;
        }
        f70 policy = new f70(arrangement, alignment);
        composer.g0(policy);
        return policy;
    }
}
