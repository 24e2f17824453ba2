/*
 * Holds two captured objects and runs one of thirteen actions on invoke's argument, picked by
 * type. The actions cover several areas: they register listeners and observers and return a
 * DisposableHandle, apply a value, record a job's shutdown cause, dispatch a drag, merge string
 * arrays, read synced playlists from the database, measure and place a layout node, and set up
 * composition content. first and second are cast by each case, so the type number and the
 * constructor arguments must match.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import com.melrobex.tempus.subsonic.models.Playlist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class SwitchFunction2 implements DatabaseTask {
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchFunction2(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.DatabaseTask
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Context context = (Context) this.first;
                MutableState mutableState = (MutableState) this.second;
                ((ScopeReceiver) obj).getClass();
                // The listener writes into mutableState; 0 opens the preferences file in the
                // private mode.
                PreferenceListener preferenceListener = new PreferenceListener(3, mutableState);
                SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceFileNames.fileName(context), 0);
                sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
                // The returned handle is built from both the preferences and the listener, so it
                // holds what the registration involved.
                return new DisposableHandle(2, sharedPreferences, preferenceListener);
            case 1:
                Recomposer recomposer = (Recomposer) this.first;
                ValueCallback valueCallback = (ValueCallback) this.second;
                recomposer.applyValue(obj);
                // The callback is optional and runs after the value is applied.
                if (valueCallback != null) {
                    valueCallback.b(obj);
                }
                return Unit.INSTANCE;
            case 2:
                JobHolder jobHolder = (JobHolder) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) obj;
                // The failure is stored and the handler updated under the job's lock, so readers
                // of failure never see a half-finished change.
                synchronized (jobHolder.lock) {
                    // With a null cause the stored failure is null whatever arrives. With a cause,
                    // a second throwable is attached as suppressed unless it is a
                    // CancellationException. Example: cause A plus an IOException B stores A with
                    // B suppressed, while cause A plus a cancellation stores A alone.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                Bits.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    jobHolder.failure = th;
                    StateHandler stateHandler = jobHolder.handler;
                    JobState jobState = JobState.ShutDown;
                    stateHandler.getClass();
                    stateHandler.update(null, jobState);
                }
                return Unit.INSTANCE;
            case 3:
                DragHandler dragHandler = (DragHandler) this.first;
                DragConfig dragConfig = (DragConfig) this.second;
                DragEvent dragEvent = (DragEvent) obj;
                // A reversed event flips the sign, so the scaled duration points the other way.
                float f = dragEvent.reversed ? -1.0f : 1.0f;
                long j = dragEvent.time;
                // The event time is wrapped by axis, one way for a horizontal orientation and
                // another for any other orientation, and then scaled by the sign.
                dragHandler.dispatch(1, Duration.scaled(dragConfig.orientation == Orientation.Horizontal ? Duration.of(1, j) : Duration.of(2, j), f));
                return Unit.INSTANCE;
            case 4:
                Context context2 = (Context) this.first;
                Resources resources = (Resources) this.second;
                int iIntValue = ((Integer) obj).intValue();
                String[] stringArray = context2.getResources().getStringArray(iIntValue);
                // Both lookups are null-checked before copying.
                stringArray.getClass();
                String[] stringArray2 = resources.getStringArray(iIntValue);
                stringArray2.getClass();
                int length = stringArray.length;
                int length2 = stringArray2.length;
                // Concatenates the context's array and then the second Resources' array for the
                // same id.
                Object[] objArrCopyOf = Arrays.copyOf(stringArray, length + length2);
                System.arraycopy(stringArray2, 0, objArrCopyOf, length, length2);
                // The LinkedHashSet drops repeats and keeps first-seen order. Example: ["a", "b"]
                // and ["b", "c"] give the list [a, b, c].
                Collection linkedHashSet = new LinkedHashSet(CollectionHelper.capacityFor(objArrCopyOf.length));
                for (Object obj2 : objArrCopyOf) {
                    linkedHashSet.add(obj2);
                }
                return CollectionUtils.toUnmodifiableList(linkedHashSet);
            case 5:
                LayoutNode layoutNode = (LayoutNode) this.first;
                LayoutParams2 layoutParams2 = (LayoutParams2) this.second;
                int i = layoutParams2.size;
                // Measures the node with the size from layoutParams2.
                LayoutMeasurer.measure((LayoutMeasurer) obj, layoutNode, i, 4);
                return Unit.INSTANCE;
            case 6:
                PendingStore playerSource = (PendingStore) this.first;
                String str = (String) this.second;
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                Object sink = playerSource.database;
                // Selects playlists joined to synced_playlist for one server id, which is bound to
                // the single placeholder below at index 1.
                Cursor cursor = supportDatabase.query("SELECT p.* FROM playlist p JOIN synced_playlist s ON p.id = s.playlistId WHERE s.serverId = ?");
                try {
                    cursor.bindText(1, str);
                    // Column indices are looked up by name once, before the loop, and reused for
                    // every row.
                    int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(cursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndex(cursor, "duration");
                    int columnIndex4 = CursorUtil.getColumnIndex(cursor, "coverArt");
                    int columnIndex5 = CursorUtil.getColumnIndex(cursor, "comment");
                    int columnIndex6 = CursorUtil.getColumnIndex(cursor, "owner");
                    int columnIndex7 = CursorUtil.getColumnIndex(cursor, "isUniversal");
                    int columnIndex8 = CursorUtil.getColumnIndex(cursor, "songCount");
                    int columnIndex9 = CursorUtil.getColumnIndex(cursor, "created");
                    int columnIndex10 = CursorUtil.getColumnIndex(cursor, "changed");
                    int columnIndex11 = CursorUtil.getColumnIndex(cursor, "lastPlayed");
                    int columnIndex12 = CursorUtil.getColumnIndex(cursor, "allowedUsers");
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        // Text columns become null when SQL NULL; the duration is read as a long
                        // with no null check.
                        Playlist playlist = new Playlist(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.getLong(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4));
                        playlist.setComment(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                        playlist.setOwner(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                        // isUniversal is stored as an integer: non-zero maps to true, zero maps to
                        // false and NULL stays null.
                        Integer iValueOf = cursor.isNull(columnIndex7) ? null : Integer.valueOf((int) cursor.getLong(columnIndex7));
                        playlist.setUniversal(iValueOf != null ? Boolean.valueOf(iValueOf.intValue() != 0) : null);
                        playlist.setSongCount((int) cursor.getLong(columnIndex8));
                        // created and changed pass a nullable Long to DateConverter, so a NULL
                        // column reaches it as null.
                        playlist.setCreated(DateConverter.toDate(cursor.isNull(columnIndex9) ? null : Long.valueOf(cursor.getLong(columnIndex9))));
                        playlist.setChanged(DateConverter.toDate(cursor.isNull(columnIndex10) ? null : Long.valueOf(cursor.getLong(columnIndex10))));
                        playlist.setLastPlayed(cursor.getLong(columnIndex11));
                        String string = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                        // allowedUsers is kept as one string column and split into a list by the
                        // store's parser.
                        playlist.setAllowedUsers(((CallbackHolder) playerSource.state).parseStringList(string));
                        arrayList.add(playlist);
                    }
                    return arrayList;
                } finally {
                    // Closes the cursor even when reading a row throws.
                    cursor.close();
                }
            case 7:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.first;
                ObserverList observerList = (ObserverList) this.second;
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                // Starts the observer function in the given scope; the returned IntHolder does not
                // depend on that launch.
                ObjectUtils.launch(coroutineScope2, null, new ObserverSuspendFunction(observerList, null), 1);
                return new IntHolder(1);
            case 8:
                ObserverList observerList2 = (ObserverList) this.first;
                ObserverEntry observerEntry = (ObserverEntry) this.second;
                ScopeReceiver scopeReceiver2 = (ScopeReceiver) obj;
                // The entry is added before the handle is returned, and the handle holds the same
                // list and entry.
                observerList2.entries.add(observerEntry);
                return new DisposableHandle(3, observerList2, observerEntry);
            case 9:
                FloatHolder floatHolder = (FloatHolder) this.first;
                DatabaseTask databaseTask = (DatabaseTask) this.second;
                ((Long) obj).getClass();
                float f2 = floatHolder.value;
                // The value is read and reset before the callback runs, so anything added during
                // the callback stays for the next call. Example: an accumulated 3.5 is passed
                // once, and the field goes back to 0.
                floatHolder.value = 0.0f;
                databaseTask.invoke(Float.valueOf(f2));
                return Unit.INSTANCE;
            case 10:
                ViewAttacher viewAttacher = (ViewAttacher) this.first;
                View view = (View) this.second;
                ScopeReceiver scopeReceiver3 = (ScopeReceiver) obj;
                // The view is attached before the handle is created, and the handle holds the same
                // attacher and view.
                viewAttacher.attach(view);
                return new DisposableHandle(4, viewAttacher, view);
            case 11:
                ComposeSetup composeSetup = (ComposeSetup) this.first;
                CoroutineContext coroutineContext = (CoroutineContext) this.second;
                ComposeViewOwner viewOwner = (ComposeViewOwner) obj;
                // Nothing happens once the setup is attached; the content is recorded first in
                // every other case.
                if (!composeSetup.attached) {
                    LifecycleOwnerCompat lifecycleOwner = viewOwner.getLifecycleOwner();
                    View view2 = viewOwner.view;
                    z52 lifecycle = lifecycleOwner.getLifecycle();
                    composeSetup.content = coroutineContext;
                    if (composeSetup.registry == null) {
                        // Lifecycle registration is done directly only on the thread of the view's
                        // handler looper; otherwise it is posted to the view so it runs there.
                        if (ObjectUtils.areEqual(Looper.myLooper(), view2.getHandler().getLooper())) {
                            composeSetup.registry = lifecycle;
                            lifecycle.a(composeSetup);
                        } else {
                            view2.post(new BackgroundTask(21, composeSetup, lifecycle));
                        }
                    } else if (((m52) lifecycle.i).compareTo(m52.CREATED) >= 0) {
                        Recomposer recomposer2 = composeSetup.recomposer;
                        ComposeRunnable composeRunnable = new ComposeRunnable(composeSetup, viewOwner, coroutineContext, 3);
                        recomposer2.setContent(new CoroutineContext(-1723985096, true, composeRunnable));
                    }
                }
                return Unit.INSTANCE;
            default:
                LayoutNode layoutNode2 = (LayoutNode) this.first;
                ScaleSpec scaleSpec = (ScaleSpec) this.second;
                LayoutMeasurer layoutMeasurer = (LayoutMeasurer) obj;
                float f3 = scaleSpec.z;
                layoutMeasurer.getClass();
                // The node is measured first and then placed at its own packed position plus a
                // zero offset, using the scale spec's z value.
                LayoutMeasurer.apply(layoutMeasurer, layoutNode2);
                layoutNode2.layoutAt(OffsetMath.plus(0L, layoutNode2.positionPacked), f3, null);
                return Unit.INSTANCE;
        }
    }
}
