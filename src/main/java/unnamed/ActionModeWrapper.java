/*
 * Runs a contextual action mode on top of an ActionBarContextView. Title, subtitle, custom view
 * and the title-optional hint are written straight to that view, while menu preparation and
 * teardown go to the presenter. As the menu's callback, it forwards item clicks to the presenter's
 * primary delegate and re-prepares the menu when the menu mode changes. The public fields are
 * dereferenced without null checks, so they must be set before any method runs.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeRequest implements MenuCallback {
    public Context context;
    public ActionBarContextView actionBarView;
    public MultiRoleHolder presenter;
    public WeakReference customViewRef;
    /**
     * Guards finish() so the presenter's destroy callback fires at most once per mode.
     */
    public boolean finished;
    public Item menu;

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.presenter.onDestroyActionMode2(this);
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so this returns null if none was set or once the view
        // has been collected.
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final Item getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call, themed by the bar view's context rather than the
        // stored context.
        return new ThemedMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidateMenu() {
        this.presenter.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.D;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null also clears the weak reference, so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resource ids are resolved through the stored context and then take the CharSequence
        // path.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The inherited hint is updated as well as the view, but isTitleOptional reads its answer
        // from the view.
        this.titleOptionalHint = optional;
        this.actionBarView.setTitleOptional(optional);
    }

    @Override
    public final boolean onActionItemClicked(Item item, MenuItem menuItem) {
        // Throws ClassCastException if the presenter's primary object is not an
        // AppCompatDelegate2.
        return ((AppCompatDelegate2) this.presenter.primary).handleActionItem(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(Item item) {
        // The menu is re-prepared before the overflow is shown, so the overflow opens with current
        // items; showing is skipped when that bar view field is null.
        invalidateMenu();
        OverflowMenuPresenter overflowPresenter = this.actionBarView.o;
        if (overflowPresenter != null) {
            overflowPresenter.showOverflowMenu();
        }
    }
}
