/*
 * Reports preview mode only when the composer's locals hold Boolean.TRUE under
 * LOCAL_INSPECTION_MODE; an absent key or any other value means false.
 */
package unnamed;

/** Whether the composition runs in an IDE preview; the composer keeps that in its locals. */
public final class ComposePreview {
    public static final Object LOCAL_INSPECTION_MODE = new Object();

    private ComposePreview() {}

    public static boolean isPreviewing(ComposeContext composer) {
        return Boolean.TRUE.equals(composer.currentCompositionLocalMap().values.get(LOCAL_INSPECTION_MODE));
    }
}
