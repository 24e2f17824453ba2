/*
 * Menu model holding the callback that mode changes are reported to; the field is null until
 * assigned.
 */
package unnamed;

/**
 * A menu whose mode changes are reported to its callback.
 */
public class MenuModel {
    public MenuCallback callback;
}
