/*
 * Packs many small deferred jobs into one Runnable: the kind code picks the job, and the two
 * untyped fields first and second carry its inputs. Constructors set kind and fill the fields; run
 * then casts them to the types that kind expects, so a mismatched pair throws ClassCastException.
 * Several kinds start database work through DatabaseRunner and store the returned value back in
 * second, so the object also carries a result that is read after run. Other kinds relay a future's
 * outcome, apply a list diff, show a popup, drain a task queue in batches, or repost themselves
 * until animations settle.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.StrictMode;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.database.AppDatabase;

import com.melrobex.tempus.model.Chronology;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.model.LyricsCache;
import com.melrobex.tempus.subsonic.models.Playlist;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and toString; any value no case matches, including 24, goes to the
     * default recent-search query.
     */
    public final int kind;
    /**
     * Meaning depends on kind: usually the main target, such as the future, the repository holder
     * or the runnable to execute.
     */
    public Object first;
    /**
     * Second input or, for kinds 10, 20, 21 and the default, the slot where run stores its result.
     */
    public Object second;

    /**
     * Prepares kind 10; second holds an empty list until run replaces it with the value
     * DatabaseRunner returns.
     */
    public TaskRunnable(SourceHolder holder){
        this.kind = 10;
        second = new ArrayList();
        this.first = holder;
    }

    /**
     * Prepares kind 14, which reposts itself on the list until the helper's recover animations
     * have ended.
     */
    public TaskRunnable(SwipeDragHelper touchHelper, SettleAnimation item, int position){
        this.kind = 14;
        this.second = touchHelper;
        this.first = item;
    }

    /**
     * Prepares the default branch (kind 24), whose query order is chosen from a preference only
     * when run executes.
     */
    public TaskRunnable(SearchRepository holder) {
        this.kind = 24;
        second = new ArrayList();
        this.first = holder;
    }

    /**
     * The position argument becomes the kind directly, so it must be a case that expects a
     * DatabaseHolder in first, such as 20 or 21.
     */
    public TaskRunnable(DatabaseHolder dbHolder, int position)
    {
        this.kind = position;
        this.first = dbHolder;
    }

    /**
     * Note the order: source goes to first and mediaSource to second, which is how run reads them.
     */
    public TaskRunnable(int position, Object mediaSource, Object source, boolean mediaStyle) {
        this.kind = position;
        this.second = mediaSource;
        this.first = source;
    }

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run()
    {
        // Each case casts first and second to the types its job needs and then returns; no case
        // falls through to the next.
        switch (kind) {
            case 0:
                FutureListener callback = (FutureListener) second;
                Future future = (Future) first;
                // A FailFastFuture can hand over a stored failure directly, so it is checked
                // before unwrapping the future's value.
                if (future instanceof FailFastFuture) {
                    Throwable t = ((FailFastFuture) future).tryGetFailure();
                    if (t != null) {
                        callback.onFailure(t);
                        return;
                    }
                }
                Object value;
                try {
                    // ExecutionException is unwrapped so the listener sees the original cause; any
                    // other throwable goes to onFailure unchanged, so exactly one callback fires.
                    value = FutureValues.getDone(future);
                } catch (ExecutionException exception) {
                    callback.onFailure(exception.getCause());
                    return;
                } catch (Throwable t) {
                    callback.onFailure(t);
                    return;
                }
                callback.onSuccess(value);
                return;
            case 1:
                // Kind 1 notifies the menu callback of the mode change, then shows the popup only
                // while the menu view has a window token, meaning it is attached.
                OverflowPopup transition = (OverflowPopup) first;
                OverflowMenuPresenter holder = (OverflowMenuPresenter) second;
                MenuModel menu = holder.menu;
                if (menu != null) {
                    MenuCallback menuCallback = menu.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menu);
                    }
                }
                View target = (View) holder.menuView;
                if (target != null && target.getWindowToken() != null) {
                    // If tryShow fails but an anchor exists, the popup is shown at offset 0,0
                    // instead; in both success cases the presenter records it as the current
                    // popup.
                    if (transition.tryShow()) {
                        holder.overflowPopup = transition;
                    } else if (transition.anchorView != null) {
                        transition.showAt(0, 0, false, false);
                        holder.overflowPopup = transition;
                    }
                }
                // Cleared in every case, even when nothing was shown, so the presenter treats the
                // open request as finished.
                holder.postedOpenRunnable = null;
                return;
            case 2:
                ((RecreationCallbacks) first).currentToken = second;
                return;
            case 3:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
                return;
            case 4:
                // Kind 4 calls a stop method by reflection on first, passing the activity and
                // false; the newer method also takes a reason string.
                Object activity = second;
                Object obj = first;
                try {
                    Method method = ActivityRelauncher.stopMethod;
                    if (method != null) {
                        method.invoke(obj, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRelauncher.legacyStopMethod.invoke(obj, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; other runtime exceptions are dropped without logging, and checked
                    // throwables such as InvocationTargetException are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            case 5:
                DiffCommitTask runnable = (DiffCommitTask) second;
                AsyncDiffer group = runnable.differ;
                // The result applies only if no newer diff was scheduled after this one; a stale
                // generation is dropped and the list stays as it was.
                if (group.maxScheduledGeneration == runnable.generation) {
                    List list = runnable.newList;
                    DiffResult diffList = (DiffResult) first;
                    CommitCallback callback1 = runnable.commitCallback;
                    // The new list and its read-only view are published before any update callback
                    // fires.
                    group.list = list;
                    group.readOnlyList = Collections.unmodifiableList(list);
                    DiffCallback diff = group.updateCallback;
                    // Status entries keep flags in the low four bits and the matching index in the
                    // other list from bit 4 upward; for example, 53 gives index 53 >> 4 = 3 and
                    // flag bits 53 & 15 = 5.
                    int[] initialOps = diffList.oldItemStatuses;
                    ArrayList snakeIndices = diffList.diagonals;
                    int currentListSize = diffList.oldListSize;
                    DiffCallback itemCallback = diffList.callback;
                    BatchingUpdateCallback listUpdateCallback = new BatchingUpdateCallback(diff);
                    ArrayDeque postingDiffs = new ArrayDeque();
                    int posY = diffList.newListSize;
                    // Starts past the last diagonal at the ends of both lists and works backward,
                    // so positions dispatched for later items do not shift earlier ones.
                    int snakeY = snakeIndices.size() - 1;
                    int posX = currentListSize;
                    // Walks the diagonals from the end, dispatching removals, insertions, moves and changes.
                    while (snakeY >= 0) {
                        Diagonal snake = (Diagonal) snakeIndices.get(snakeY);
                        int snakeStartX = snake.x;
                        int snakeSize = snake.size;
                        int snakeEndX = snakeStartX + snakeSize;
                        int snakeStartY = snake.y;
                        int snakeEndY = snakeStartY + snakeSize;
                        // Old-list items after this diagonal: unflagged ones are removals that
                        // shrink the running size, and moved ones are paired with a postponed
                        // entry or postponed themselves.
                        while (posX > snakeEndX) {
                            posX--;
                            int op = initialOps[posX];
                            // Mask 12 tests bits 4 and 8, the move flags; bit 4 also adds a change
                            // event at the item's new position.
                            if ((op & 12) != 0) {
                                int oldIndex = op >> 4;
                                PostponedUpdate result = DiffResult.getPostponedUpdate(postingDiffs, oldIndex, false);
                                if (result != null) {
                                    // currentPos is stored as a distance from the end, so size -
                                    // currentPos - 1 converts it back; size 10 with currentPos 2
                                    // gives position 7.
                                    int index = (currentListSize - result.currentPos) - 1;
                                    listUpdateCallback.onMoved(posX, index);
                                    if ((op & 4) != 0) {
                                        itemCallback.getChangePayload(posX, oldIndex);
                                        listUpdateCallback.onChanged(index, 1, null);
                                    }
                                } else {
                                    // No partner seen yet, so this position is remembered together
                                    // with its distance from the end of the list at this moment.
                                    postingDiffs.add(new PostponedUpdate(posX, (currentListSize - posX) - 1, true));
                                }
                            } else {
                                listUpdateCallback.onRemoved(posX, 1);
                                currentListSize--;
                            }
                        }
                        // New-list items after the diagonal: unflagged ones are inserted at posX
                        // and grow the running size, and moved ones pair with a postponed entry or
                        // are postponed.
                        while (posY > snakeEndY) {
                            posY--;
                            int op2 = diffList.newItemStatuses[posY];
                            if ((op2 & 12) != 0) {
                                int otherIndex = op2 >> 4;
                                PostponedUpdate result2 = DiffResult.getPostponedUpdate(postingDiffs, otherIndex, true);
                                if (result2 == null) {
                                    // Stores the number of items after posX, measured from the end
                                    // like the removal case, so the position survives later size
                                    // changes.
                                    postingDiffs.add(new PostponedUpdate(posY, currentListSize - posX, false));
                                } else {
                                    listUpdateCallback.onMoved((currentListSize - result2.currentPos) - 1, posX);
                                    if ((op2 & 4) != 0) {
                                        itemCallback.getChangePayload(otherIndex, posY);
                                        listUpdateCallback.onChanged(posX, 1, null);
                                    }
                                }
                            } else {
                                listUpdateCallback.onInserted(posX, 1);
                                currentListSize++;
                            }
                        }
                        int x2 = snakeStartX;
                        int y2 = snakeStartY;
                        // Items on a diagonal match position for position; a low-bit status of
                        // exactly 2 marks a content change, which is reported in place.
                        for (int i = 0; i < snakeSize; i++) {
                            if ((initialOps[x2] & 15) == 2) {
                                itemCallback.getChangePayload(x2, y2);
                                listUpdateCallback.onChanged(x2, 1, null);
                            }
                            x2++;
                            y2++;
                        }
                        // Steps to the previous diagonal; its start becomes the bound for the next
                        // gap on both lists.
                        snakeY--;
                        posX = snakeStartX;
                        posY = snakeStartY;
                    }
                    // Flushes any event the batching callback still holds, then tells the differ
                    // the commit is done and passes on the commit callback.
                    listUpdateCallback.dispatchLastEvent();
                    group.onListCommitted(callback1);
                }
                return;
            case 6:
                TypefaceRequest holder1 = (TypefaceRequest) first;
                Typeface typeface = (Typeface) second;
                TypefaceCallback helper = (TypefaceCallback) holder1.callback;
                // The loaded typeface is delivered only if a callback is set; with no callback the
                // result is dropped.
                if (helper != null) {
                    helper.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            case 7:
                ChronologyDao requestHolder = (ChronologyDao) first;
                Chronology request = (Chronology) second;
                // Kinds 7, 9, 16 and 19 hand their entry to a task object and run it through
                // DatabaseRunner with the flag pair (false, true).
                DatabaseRunner.perform((AppDatabase) requestHolder.database, false, true, new DispatchTask(7, requestHolder, request));
                return;
            case 8:
                SharedStore holder2 = (SharedStore) first;
                ArrayList downloads = (ArrayList) second;
                // getClass only throws NullPointerException if the store is null.
                holder2.getClass();
                StringBuilder query = new StringBuilder();
                query.append("DELETE FROM download WHERE id IN (");
                int size2 = downloads.size();
                // Adds one placeholder per download so the ids can be bound as parameters; three
                // downloads give "DELETE FROM download WHERE id IN (?,?,?)", and an empty list
                // gives "IN ()".
                for (int i2 = 0; i2 < size2; i2++) {
                    query.append("?");
                    if (i2 < size2 - 1) {
                        query.append(",");
                    }
                }
                query.append(")");
                String sqlQuery = query.toString();
                DatabaseRunner.perform((AppDatabase) holder2.primary, false, true, new DispatchTask(9, sqlQuery, downloads));
                return;
            case 9:
                SharedStore holder3 = (SharedStore) first;
                Download download = (Download) second;
                DatabaseRunner.perform((AppDatabase) holder3.primary, false, true, new DispatchTask(8, holder3, download));
                return;
            case 10:
                SourceHolder holder4 = (SourceHolder) first;
                // Reading kinds pass the flag pair (true, false) and keep DatabaseRunner's return
                // value in second for the caller to read after run.
                second = DatabaseRunner.perform((AppDatabase) holder4.primary, true, false, new DispatchFunction(25, (byte) 0));
                return;
            case 11:
                FirstDrawState instance = FirstDrawState.getInstance();
                instance.getClass();
                // Kind 11 must run on the main thread; it marks first draw done both globally and
                // on the listener's state, then detaches the listener and clears its pending
                // callbacks.
                MainThread.assertMainThread();
                instance.firstDrawDone.set(true);
                ((FirstDrawListener) second).drawState.drawn = true;
                View view2 = ((FirstDrawListener) second).view;
                FirstDrawListener listener = (FirstDrawListener) first;
                view2.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawListener) second).drawState.callbacks.clear();
                return;
            case 12:
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) second;
                // When the factory asks for it, the thread gets a policy under which any network
                // access kills the process.
                if (threadFactory.preventNetworkOperations) StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                try {
                    ((Runnable) first).run();
                    return;
                } catch (Throwable t) {
                    threadFactory.throwableStrategy.getClass();
                    // A throwable from the task is never rethrown; it is logged at error level (6)
                    // only if that tag is loggable.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        return;
                    }
                    return;
                }
            case 13:
                ((EventReceiver) first).receiveState((ReceivedState) second);
                return;
            case 14:
                SettleAnimation animation = (SettleAnimation) first;
                SwipeDragHelper touchHelper = (SwipeDragHelper) second;
                RecyclerView recyclerView = touchHelper.recyclerView;
                // Acts only while the list is attached, the animation was not overridden, and its
                // holder still has an adapter position (-1 means none).
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !animation.overridden && animation.viewHolder.getAdapterPosition() != -1) {
                    RecyclerView.ItemAnimator itemAnimator = touchHelper.recyclerView.getItemAnimator();
                    if (itemAnimator != null && itemAnimator.isRunning()) {
                        // While the item animator is running, or any recover animation has not
                        // ended, the same runnable is posted again and retries later.
                        touchHelper.recyclerView.post(this);
                        return;
                    }
                    ArrayList animations = touchHelper.recoverAnimations;
                    int size = animations.size();
                    for (int i = 0; i < size; i++) {
                        if (!((SettleAnimation) animations.get(i)).ended) {
                            touchHelper.recyclerView.post(this);
                            return;
                        }
                    }
                    touchHelper.callback.getClass();
                    return;
                }
                return;
            case 15:
                ParallelismLimitedDispatcher dispatcher = (ParallelismLimitedDispatcher) second;
                TaskDispatcher baseDispatcher = dispatcher.baseDispatcher;
                int dispatched = 0;
                // After 16 tasks, hands the worker back to the base dispatcher if it wants to dispatch.
                do {
                    try {
                        ((Runnable) first).run();
                    } catch (Throwable t) {
                        // An exception from a task goes to the coroutine exception handler, so one
                        // failing task does not stop the loop; the loop returns as soon as the
                        // queue is empty.
                        ExceptionHandlers.handleCoroutineException(EmptyContext.INSTANCE, t);
                    }
                    Runnable nextTask = dispatcher.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    first = nextTask;
                } while (++dispatched < 16 || !baseDispatcher.isDispatchNeeded(dispatcher));
                // At this point first holds the next task not yet run, so re-dispatching this
                // runnable resumes with it.
                baseDispatcher.dispatch(dispatcher, this);
                return;
            case 16:
                LyricsRepository holder5 = (LyricsRepository) first;
                LyricsCache cacheResult = (LyricsCache) second;
                DatabaseRunner.perform((AppDatabase) holder5.database, false, true, new DispatchTask(19, holder5, cacheResult));
                return;
            case 17:
                SharedStore mediaSessionHolder = (SharedStore) second;
                SessionTokenHolder mediaSession = (SessionTokenHolder) first;
                ArrayList queue = (ArrayList) mediaSessionHolder.primary;
                // Each queued bundle gets the session's extra binder before the token is set; the
                // queue is cleared even when there is no binder, so those bundles go without it.
                if (!queue.isEmpty()) {
                    IInterface extraBinder = mediaSession.getExtraBinder();
                    if (extraBinder != null) {
                        int size3 = queue.size();
                        for (int index = 0; index < size3; index++) {
                            ((Bundle) queue.get(index)).putBinder("extra_session_binder", extraBinder.asBinder());
                        }
                    }
                    queue.clear();
                }
                MediaBrowserService mediaBrowserService = (BrowserServiceImpl) mediaSessionHolder.secondary;
                mediaBrowserService.getClass();
                // getClass above throws NullPointerException if no service is stored, before the
                // token is handed over.
                mediaBrowserService.setSessionToken(mediaSession.token);
                return;
            case 18:
                IBinder binder = ((Messenger) ((MessengerHolder) first).messenger).getBinder();
                // The connection is looked up and removed by the client's messenger binder; for an
                // unknown binder nothing happens, and for a known one its death link is dropped.
                ConnectionRecord clientInfo = (ConnectionRecord) ((ServiceBinderStub) second).service.connections.remove(binder);
                if (clientInfo != null) {
                    binder.unlinkToDeath(clientInfo, 0);
                }
                return;
            case 19:
                PlaylistRepository holder6 = (PlaylistRepository) first;
                final Playlist pl = (Playlist) second;
                DatabaseRunner.perform((AppDatabase) holder6.database, false, true, new PlaylistWriteTask(holder6, pl, 0));
                return;
            case 20:
                DatabaseHolder dbHolder = (DatabaseHolder) first;
                second = DatabaseRunner.perform((AppDatabase) dbHolder.database, true, false, new QueueReader(dbHolder, 0));
                return;
            case 21:
                // Unlike kind 20, kind 21 calls the holder's own load instead of DatabaseRunner,
                // but also stores the value in second.
                second = ((DatabaseHolder) first).load();
                return;
            case 22:
                ValueConsumer action = (ValueConsumer) first;
                action.accept(second);
                return;
            case 23:
                ((EventReceiver) second).receiveEvent((ReceivedEvent) first);
                return;
            default:
                // The preference decides which recent-search query (kind 14 or 13) fills second.
                boolean sort = Preferences.getBoolean("sort_search_chronologically", false);
                SearchRepository holder7 = (SearchRepository) first;
                if (sort) {
                    second = DatabaseRunner.perform((AppDatabase) holder7.database, true, false, new DispatchingFunction(14));
                    return;
                } else {
                    second = DatabaseRunner.perform((AppDatabase) holder7.database, true, false, new DispatchingFunction(13));
                    return;
                }
        }
    }

    @Override
    public String toString()
    {
        // Only kind 0 builds a description naming this class and its listener; every other kind
        // uses Object's default.
        switch (kind) {
            case 0:
                RepositoryHelper helper = new RepositoryHelper(TaskRunnable.class.getSimpleName());
                FutureListener callback = (FutureListener) this.second;
                // Adds a new link after the helper's tail, moves the tail to it and stores the
                // listener as its value.
                SubsonicClient pair = new SubsonicClient(0);
                ((SubsonicClient) helper.tail).second = pair;
                helper.tail = pair;
                pair.first = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
