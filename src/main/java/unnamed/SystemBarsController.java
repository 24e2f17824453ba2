/*
 * Hides or shows the system bars of the given type mask, and sets how they come back.
 */
package unnamed;

/**
 * Shows and hides system bars and sets how they come back.
 */
public interface SystemBarsController {
    void hide(int types);

    void show(int types);

    void setSystemBarsBehavior(int behavior);
}
