/*
 * Serves several unrelated roles through four untyped slots, first to fourth, and one boolean
 * flag, with each constructor filling them for one role: pointer-event hit testing and dispatch,
 * binding a TabLayout to a ViewPager2, persisting a download index to a primary file with a
 * backup, tracking a list position, and acting as a Retrofit callback for a playlist's songs. Each
 * method casts the slots to the types its role needs, so it only works on an instance whose slots
 * were filled for that role; the slots are public and can also be assigned directly. The flag's
 * meaning changes by role: a re-entrancy guard in process, an attached or cancelled marker for
 * attach and cancel, an unsaved-changes marker for the index methods, and the use-cache choice for
 * the callback. For the index, loadDownloads writes the format that readEntry, entryHash and
 * loadWithSparseArray read back, so all four must change together.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.PlaylistWithSongs;
import com.melrobex.tempus.subsonic.models.SubsonicResponse;
import com.melrobex.tempus.ui.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlaylistCacheLoader implements ContentIndexStorage, Callback {
    public static final PositionHolder LOCK = new PositionHolder();
    // Highest persisted version handled by this loader; previous schema versions can still be read.
    private static final int VERSION = 2;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public boolean flag;

    /**
     * Hit-testing setup used by process: root runs the hit tests, hitPaths records and dispatches
     * paths, changeProducer turns raw events into changes, and hitResult is scratch storage reused
     * for each hit test.
     */
    public PlaylistCacheLoader(HitTestRoot root, HitPaths hitPaths, ChangeEventProducer changeProducer,
            HitResult hitResult, boolean flag) {
        this.first = root;
        this.second = hitPaths;
        this.third = changeProducer;
        this.fourth = hitResult;
        this.flag = flag;
    }

    /**
     * Hash of one index entry; the hashes of all entries are summed into the file's checksum. From
     * version 2 on the whole payload is hashed, while earlier versions hash only the long that
     * PayloadHash.getLength reports, folded like Long.hashCode. Example with id 3, a key hashing
     * to 5 and length 7: 31*(31*3+5)+7 = 3045.
     */
    public static int entryHash(DownloadEntry element, int v) {
        int result = element.id;
        result = 31 * result + element.key.hashCode();
        if (v < 2) {
            long value = PayloadHash.getLength(element.payload);
            result = 31 * result + (int) (value ^ (value >>> 32));
        } else {
            result = 31 * result + element.payload.hashCode();
        }
        return result;
    }

    /**
     * Reads one entry in the layout loadDownloads writes: an int id, a modified-UTF key, then
     * either a raw long length (before version 2), wrapped into a payload under exo_len, or a full
     * payload.
     */
    public static DownloadEntry readEntry(int version, DataInputStream input) throws IOException {
        int id = input.readInt();
        String key = input.readUTF();
        DataPayload payload;
        if (version < 2) {
            long length = input.readLong();
            PayloadBuilder builder = new PayloadBuilder(0);
            builder.put(length, "exo_len");
            payload = DataPayload.EMPTY.fromBuilder(builder);
        } else {
            payload = PlaylistDaoImpl.readPayload(input);
        }
        return new DownloadEntry(id, key, payload);
    }

    /**
     * Runs at most once: the flag is checked and set while holding the lock in fourth, so later
     * calls return immediately; closing and releasing happen outside the lock.
     */
    public void cancel() {
        synchronized ((SyncLock) fourth) {
            if (flag) {
                return;
            }
            flag = true;
        }
        Streams.closeQuietly((Closeable) second);
        try {
            // Keeps the catch clause legal; release() is not declared to throw IOException.
            if (false) {
                throw (IOException) null;
            }
            ((Releasable) first).release();
        } catch (IOException e) {
            // Ignore
        }
    }

    /**
     * Binds the tab layout in first to the pager in second; it may run only once and only after
     * the pager has an adapter, which is kept in fourth for populateTabs and the data observer.
     */
    public void attach() {
        TabLayout tabLayout = (TabLayout) first;
        ViewPager2 viewPager = (ViewPager2) second;
        if (flag) {
            Failures.illegalState("TabLayoutMediator is already attached");
            return;
        }
        // The adapter must be stored before populateTabs runs, because populateTabs returns
        // without adding tabs when fourth is null.
        if ((fourth = viewPager.getAdapter()) == null) {
            Failures.illegalState("TabLayoutMediator attached before ViewPager2 has an adapter");
            return;
        }
        flag = true;
        TabLayoutPageCallback pageCallback = new TabLayoutPageCallback(tabLayout);
        viewPager.registerOnPageChangeCallback(pageCallback);
        ViewPagerTabSelector viewPagerOnTabSelectedListener = new ViewPagerTabSelector(viewPager);
        // The tab selector goes straight into the layout's private selectedListeners list, read by
        // reflection, and is skipped when an equal listener is already present.
        ArrayList listeners = (ArrayList) Reflect.get(tabLayout, "selectedListeners");
        if (!listeners.contains(viewPagerOnTabSelectedListener)) {
            listeners.add(viewPagerOnTabSelectedListener);
        }
        AdapterChangeObserver observer = new AdapterChangeObserver(2, this);
        ((RecyclerView.Adapter) fourth).registerAdapterDataObserver(observer);
        populateTabs();
        // Tabs are built first so that the scroll position can point at the tab of the pager's
        // current page.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true);
    }

    /**
     * Writes every entry of sink to the primary file in third. The layout is the version, a zero
     * flags word (so the file is stored unencrypted), the entry count, each entry's id, key and
     * payload, and finally the sum of the entry hashes that loadWithSparseArray checks. On success
     * the backup file is deleted and the unsaved-changes flag cleared; on any failure the stream
     * is closed, the exception rethrown and the flag kept.
     */
    @Override
    public void loadDownloads(HashMap sink) throws IOException {
        Collection2 values = (Collection2) third;
        DataOutputStream output = null;
        try {
            OutputStream os = new FileOutputStream((File) values.primary);
            // One AtomicFileStream is created on the first write and reused through reset for
            // later writes.
            AtomicFileStream writeState = (AtomicFileStream) fourth;
            if (writeState == null) {
                fourth = new AtomicFileStream(os);
            } else {
                writeState.reset(os);
            }
            output = new DataOutputStream((AtomicFileStream) fourth);
            output.writeInt(VERSION);
            output.writeInt(0); // flags
            output.writeInt(sink.size());
            int entryHashSum = 0;
            for (Iterator iter = sink.values().iterator(); iter.hasNext();) {
                DownloadEntry element = (DownloadEntry) iter.next();
                int id = element.id;
                output.writeInt(id);
                output.writeUTF(element.key);
                PlaylistDaoImpl.writePayload(element.payload, output);
                entryHashSum += PlaylistCacheLoader.entryHash(element, VERSION);
            }
            output.writeInt(entryHashSum);
            // A write that fails before this point leaves any backup in place, and
            // loadWithSparseArray then prefers the backup over the primary file.
            output.close();
            ((File) values.secondary).delete();
        } catch (Throwable e) {
            FutureUtils.closeQuietly(output);
            throw e;
        }
        flag = false;
    }

    /**
     * Any entry change only marks the index as having unsaved changes; the entry itself is not
     * used, and the actual write happens later in loadPreviousVersion.
     */
    @Override
    public void updateDownloadState(DownloadEntry entry, boolean changed) {
        flag = true;
    }

    /**
     * Like updateDownloadState, this only sets the unsaved-changes flag.
     */
    @Override
    public void putDownload(DownloadEntry element) {
        flag = true;
    }

    @Override
    public boolean hasStoredData() {
        Collection2 values = (Collection2) third;
        return ((File) values.primary).exists() || ((File) values.secondary).exists();
    }

    /**
     * Rewrites the file only when changes are pending; otherwise sink is ignored.
     */
    @Override
    public void loadPreviousVersion(HashMap sink) throws IOException {
        if (!flag) {
            return;
        }
        loadDownloads(sink);
    }

    /**
     * Rebuilds one tab per adapter item, inserting each one through TabLayout's private fields by
     * reflection, then selects the tab of the pager's current page. All tabs are removed first, so
     * with no adapter the layout is left empty.
     */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) first;
        tabLayout.removeAllTabs();
        ArrayList tabs = (ArrayList) Reflect.get(tabLayout, "tabs");
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) fourth;
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TabTitleProvider titleProvider = (TabTitleProvider) third;
            String title;
            // Kind 18 takes titles by position from the home pager adapter's list. Any other kind
            // treats the target as the login activity, which has fixed titles for the first five
            // positions and an empty title beyond them.
            switch (titleProvider.kind) {
                case 18:
                    title = (String) ((HomePagerAdapter) titleProvider.target).titles.get(i);
                    break;
                default: {
                    Context context = (LoginActivity) titleProvider.target;
                    if (i == 0) {
                        title = context.getString(R.string.la_tab_greeter);
                    } else if (i == 1) {
                        title = context.getString(R.string.la_tab_permission);
                    } else if (i == 2) {
                        title = context.getString(R.string.la_tab_backup);
                    } else if (i == 3) {
                        title = context.getString(R.string.la_tab_themes);
                    } else if (i == 4) {
                        title = context.getString(R.string.la_tab_server);
                    } else {
                        title = "";
                    }
                    break;
                }
            }
            // TextUtils.isEmpty(null) is true, so the content description is set to the title
            // whenever the title is non-empty.
            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(title)) {
                tab.view.setContentDescription(title);
            }
            tab.setText(title);
            TabLayout.TabView titleView = tab.view;
            if (titleView != null) {
                Reflect.call(titleView, "update");
            }

            // The tab is always appended: position equals the current size, so the renumbering
            // loop below has no later tabs to visit and the indicator position ends up as -1.
            int position = tabs.size();
            if (tab.parent != tabLayout) {
                Failures.illegalArgument("Tab belongs to a different TabLayout.");
                return;
            }
            Reflect.set(tab, "position", position);
            tabs.add(position, tab);
            int size = tabs.size();
            int newIndicatorPosition = -1;
            for (int index = position + 1; index < size; index++) {
                if (((TabLayout.Tab) tabs.get(index)).getPosition() == (int) Reflect.get(tabLayout, "indicatorPosition")) {
                    newIndicatorPosition = index;
                }
                Reflect.set(tabs.get(index), "position", index);
            }
            Reflect.set(tabLayout, "indicatorPosition", newIndicatorPosition);
            TabLayout.TabView tabView = tab.view;
            tabView.setSelected(false);
            tabView.setActivated(false);
            ViewGroup tabStrip = (ViewGroup) Reflect.get(tabLayout, "slidingTabIndicator");
            int tabPosition = tab.getPosition();
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT; in fixed mode (1) with fill gravity
            // (0), each tab gets width 0 and weight 1 so that the tabs share the strip equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
            if (tabLayout.getTabMode() == 1 && tabLayout.getTabGravity() == 0) {
                params.width = 0;
                params.weight = 1.0F;
            } else {
                params.width = -2;
                params.weight = 0.0F;
            }
            tabStrip.addView(tabView, tabPosition, params);
        }

        // The selected tab follows the pager, clamped to the last tab: with 5 tabs and the pager
        // on item 7, tab 4 is selected, and nothing changes if tab 4 is already selected.
        if (itemCount > 0) {
            int lastItem = tabLayout.getTabCount() - 1;
            int currItem = Math.min(((ViewPager2) second).getCurrentItem(), lastItem);
            if (currItem != tabLayout.getSelectedTabPosition()) {
                TabLayout.Tab value = null;
                if (currItem >= 0 && currItem < tabLayout.getTabCount()) {
                    value = (TabLayout.Tab) tabs.get(currItem);
                }
                tabLayout.selectTab(value, true);
            }
        }
    }

    @Override
    public void removeBefore(long timestamp) {}

    /**
     * Returns bit 0 when changes were dispatched, bit 1 when a movement was consumed
     * and bit 2 when any change was consumed.
     */
    public int process(PointerEventData event, PositionCalculator calculator, boolean inBounds) {
        HitPaths hitPaths = (HitPaths) second;
        HitResult hitResult = (HitResult) fourth;
        // The flag guards against re-entry: a call made while another is running returns 0, and
        // the finally block clears the flag even when dispatch throws.
        if (flag) {
            return 0;
        }
        try {
            flag = true;
            InternalEvent internalEvent = ((ChangeEventProducer) third).produce(event, calculator);
            ChangeArray changes = (ChangeArray) internalEvent.changes;

            int count = changes.size();
            // The event counts as hover when no pointer is pressed now or was pressed before. In
            // that case every pointer is hit tested; otherwise only pointers that just went down
            // are.
            boolean isHover = true;
            for (int index = 0; index < count; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }

            int changeCount = changes.size();
            for (int index = 0; index < changeCount; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                if (isHover || PointerChanges.changedToDownIgnoreConsumed(change)) {
                    ((HitTestRoot) first).hitTest(change.position, (HitResult) fourth, change.type, true);
                    // hitResult is the same object passed to hitTest; it is recorded as a path for
                    // the pointer id only when something was hit, then cleared for the next
                    // pointer.
                    if (!hitResult.values.isEmpty()) {
                        hitPaths.addHitPath(change.id, hitResult, PointerChanges.changedToDownIgnoreConsumed(change));
                        hitResult.clear();
                    }
                }
            }

            boolean dispatched = hitPaths.dispatchChanges(internalEvent, inBounds);

            int movedCount = changes.size();
            boolean movementConsumed = false;
            for (int index = 0; index < movedCount; index++) {
                PointerChange change = (PointerChange) changes.valueAt(index);
                // 0L is the packed zero offset, so this looks for a pointer that moved and whose
                // change was consumed.
                if (!Offsets.areEqual(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                    movementConsumed = true;
                    break;
                }
            }

            int consumedCount = changes.size();
            boolean anyConsumed = false;
            for (int index = 0; index < consumedCount; index++) {
                if (((PointerChange) changes.valueAt(index)).isConsumed()) {
                    anyConsumed = true;
                    break;
                }
            }

            // For example, dispatched changes with a consumed press but no consumed movement give
            // 1 | 0 | 4 = 5.
            return (dispatched ? 1 : 0) | (movementConsumed ? 1 : 0) << 1 | (anyConsumed ? 1 : 0) << 2;
        } finally {
            flag = false;
        }
    }

    /**
     * Fills mainIndex by key and secondaryIndex from id to key using the stored file, and requires
     * that no changes are pending. If loading fails here, through an unknown version, an encrypted
     * file without a cipher in first, an IOException, a checksum mismatch or trailing bytes, both
     * maps are cleared and both files deleted.
     */
    @Override
    public void loadWithSparseArray(HashMap mainIndex, SparseArray secondaryIndex) {
        IoUtils.checkState(!flag);
        Cipher cipher = (Cipher) first;
        Collection2 values = (Collection2) third;
        File primaryFile = (File) values.primary;
        File backupFile = (File) values.secondary;
        if (!primaryFile.exists() && !backupFile.exists()) {
            return;
        }

        boolean loaded = false;
        DataInputStream input = null;
        try {
            // A leftover backup wins over the primary file: the primary is deleted and the backup
            // renamed into its place before reading.
            if (backupFile.exists()) {
                primaryFile.delete();
                backupFile.renameTo(primaryFile);
            }

            BufferedInputStream bufferedInput = new BufferedInputStream(new FileInputStream(primaryFile));
            input = new DataInputStream(bufferedInput);

            int version = input.readInt();
            if (version >= 0 && version <= VERSION) {
                int flags = input.readInt();
                // Bit 0 of the flags word marks an encrypted body, and an encrypted file without a
                // cipher in first counts as unreadable.
                boolean encrypted = (flags & 1) != 0;
                if (!encrypted || cipher != null) {
                    if (encrypted) {
                        // The 16-byte IV follows the flags word and the key comes from second. The
                        // rest of the file is decrypted through a stream over the same buffered
                        // input, so the header already read is not decrypted.
                        byte[] initializationVector = new byte[16];
                        input.readFully(initializationVector);
                        IvParameterSpec parameterSpec = new IvParameterSpec(initializationVector);
                        try {
                            cipher.init(Cipher.DECRYPT_MODE, (SecretKeySpec) second, parameterSpec);
                        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                            throw new IllegalStateException(e);
                        }
                        input = new DataInputStream(new CipherInputStream(bufferedInput, cipher));
                    }

                    int count = input.readInt();
                    int computedEntryHashSum = 0;
                    for (int i = 0; i < count; i++) {
                        DownloadEntry entry = readEntry(version, input);
                        String key = entry.key;
                        // A repeated key overwrites the earlier entry in mainIndex.
                        mainIndex.put(key, entry);
                        secondaryIndex.put(entry.id, key);
                        computedEntryHashSum += entryHash(entry, version);
                    }

                    int storedEntryHashSum = input.readInt();
                    // The load counts only when the stored hash sum matches the recomputed one and
                    // no byte follows it.
                    boolean atEndOfFile = input.read() == -1;
                    loaded = storedEntryHashSum == computedEntryHashSum && atEndOfFile;
                }
            }
        } catch (IOException e) {
            // Handled below like any other unreadable index.
        } finally {
            if (input != null) {
                FutureUtils.closeQuietly(input);
            }
        }
        if (loaded) {
            return;
        }
        // Loading was unsuccessful.
        mainIndex.clear();
        secondaryIndex.clear();
        primaryFile.delete();
        backupFile.delete();
    }

    @Override
    public void clear() {
        Collection2 values = (Collection2) third;
        ((File) values.primary).delete();
        ((File) values.secondary).delete();
    }

    /**
     * Stores a non-negative index into first and passes it to the range in fourth, then stores the
     * scroll offset in second; a negative index is reported through ArgumentErrors.raise.
     */
    public void updatePosition(int index, int scrollOffset) {
        if (!(index >= 0.0F)) {
            ArgumentErrors.raise("Index should be non-negative (" + index + ")");
        }
        ((IntState) first).set(index);
        ((NearestRange) fourth).update(index);
        ((IntState) second).set(scrollOffset);
    }

    /**
     * With fromCache set, a failed request hands the repository, playlist id and observable to a
     * DispatchTask2 on a new thread instead of publishing; otherwise observers get null.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        ObservableValue observable = (ObservableResult) first;
        if (flag) {
            ContentRepository repo = (ContentRepository) fourth;
            String id = (String) second;
            new Thread(new DispatchTask2(repo, id, observable, 27)).start();
            return;
        }
        observable.publish(null);
    }

    /**
     * Publishes the playlist's songs when the server returns a playlist; every other outcome
     * publishes null. Error code 70 also starts a background DispatchTask2 with the playlist id
     * and onDeleted.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ContentRepository repo = (ContentRepository) fourth;
        ObservableValue observable = (ObservableResult) first;
        if (response.isSuccessful() && response.body() != null) {
            SubsonicResponse subsonicResponse = ((ApiResponse) response.body()).getSubsonicResponse();
            if (subsonicResponse.getPlaylist() != null) {
                List songs = subsonicResponse.getPlaylist().getEntries();
                // A playlist with no entries is published as an empty list rather than null.
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                // load playlist data into observable
                observable.publish(songs);
                PlaylistWithSongs playlist = subsonicResponse.getPlaylist();
                // The background task gets its own list, separate from the one that was published.
                ArrayList songsCopy = new ArrayList<>(songs);
                new Thread(new DispatchTask2(repo, playlist, songsCopy)).start();
                return;
            }
            if (subsonicResponse.getError() != null && subsonicResponse.getError().getCode() != null
                    && subsonicResponse.getError().getCode().intValue() == 70) {
                String id = (String) second;
                Runnable onComplete = (Runnable) third;
                new Thread(new DispatchTask2(repo, id, onComplete, 24)).start();
                observable.publish(null);
                return;
            }
            observable.publish(null);
            return;
        }
        observable.publish(null);
    }

    /**
     * Tab-mediator setup used by attach and populateTabs; fourth and flag stay unset until attach
     * runs.
     */
    public PlaylistCacheLoader(TabLayout tabLayout, ViewPager2 viewPager, TabTitleProvider titleProvider) {
        this.first = tabLayout;
        this.second = viewPager;
        this.third = titleProvider;
    }

    public PlaylistCacheLoader() {}

    /**
     * The callback of a playlist's songs: they are published to songs; fromCache reads the stored
     * songs when the server does not answer; onDeleted runs once a playlist the server no longer
     * has is dropped.
     */
    public PlaylistCacheLoader(ObservableResult songs, String playlistId, Runnable onDeleted, ContentRepository repository, boolean fromCache) {
        this.first = songs;
        this.second = playlistId;
        this.third = onDeleted;
        this.fourth = repository;
        this.flag = fromCache;
    }
}
