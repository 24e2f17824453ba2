/*
 * Runnable that runs one of seven small actions on target with the int value, chosen by type. The
 * constructors for update hosts, init listener lists, databases and scrolling views fix type at 0,
 * 2, 5 and 6. The general constructor takes type from its caller. Type 5 writes a query result
 * back into value, so a caller reads value after run has finished.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that performs one of several small actions, chosen by its type.
 */
public final class EventRunnable implements Runnable {


    /**
     * Object used by the Runnable.
     */
    public final Object target;

    /**
     * Integer argument of the action, or the result of a query.
     */
    public int value;

    /**
     * Type of event this runnable is.
     */
    public final int type;

    public EventRunnable(UpdateHost input) {
        type = 0;
        target = input;
        // Type 0 always passes -1 to the receiver's update, along with the constant 4.
        value = -1;
    }

    public EventRunnable(int value, int anInternalState, Object input) {
        type = anInternalState;
        target = input;
        this.value = value;
    }

    public EventRunnable(int value, ScrollingRecyclerView inputListener) {
        // Type 6 falls to the default branch, which casts target to RecyclerView and scrolls to
        // value.
        type = 6;
        this.value = value;
        target = inputListener;
    }

    public EventRunnable(DatabaseHolder target) {
        type = 5;
        value = 0;
        this.target = target;
    }

    /**
     * A state of 1 means every listener gets onInitialized, and any other state means each gets
     * onFailed.
     */
    public EventRunnable(List<InitListener> callbacks, int state, Throwable error) {
        type = 2;
        CompatUtils.checkNotNull(callbacks, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not change who is notified.
        target = new ArrayList<>(callbacks);
        value = state;
    }

    @Override
    public void run() {
        switch(type) {
            case 0:
                ((UpdateHost) target).receiver.update(value, 4);
                return;
            case 1:
                ListenerHolder holder = (ListenerHolder) target;
                PositionCallback callback = (PositionCallback) holder.listener;
                if (callback != null) {
                    // A missing listener makes type 1 a no-op.
                    callback.onPosition(value);
                }
                return;
            case 2:
                ArrayList<InitListener> loadableImageViewTargets = (ArrayList<InitListener>) target;
                int count = loadableImageViewTargets.size();
                if (value != 1) {
                    for (int i = 0; i < count; i++) {
                        loadableImageViewTargets.get(i).onFailed();
                    }
                } else {
                    for (int i = 0; i < count; i++) {
                        loadableImageViewTargets.get(i).onInitialized();
                    }
                }
                return;
            case 3:
                ListHost item = (ListHost)target;
                item.listView.m0(value);
                return;
            case 4:
                PositionReceiver viewHolder = (PositionReceiver)target;
                viewHolder.applyPosition(value);
                return;
            case 5:
                DatabaseHolder songDao = (DatabaseHolder) target;
                // performBlocking keeps the running thread busy until the database query returns,
                // so type 5 should not run on a thread that must stay responsive.
                Integer count0 = (Integer) RoomHelper.performBlocking
                        ((AppDatabase) songDao.database, true, false, new DispatchingFunction(10));
                // The Integer result is unboxed into value, replacing the 0 set by the
                // constructor.
                value = count0;
                return;
            default:
                ((RecyclerView) target).scrollToPosition(value);
                return;
        }
    }

}
