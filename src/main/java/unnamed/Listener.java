/*
 * Serves several roles, depending on the type of target. update sets a value on it as a
 * MutableLiveData, and n records the last window index, period and index it was given. The end of
 * an animation hides the action mode view of a MultiRoleHolder target.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Kind 2 ends an action mode fade-out for a {@link MultiRoleHolder}; other kinds forward saved
 * state values to a live data and keep the last period event.
 */
public final class Listener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object target;
    public Integer lastWindowIndex;
    public MediaPeriodInfo lastPeriod;
    public int lastIndex;

    public Listener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * setValue is the main-thread LiveData setter, so update must be called on the main thread
     * with a MutableLiveData target.
     */
    public void update(Object value) {
        ((MutableLiveData) target).setValue(value);
    }

    public void n(Integer windowIndex, MediaPeriodInfo period, int index) {
        lastWindowIndex = windowIndex;
        lastPeriod = period;
        lastIndex = index;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // target must be a MultiRoleHolder whose secondary is a ContentViewHolder, or these casts
        // throw.
        ContentViewHolder holder = (ContentViewHolder) ((MultiRoleHolder) target).secondary;
        // Alpha goes back to 1 while the view is hidden, so its next showing starts fully visible
        // rather than at the faded value.
        holder.actionModeView.setAlpha(1.0f);
        holder.actionModeView.setVisibility(View.GONE);
        if (holder.actionModePopup != null) {
            holder.actionModePopup.dismiss();
        }
        // Detaching the listener and dropping fadeAnim lets a later fade start fresh.
        holder.fadeAnim.setListener(null);
        holder.fadeAnim = null;
        // Insets are asked for again so the layout can respond to the action mode view being gone.
        holder.subDecor.requestApplyInsets();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
