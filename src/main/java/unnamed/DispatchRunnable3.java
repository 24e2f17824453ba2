/*
 * Runnable that carries a target, an int index and an extra object, and runs one of ten actions
 * chosen by kind. The actions are inserting a queue entry and persisting the renumbered queue,
 * delivering or storing an activity result, reporting an intent-sender failure, relaying events to
 * listeners, replying to a session command once its future completes, removing a player item, and
 * navigating in the main activity. Because each case casts receiver and extra, kind must agree
 * with the objects passed in. The two constructors differ only in argument order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.media3.common.Player;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Picks the branch of run: values 0 to 8 have cases, and any other value runs the queue-insert
     * branch.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Its meaning depends on kind: an insert position, a request code, an event or media item
     * index, or a navigation destination id.
     */
    public final int index;
    public final Object extra;

    public DispatchRunnable3(Object target, int index, Object arg, int kind) {
        this.kind = kind;
        this.receiver = target;
        this.index = index;
        this.extra = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.receiver;
        int index = this.index;
        ArrayList arrayList;
        IntentSender.SendIntentException sendIntentException;
        Object arg = this.extra;
        boolean isResult;

        boolean isSettings;

        switch (kind) {
            default:
                // Inserts the Child as a new Queue entry into the list read from the dao, then
                // hands the whole list to a write task.
                QueueRepository queueRepository = (QueueRepository) target;
                Child child = (Child) this.extra;
                DatabaseHolder dbHelper = queueRepository.dao;
                List queueList = new ArrayList();
                List queueDao = dbHelper.f();

                // Clamps the position into 0..size so add cannot throw; e.g. with 4 entries, -2
                // becomes 0 and 9 becomes 4, which appends.
                int start = index < 0 ? 0 : index > queueDao.size() ? queueDao.size() : index;
                Queue queue = new Queue(child);
                queueDao.add(start, queue);

                // Renumbers every entry after the insert so that trackOrder equals list position;
                // entries after the insert point move up by one.
                for (int idx = 0; idx < queueDao.size(); ++idx) {
                    Queue q = (Queue) queueDao.get(idx);
                    q.setTrackOrder(idx);
                }

                QueueWriteTask queueUpdateTask = new QueueWriteTask(dbHelper, queueDao, 0);
                RoomHelper.A(dbHelper.l, false, true, queueUpdateTask);
                break;
            case 1:
                ResultRegistry entryHolder = (ResultRegistry) target;
                AccessibilityHost host = (AccessibilityHost) this.extra;
                Serializable payload = (Serializable) host.m;

                // Treats index as a request code mapped to a key; an unmapped code ends the run
                // with no effect.
                String entryKey = (String) entryHolder.a.get(index);
                if (entryKey == null) {
                    return;
                }

                CallbackEntry parcel = (CallbackEntry) entryHolder.e.get(entryKey);
                boolean hasCallback = (parcel != null ? parcel.a : null) != null;

                // With a live callback, the payload is delivered only if the key was still in d,
                // so a second delivery for the same key is dropped. Without one, the key leaves g
                // and the payload is stored in f under that key.
                if (hasCallback) {
                    ValueCallback callback = parcel.a;
                    if (entryHolder.d.remove(entryKey)) {
                        callback.b(payload);
                    }
                } else {
                    entryHolder.g.remove(entryKey);
                    entryHolder.f.put(entryKey, payload);
                }
                break;
            case 2:
                ResultRegistry launcherHolder = (ResultRegistry) target;
                sendIntentException = (IntentSender.SendIntentException) this.extra;
                int requestCode = index;

                // Wraps the SendIntentException in an Intent that uses the activity-result
                // contract's action and extra names, then passes it with code 0 for the request
                // code.
                Intent launcherIntent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);

                launcherHolder.a(requestCode, 0, launcherIntent);
                break;
            case 3:
                EventRelay eventHolder = (EventRelay) target;
                ((EventSink) eventHolder.c).onEvent(index, arg);
                break;
            case 4:
                DrmEventDispatcher streamPair = (DrmEventDispatcher) target;
                DrmEventListener connection = (DrmEventListener) arg;
                // Forwards the dispatcher's a and b fields together with index to the listener's
                // n.
                connection.n(streamPair.a, streamPair.b, index);
                break;
            case 5:
                CopyOnWriteArraySet callbackSet = (CopyOnWriteArraySet) target;
                ListenerEvent action = (ListenerEvent) arg;

                // Iterating a CopyOnWriteArraySet means listeners added or removed during the loop
                // do not disturb it; wrappers with isPending set are skipped.
                for (ValueWrapper wrapper : (CopyOnWriteArraySet<ValueWrapper>) callbackSet) {
                    if (!wrapper.isPending) {
                        // An index of -1 records nothing in the wrapper's queue; isLocked is set
                        // before the action runs on the wrapped value.
                        if (index != -1) {
                            wrapper.queue.b(index);
                        }
                        wrapper.isLocked = true;
                        action.invoke(wrapper.value);
                    }
                }
                break;
            case 6:
                ControllerImpl controller = (ControllerImpl) target;
                Future future = (ObservableFuture) this.extra;
                CommandResult result;
                try {
                    // Waits for the future's result. Cancellation maps to code 1, and an execution
                    // or interrupt failure maps to code -1, so every path yields a CommandResult.
                    result = (CommandResult) future.get();
                    IoUtils.w(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    FeatureFlags2.warnWithCause("MCImplBase", "Session operation cancelled", e);
                    result = new CommandResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    FeatureFlags2.warnWithCause("MCImplBase", "Session operation failed", e);
                    result = new CommandResult(-1);
                }

                SessionBinder callback = controller.D;
                // The reply goes out only when D is set; a RemoteException is logged and dropped.
                if (callback != null) {
                    try {
                        callback.a(controller.c, index, result.b());
                    } catch (RemoteException e) {
                        FeatureFlags2.logWarning("MCImplBase", "Error in sending");
                    }
                }
                return;
            case 7:
                Future audioFuture = (Future) target;
                arrayList = (ArrayList) this.extra;

                try {
                    // Acts only on a finished future, when the player holds more than one item and
                    // the current one is not the one at index.
                    if (audioFuture.isDone()) {
                        Log.e("MediaManager", "remove");
                        if (((Player) audioFuture.get()).getMediaItemCount() > 1) {
                            if (((Player) audioFuture.get()).getCurrentMediaItemIndex() != index) {
                                ((Player) audioFuture.get()).removeMediaItem(index);

                                // removeMediaItem has already run even for -1; only the list removal
                                // and re-enqueue are skipped then.
                                if (index != -1) {
                                    arrayList.remove(index);
                                    // Writes the shortened list back through a new
                                    // QueueRepository.
                                    QueueRepository repo = new QueueRepository();
                                    repo.enqueueAll(arrayList, true, 0);
                                }
                            }
                        }
                    }
                } catch (ExecutionException | InterruptedException e) {
                    // A failure from get is only printed, and in that case nothing is removed.
                    e.printStackTrace();
                }
                return;
            case 8:
                LoadEventSource mediaHolder = (LoadEventSource) target;
                Pair pair = (Pair) arg;
                Listener listener = (Listener) mediaHolder.m.i;
                // Unpacks the Pair into an Integer and a MediaPeriodInfo and forwards both with
                // index to the listener.
                listener.n((Integer) pair.first, (MediaPeriodInfo) pair.second, index);
                break;
            case 0:
                ChildCallback childCallback = (ChildCallback) target;
                Bundle bundle = (Bundle) arg;
                MainActivity mainActivity = (MainActivity) childCallback.source;
                ResultKey resultKey = mainActivity.R;
                if (resultKey != null) {
                    // Both flags read the current destination from g() before navigating: isResult
                    // is true when it is the settings fragment, and isSettings is true when its id
                    // equals index.
                    isResult = resultKey.g() != null && resultKey.g().s == R.id.settingsFragment;
                    isSettings = resultKey.g() != null && resultKey.g().s == index;

                    // Navigating to the destination already shown passes NavigationOptions built
                    // with true as the first argument; any other target passes no options.
                    if (isSettings) {
                        resultKey.m(index, bundle, new NavigationOptions(true, false, -1, false, false,
                                -1, -1, -1, -1));
                    } else {
                        resultKey.m(index, bundle, null);
                    }

                    // Calls P on the activity after navigating, but only when the settings
                    // fragment was showing before the call.
                    if (isResult) {
                        mainActivity.P();
                    }
                }
                return;
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes arg before index.
     */
    public DispatchRunnable3(Object target, Object arg, int index, int kind) {
        this.kind = kind;
        this.receiver = target;
        this.extra = arg;
        this.index = index;
    }
}
