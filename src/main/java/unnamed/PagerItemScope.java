/*
 * Gives page content access to the pager's shared scroll state.
 */
package unnamed;

/** Receiver of pager page content. */
public final class PagerItemScope {
    public final PagerScrollState state;

    public PagerItemScope(PagerScrollState state) {
        this.state = state;
    }
}
