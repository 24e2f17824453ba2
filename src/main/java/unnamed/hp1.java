/*
 * a chains the painter and then the tint onto the modifier through c, and calls lv1.O with the
 * result between the composer's Z and k calls and p(true).
 */
package unnamed;

/**
 * Icons.
 */
public final class hp1 {
    private hp1() {}

    /** Emits an icon node drawing the painter tinted. */
    public static void a(ba3 painter, String contentDescription, au2 modifier, long tint, ze1 composer, int changed,
            int defaults) {
        composer.Z();
        composer.k();
        lv1.O(xy0.H, composer, modifier.c(painter).c(tint));
        composer.p(true);
    }
}
