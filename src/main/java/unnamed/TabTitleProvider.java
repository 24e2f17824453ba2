/*
 * Holds a kind number and the object that tab titles are taken from.
 */
package unnamed;

/** Gives tab titles: kind 18 from a home pager adapter, else the login pages. */
public final class TabTitleProvider {
    public final int kind;
    public final Object target;

    public TabTitleProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
