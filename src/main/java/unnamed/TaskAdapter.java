/*
 * Bundles many single-method callback interfaces into one class. Each method casts target to the
 * type it needs and forwards the call. kind is fixed by the constructor and picks the branch in
 * accept, apply_2, c, h and k, while the other methods ignore it. A caller must therefore pair
 * each kind with a target of the type that the invoked method casts to, or a ClassCastException
 * follows.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.PlaylistEditorFragment;
import com.melrobex.tempus.ui.fragment.SongListPageFragment;
import com.google.android.material.search.SearchBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Shared callback whose behaviour is chosen by {@code kind}; {@code target} holds the object it acts on.
 */
public final class TaskAdapter implements ni2, ao2, ip2, gp2, ac2, s03, bv4, jz, e3, ix3, z72, qm, ne1, hp4, o00, im, zc0 {
    /**
     * The object every callback acts on; its type depends on which method and kind are in use.
     */
    public final Object target;
    public final int kind;

    /**
     * Builds the kind 2 adapter around a session command, which d later sends.
     */
    public TaskAdapter(i94 sessionCommand) {
        this.kind = 2;
        Bundle bundle = Bundle.EMPTY;
        this.target = sessionCommand;
    }

    @Override
    public x72 apply(Object obj) {
        // apply ignores its argument and returns the target itself as an x72.
        return (x72) this.target;
    }

    @Override
    public boolean a(MenuItem menuItem) {
        xz2 searchViewController = (xz2) this.target;
        // The getClass calls throw NullPointerException early if either value is null.
        searchViewController.getClass();
        menuItem.getClass();
        return v35.U(menuItem, searchViewController);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 25:
                jn4 thisArg = (jn4) this.target;
                vf0 timeRange = (vf0) obj;
                // Each incoming range becomes an in4 from b and wc0.r over a and c.
                in4 timeRange2 = new in4(timeRange.b, wc0.r(timeRange.a, timeRange.c));

                thisArg.c.add(timeRange2);

                // Every range joins list c, but g runs on it only while j still holds the sentinel
                // -9223372036854775807L or when d is at least j.
                long j = thisArg.j;
                if (j == -9223372036854775807L || timeRange.d >= j) {
                    thisArg.g(timeRange2);
                }
                break;
            default:
                ((rq1) this.target).c((vf0) obj);
                break;
        }

    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 20:
                TaggedDelegate delegate = (TaggedDelegate) this.target;
                Bitmap bitmap = (Bitmap) obj;
                // A bitmap wider or taller than delegate.value is scaled to fit inside a square of
                // that size while keeping its aspect ratio; for example, 2000x1000 with value 500
                // gives scale min(0.25, 0.5) = 0.25, so the result is 500x250.
                if (bitmap.getWidth() > delegate.value || bitmap.getHeight() > delegate.value) {
                    int maxSize = delegate.value;
                    int originalWidth = bitmap.getWidth();
                    int originalHeight = bitmap.getHeight();
                    float scale = Math.min(maxSize / (float) originalWidth, maxSize / (float) originalHeight);

                    // Casting truncates, so neither side can end up above maxSize.
                    int scaledWidth = (int) (originalWidth * scale);
                    int scaledHeight = (int) (originalHeight * scale);

                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                }
                // Bitmap.asShared exists only from API 31, so older devices get the bitmap as it
                // is.
                if (Build.VERSION.SDK_INT >= 31) {
                    bitmap = bitmap.asShared();
                }
                return bitmap;
            default:
                // Any other kind resolves a Type through i15.b.
                return ((i15) this.target).b((Type) obj);
        }
    }

    @Override
    public void b(ArrayList arrayList) {
        ((Consumer) this.target).accept(arrayList);
    }

    @Override
    public void c(ci2 impl) {
        switch (this.kind) {
            case 0:
                PendingIntent pendingIntent = (PendingIntent) this.target;
                // With kind 0, nothing happens unless R0 is true and the PendingIntent differs
                // from the stored r.
                if (impl.R0()) {
                    if (Objects.equals(impl.r, pendingIntent)) {
                        break;
                    }
                    impl.r = pendingIntent;
                    tg2 controller = impl.f1();
                    controller.getClass();
                    // pg1.A receives whether the calling thread runs on the looper of
                    // controller.f.
                    pg1.A(Looper.myLooper() == controller.f.getLooper());
                    controller.e.getClass();
                    break;
                }
                break;
            default:
                Bundle bundle = (Bundle) this.target;
                if (impl.R0()) {
                    FixedList previousCommands = impl.u;
                    FixedList previousResolvedCommands = impl.v;
                    impl.I = bundle;
                    // The command list is rebuilt from t, s, w, z and the new bundle, and v is
                    // derived from that list; the listener's s runs only when u really changed.
                    FixedList commands = ci2.u1(impl.t, impl.s, impl.w, impl.z, bundle);
                    impl.u = commands;
                    impl.v = ci2.t1(commands, impl.s, impl.I, impl.w, impl.z);
                    boolean equals = impl.u.equals(previousCommands);
                    impl.v.equals(previousResolvedCommands);
                    tg2 controller = impl.f1();
                    controller.getClass();
                    pg1.A(Looper.myLooper() == controller.f.getLooper());
                    rg2 listener = controller.e;
                    listener.getClass();
                    if (!equals) {
                        listener.s();
                    }
                }
                break;
        }

    }

    @Override
    public void d(gn2 iSessionCallback, int i) throws RemoteException {
        i94 command = (i94) this.target;
        Bundle bundle = Bundle.EMPTY;
        // Sends the stored command to the callback under sequence number i.
        iSessionCallback.b(i, command);
    }

    @Override
    public void e(long bytesMax, long bytesCurrent, long bytesAdded) {
        so3 downloader = (so3) this.target;
        // Without a listener, no progress is reported.
        if (downloader.e == null) {
            return;
        }
        // A maximum of -1 or 0 gives a progress of -1.0F instead of a value from w35.U.
        float f = bytesMax == -1L || bytesMax == 0 ? -1.0F : w35.U(bytesCurrent, bytesMax);
        ks0 listener = downloader.e;
        listener.getClass();
        listener.b(bytesMax, bytesCurrent, f);
    }

    @Override
    public void f(Object obj, u61 flags) {
        wd4 player = (wd4) this.target;
        ((ff3) obj).A(player, new ef3(flags));
    }

    @Override
    public void g(ni3 player, hn2 info) {
        ((zc0) this.target).accept(player);
    }

    @Override
    public Object h(wj2 session, hn2 info, int sequence) {
        switch (this.kind) {
            case 3:
                return session.z(info, (String) this.target);
            case 4:
                return session.s(info, (mj2) this.target);
            case 5: {
                gp2 callback = (gp2) this.target;
                iq1 result = iq1.m;
                // With kind 5, the callback and P0 run only when session.l() is false, yet iq1.m
                // is returned either way.
                if (!session.l()) {
                    callback.g(session.s, info);
                    kp2.P0(session, info, sequence, new n94(0));
                }
                return result;
            }
            default: {
                wr3 request = (wr3) this.target;
                cs callback = session.e;
                nj2 mediaSession = session.k;
                hn2 resolvedInfo = session.B(info);
                callback.getClass();
                mediaSession.getClass();
                resolvedInfo.getClass();
                // The id of the session's current item is passed with the resolved info and the
                // request to e of session.e; the getClass calls fail fast on null links.
                ij2 item = mediaSession.a().a();
                item.getClass();
                String itemId = item.a;
                itemId.getClass();
                return callback.e(mediaSession, resolvedInfo, itemId, request);
            }
        }
    }

    @Override
    public void j() {
        SongListPageFragment songListPageFragment = (SongListPageFragment) this.target;

        vc1 lifecycleOwner = songListPageFragment.r();

        // Observing again through a kind 1 FragmentObserver reloads the list, and the refresh
        // spinner is then stopped.
        songListPageFragment.songListPageViewModel.getSongList().observe(lifecycleOwner, new FragmentObserver(songListPageFragment, 1));
        ((SwipeRefreshLayout) songListPageFragment.binding.swipeRefreshLayout).setRefreshing(false);
    }

    @Override
    public void k(long j, cb3 tsPayloadReader) {
        switch (this.kind) {
            case 17:
                ss3 masterElementReader = (ss3) this.target;
                // Kind 17 reads the fw4 array from m of the reader; other kinds read it from n of
                // the cue through uv.r.
                uv.q(j, tsPayloadReader, (fw4[]) masterElementReader.m);
                break;
            default:
                v30 cue = (v30) this.target;
                uv.r(j, tsPayloadReader, (fw4[]) cue.n);
                break;
        }

    }

    public void removeMatchingQueueItems() {
        fe1 predicate = (fe1) this.target;
        // A new list is built and then assigned to vg4.h under the lock on vg4.c, so vg4.h is
        // never edited in place.
        synchronized (vg4.c) {
            Iterable items = vg4.h;
            items.getClass();
            ArrayList list = new ArrayList<>(r50.y1(items, 10));
            // Copy every entry except the first one equal to the target
            boolean removed = false;
            for (Object item : items) {
                boolean keep = true;
                // removed limits the removal to the first match: if lv1.f holds for p in [a, p, b,
                // p], the result is [a, b, p].
                if (!removed && lv1.f(item, predicate)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    list.add(item);
                }
            }
            vg4.h = list;
        }
    }

    @Override
    public Object n(Object obj, Object obj2) {
        rw2 thisArg = (rw2) this.target;
        List itemIds = (List) obj2;
        lc1 cache = thisArg.q;

        // cache and obj are wrapped in a kind 28 MultiRoleHolder that ux.r0 applies with the item
        // ids.
        return ux.r0(new MultiRoleHolder(28, cache, obj), itemIds);
    }

    @Override
    public void onCancel() {
        ((yi4) this.target).a();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        PlaylistEditorFragment editorFragment = (PlaylistEditorFragment) this.target;
        // Returning false leaves clicks on every other item unconsumed.
        if (menuItem.getItemId() != R.id.action_save_playlist) {
            return false;
        }
        // The item is disabled before the saving check, so it stays disabled even when a save is
        // already running.
        menuItem.setEnabled(false);

        ts handle = editorFragment.handle;
        if (handle != null) {
            handle.a(3);
        }

        PlaylistEditorViewModel controller = editorFragment.playlistEditorViewModel;
        // saving blocks a second save while one runs; it is set before the thread starts and is
        // not reset here.
        if (controller.saving) {
            return true;
        }
        controller.saving = true;

        String playlistName = controller.playlist.getName();

        TaskCallbacks playlistJoinedCallback = new TaskCallbacks(16, controller);

        // A null track list leaves ids null and reports an error, while an empty list stops with a
        // message only when initialSongCount is above zero; with no tracks at the start, an empty
        // playlist is saved.
        List<Child> tracks = (List) controller.tracks.getValue();
        ArrayList<String> ids = null;

        if (tracks != null) {
            ids = new ArrayList<>();

            for (Child track : tracks) {
                ids.add(track.getId());
            }
        }

        if (ids == null) {
            playlistJoinedCallback.onError();
            return true;
        }

        if (ids.isEmpty()) {
            Integer mLastSize = controller.initialSongCount;
            if (mLastSize != null && mLastSize > 0) {
                ((PlaylistEditorViewModel) playlistJoinedCallback.target).messageRes.postValue(R.string.playlist_editor_dialog_action_save_empty);
                return true;
            }
        }

        ContentRepository provider = controller.repository;
        String playlistId = controller.playlist.getId();
        provider.getClass();
        // Saving runs on a new background thread, and DeferredAction reports through the callback.
        new Thread(new DeferredAction(provider, playlistId, playlistName, ids, playlistJoinedCallback)).start();

        return true;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar searchBar = (SearchBar) this.target;
        int i = com.google.android.material.R.style.Widget_Material3_SearchBar;
        // Focusable-in-touch-mode follows whether touch exploration is on.
        searchBar.setFocusableInTouchMode(enabled);
    }

    /**
     * General constructor: the caller chooses kind and must pass a target of matching type.
     */
    public TaskAdapter(int lifecycle, Object controller) {
        this.kind = lifecycle;
        this.target = controller;
    }

    public TaskAdapter(ko0 callbacks, ov3 eventDispatcher) {
        // Fixes kind at 15 and keeps only the callbacks as the target.
        this.kind = 15;
        this.target = callbacks;
    }

    public TaskAdapter(int i, PendingIntent pendingIntent) {
        // Always builds the kind 0 adapter that c uses to swap in the PendingIntent.
        this.kind = 0;
        this.target = pendingIntent;
    }
}
