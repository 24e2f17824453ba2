/*
 * Packs many unrelated helpers into one class: the int `kind`, fixed by the constructor, decides
 * which behavior an instance carries, and two untyped slots, `first` and `second`, hold that
 * behavior's state. Each method casts the slots to the types it expects, so it only works on an
 * instance built by the matching constructor. A slot holding another type fails with
 * ClassCastException. The behaviors include a timestamp-driven seek scan over a byte window,
 * Retrofit callbacks for a playlist song removal or similar-song results, building Retrofit
 * services over a configured HTTP client, a saved-state registry, pooled pre/post callback
 * entries, a lazy AutofillManager lookup and a ping call with a derived timeout. After
 * construction, only getAutofillManager and registerAutoRecreate assign `second` again, and only
 * when it is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillManager;
import android.widget.FrameLayout;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Bookmarks;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.Playlist;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements four callback interfaces at once, and which of their methods are meaningful depends
 * on `kind`. For example, findSeekPosition needs the kind-7 constructor and createCall needs the
 * kind-2 constructor.
 */
public class SubsonicClient implements CallCreator, Callback, PositionSeeker, ImageCallback {
    /**
     * Set once per instance. onResponse and onFailure treat 5 specially and every other value as
     * the similar-songs case. toString formats only 16, and the int-only constructor fills slots
     * only for 13, 14 and 15.
     */
    public final int kind;
    /**
     * Primary slot, whose type depends on the constructor: a timestamp mapper for kind 7, the
     * ApiClient for the Retrofit kinds, and elsewhere a StateRegistry, IndexedMap, Context or a
     * callback state.
     */
    public Object first;
    /**
     * Secondary slot, which holds the scratch buffer, a Retrofit service, the HTTP client wrapper,
     * a cached AutofillManager and so on. It stays null after the two-argument constructor until
     * something fills it lazily.
     */
    public Object second;

    /**
     * Kind 7: `first` maps raw timestamps to output times, and `second` is the reusable scratch
     * buffer. findSeekPosition refills that buffer on every call and writeHeader writes into it.
     */
    public SubsonicClient(TimestampMapper timestampMapper) {
        this.kind = 7;
        this.first = timestampMapper;
        this.second = new ByteBuffer2();
    }

    /**
     * Scans at most 20000 bytes from the input's current position for start code 442 and maps each
     * timestamp through `first`. A mapped time at or before timeUs and within 100000 of it returns
     * type 0 at that offset. A first time already past timeUs returns type -1 with that time and
     * the window start. Passing timeUs after earlier markers returns type 0 at the previous
     * marker. A window wholly before timeUs returns type -2 with the last time.
     */
    @Override
    public SeekResult findSeekPosition(SeekableInput input, long timeUs) {
        long inputPosition = input.getPosition();
        // The window is capped by the remaining length. For example, with length 50000 and
        // position 45000 only 5000 bytes are read, while a longer remainder gives 20000.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputPosition);
        ByteBuffer2 buffer = (ByteBuffer2) this.second;
        // The buffer is sized to the window before readFully fills it from offset 0, so every
        // buffer position is an offset from inputPosition.
        buffer.reset(bytesToSearch);
        input.readFully(buffer.data, 0, bytesToSearch);
        // Offset just past the timestamp of the latest marker at or before timeUs, used for the
        // type-0 results.
        int lastScrPosition = -1;
        // Offset past all of the latest marker's trailing data, used for the type -2 result.
        int lastSrcPosition = -1;
        // This constant is the 'no timestamp seen' sentinel. It is compared against the timestamp
        // reader's output and decides the final result.
        long nextScrTimeUs = -9223372036854775807L;
        while (true) {
            // Each start-code check needs four bytes, so fewer remaining ends the scan.
            if (buffer.bytesLeft() >= 4) {
                if (StartCodeReader.find(buffer.position, buffer.data) != 442) {
                    // No marker at this position, so the scan slides forward one byte at a time.
                    buffer.skipBytes(1);
                } else {
                    // Steps over the four start-code bytes so the timestamp reader starts at the
                    // field that follows them.
                    buffer.skipBytes(4);
                    long scrTimeUs = TimestampReader.readScrTimestamp(buffer);
                    // An unreadable timestamp skips the seek decision but still lets the marker's
                    // trailing data be skipped below.
                    if (scrTimeUs != -9223372036854775807L) {
                        long outputTimeUs = ((TimestampMapper) this.first).map(scrTimeUs);
                        if (outputTimeUs <= timeUs) {
                            nextScrTimeUs = outputTimeUs;
                            lastScrPosition = buffer.position;
                            // Close enough to seek directly. For example, with timeUs 5,000,000
                            // and a mapped time of 4,950,000, the sum 4,950,000 + 100000 exceeds
                            // timeUs, so the offset is returned at once.
                            if (100000 + nextScrTimeUs > timeUs) {
                                return new SeekResult(0, -9223372036854775807L, inputPosition + lastScrPosition);
                            }
                        } else if (nextScrTimeUs == -9223372036854775807L) {
                            // The very first readable timestamp is already past the target, so the
                            // whole window lies after it and the position stays at the window
                            // start.
                            return new SeekResult(-1, outputTimeUs, inputPosition);
                        } else {
                            // The target lies between the previous marker and this one, so the
                            // previous marker's offset is returned.
                            return new SeekResult(0, -9223372036854775807L, inputPosition + lastScrPosition);
                        }
                    }
                    // Despite the name, this value is the buffer limit. The scan jumps there
                    // whenever a length runs past the window.
                    int systemHeaderSize = buffer.limit;
                    // Ten bytes are needed: nine to skip plus one whose low three bits give the
                    // stuffing length.
                    if (buffer.bytesLeft() < 10) {
                        buffer.setPosition(systemHeaderSize);
                    } else {
                        buffer.skipBytes(9);
                        // Masking with 7 keeps the stuffing length within 0..7.
                        int packStuffingLength = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() < packStuffingLength) {
                            buffer.setPosition(systemHeaderSize);
                        } else {
                            buffer.skipBytes(packStuffingLength);
                            if (buffer.bytesLeft() >= 4) {
                                // An optional block with start code 443 may follow, and its
                                // two-byte length says how much to skip. If that length overruns
                                // the window, the scan jumps to the end.
                                if (StartCodeReader.find(buffer.position, buffer.data) == 443) {
                                    buffer.skipBytes(4);
                                    int systemHeaderLength = buffer.readUnsignedShort();
                                    if (buffer.bytesLeft() < systemHeaderLength) {
                                        buffer.setPosition(systemHeaderSize);
                                    } else {
                                        buffer.skipBytes(systemHeaderLength);
                                    }
                                }
                                // Skips length-prefixed blocks until the next 442 or 441 code
                                // appears, or until the bytes no longer carry the prefix whose
                                // upper value is 1. The outer scan then resumes at that position.
                                while (true) {
                                    if (buffer.bytesLeft() >= 4) {
                                        int startCodeValue = StartCodeReader.find(buffer.position, buffer.data);
                                        if (startCodeValue == 442 || startCodeValue == 441 || startCodeValue >>> 8 != 1) {
                                            break;
                                        }
                                        buffer.skipBytes(4);
                                        if (buffer.bytesLeft() < 2) {
                                            buffer.setPosition(systemHeaderSize);
                                            break;
                                        }
                                        int pesHeaderLength = buffer.readUnsignedShort();
                                        // Clamped to the limit so an oversized length cannot move
                                        // past the window.
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + pesHeaderLength));
                                    } else {
                                        break;
                                    }
                                }
                            } else {
                                buffer.setPosition(systemHeaderSize);
                            }
                        }
                    }
                    // Recorded after every marker, including one whose timestamp was unreadable.
                    lastSrcPosition = buffer.position;
                }
            } else {
                break;
            }
        }
        // Every readable marker in the window mapped to a time at or before timeUs, but none came
        // within 100000 of it. The result carries the last time and the offset after that marker's
        // data.
        if (nextScrTimeUs != -9223372036854775807L) {
            return new SeekResult(-2, nextScrTimeUs, inputPosition + lastSrcPosition);
        }
        // No readable timestamp was found in the window.
        return SeekResult.RESULT_NO_SEEK;
    }

    /**
     * Writes the fixed FutureUtils.HEADER bytes into the kind-7 buffer held in `second`. That is
     * the same buffer object findSeekPosition resets and refills.
     */
    @Override
    public void writeHeader() {
        ByteBuffer2 byteBuffer2 = (ByteBuffer2) this.second;
        byte[] headerBytes = FutureUtils.HEADER;
        byteBuffer2.writeBytes(headerBytes.length, headerBytes);
    }

    /**
     * Kind 5 handles the result of removing a song from a playlist. Every other kind treats
     * `first` as an ObservableResult and publishes what ResponseHandler.parse extracts under the
     * "similarSongs" key.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 5: {
                RemoveSongState state = (RemoveSongState) this.first;
                // On success the repository is refreshed first, and the same check then gates the
                // reconciliation below, so the refresh runs before the list is touched.
                if (ContentRepository.isSuccessful(response)) {
                    ((ContentRepository) this.second).refresh();
                }
                if (ContentRepository.isSuccessful(response)) {
                    String playlistId = (String) state.playlistId;
                    PlaylistHolder playlistHolder = (PlaylistHolder) state.holder;
                    SongsValue songsValue = playlistHolder.songs;
                    List<Child> currentSongs = (List<Child>) songsValue.getValue();
                    Playlist playlist;
                    // Reconciles only when the live list is a different object from the one
                    // captured before the request and the holder still shows a playlist with the
                    // same id. Otherwise the pending marker is simply cleared.
                    if (currentSongs != (ArrayList) state.originalSongs && (playlist = playlistHolder.playlist) != null && playlist.getId().equals(playlistId)) {
                        List expectedSongs = (List) state.expectedSongs;
                        // The live list must match the expected list in size and in the id at each
                        // index, and any difference triggers a full reload instead of a local
                        // edit. For expected [a, b, c], a live [a, b, c] takes the local edit
                        // while a live [a, c] reloads.
                        if (currentSongs != null && currentSongs.size() == expectedSongs.size()) {
                            boolean allSongsMatch = true;
                            int i = 0;
                            while (true) {
                                if (i >= currentSongs.size()) {
                                    break;
                                }
                                if (!((Child) currentSongs.get(i)).getId().equals(((Child) expectedSongs.get(i)).getId())) {
                                    allSongsMatch = false;
                                    break;
                                }
                                ++i;
                            }
                            if (allSongsMatch) {
                                playlistHolder.pending = null;
                                // Clears the pending marker, then increments pendingVersion and
                                // copies the new value into appliedVersion, so both end equal.
                                playlistHolder.appliedVersion = ++playlistHolder.pendingVersion;
                                // A new list object is published and the old list object is left
                                // unchanged. remove(Object) drops the first element equal to the
                                // removed song.
                                ArrayList<Child> modifiedList = new ArrayList<Child>(currentSongs);
                                modifiedList.remove(state.song);
                                songsValue.setValue(modifiedList);
                            } else {
                                PlaylistHolder.reload(playlistHolder, playlistId, true);
                            }
                        } else {
                            PlaylistHolder.reload(playlistHolder, playlistId, true);
                        }
                    } else {
                        playlistHolder.pending = null;
                    }
                    PlaylistDialogState dialogState = (PlaylistDialogState) state.dialogState;
                    MainActivity mainActivity = (MainActivity) dialogState.activity;
                    SnackbarHolder snackbarHolder = mainActivity.snackbarHolder;
                    // The confirmation snackbar is shown only when the activity has a holder. Its
                    // undo action captures the dialog's playlist holder, playlist id, song and
                    // position together with the activity.
                    if (snackbarHolder != null) {
                        ToastMessage toastMessage = ToastMessage.make((FrameLayout) snackbarHolder.container, R.string.playlist_chooser_dialog_toast_remove_success, 0);
                        toastMessage.setAnchor(mainActivity.getSnackbarAnchor());
                        PlaylistHolder playlistHolder2 = (PlaylistHolder) dialogState.playlistHolder;
                        String dialogPlaylistId = (String) dialogState.playlistId;
                        Child song = (Child) dialogState.song;
                        int position = dialogState.position;
                        toastMessage.setAction(new UndoAction(dialogState, playlistHolder2, dialogPlaylistId, song, position, mainActivity));
                        toastMessage.show();
                    }
                } else {
                    // An unsuccessful response reports the error and skips both the refresh and
                    // the list update.
                    state.onError();
                }
                break;
            }
            default: {
                ObservableResult observableResult = (ObservableResult) this.first;
                ResponseHandler responseHandler = (ResponseHandler) this.second;
                observableResult.set(ResponseHandler.parse(responseHandler, response, "similarSongs"));
            }
        }
    }

    /**
     * On network failure, kind 5 reports the removal error, and other kinds publish an empty list
     * so observers still receive a value.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 5: {
                ((RemoveSongState) this.first).onError();
                break;
            }
            default: {
                ((ObservableResult) this.first).set(new ArrayList<>());
            }
        }
    }

    /**
     * Requires the kind-9 constructor, where `second` is the SearchApi service. Zero is passed
     * after albumCount and after artistCount, the music folder comes from Preferences, and the
     * Call is returned without being executed.
     */
    public Call searchSongs(String query, int songCount, int songOffset, int albumCount, int artistCount) {
        Log.d("BrowsingClient", "search3()");
        return ((SearchApi) this.second).search3(((ApiClient) this.first).getParams(), query, songCount, songOffset, albumCount, 0, artistCount, 0, Preferences.getMusicFolderId());
    }

    /**
     * Kind 2: each call builds a new CallFactory from the client wrapper in `second` and the same
     * Collection2 object created in that constructor.
     */
    @Override
    public CallHandle createCall() {
        return new CallFactory((OkHttpWrapper) this.second, (Collection2) this.first);
    }

    /**
     * Scans the provider map linearly while holding the registry lock. Returns the first provider
     * whose key matches and whose value is non-null, or null when none does.
     */
    public StateProvider getSavedStateProvider(String key) {
        StateRegistry savedStateRegistry = (StateRegistry) this.first;
        synchronized ((LockHolder) savedStateRegistry.lock) {
            Iterator iterator = ((LinkedHashMap) savedStateRegistry.providers).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String entryKey = (String) entry.getKey();
                StateProvider value = (StateProvider) entry.getValue();
                if (Checks.areEqual(entryKey, key) && value != null) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * Returns the callback stored for phase `type`, which must be 4 (pre) or 8 (post), and clears
     * that bit on the entry itself. Once neither bit 4 nor bit 8 remains, the entry is removed and
     * returned to the pool even if bit 1 is still set. Example: with flags 12, consuming 8 returns
     * the post callback and leaves flags 4. Consuming 4 afterwards returns the pre callback and
     * recycles the entry.
     */
    public PendingCallback consumeCallback(CallbackKey key, int type) {
        boolean pre;
        IndexedMap arrayMap = (IndexedMap) this.first;
        int entryIndex = arrayMap.indexOfKey(key);
        // An absent key, a null entry or a missing bit returns null without changing anything.
        if (entryIndex < 0) {
            return null;
        }
        CallbackEntry entry = (CallbackEntry) arrayMap.valueAt(entryIndex);
        if (entry == null) {
            return null;
        }
        boolean hasFlag = (entry.flags & type) != 0;
        if (!hasFlag) {
            return null;
        }
        int newFlags = entry.flags &= ~type;
        if (type == 4) {
            pre = true;
        } else if (type == 8) {
            pre = false;
        } else {
            FragmentLog.failRequirement("Must provide flag PRE or POST");
            return null;
        }
        // Read before recycling, because recycling nulls both callback fields.
        PendingCallback result = pre ? entry.preCallback : entry.postCallback;
        // recycle the entry once neither the pre nor the post flag is left
        if ((newFlags & 0xC) == 0) {
            arrayMap.removeAt(entryIndex);
            entry.flags = 0;
            entry.preCallback = null;
            entry.postCallback = null;
            CallbackEntry.POOL.release(entry);
        }
        return result;
    }

    /**
     * Obtains a pooled entry when the key has none, then stores the post callback and sets bit 8.
     * The pre callback and bit 4 are left as they are.
     */
    public void setCallback(CallbackKey key, PendingCallback callback) {
        IndexedMap arrayMap = (IndexedMap) this.first;
        CallbackEntry entry = (CallbackEntry) arrayMap.get(key);
        if (entry == null) {
            entry = CallbackEntry.obtain();
            arrayMap.put(key, entry);
        }
        entry.postCallback = callback;
        entry.flags |= 8;
    }

    /**
     * `&= -2` clears only bit 1, leaving the pre and post bits and the entry itself in place.
     */
    public void clearCallbackFlag(CallbackKey key) {
        CallbackEntry entry = (CallbackEntry) ((IndexedMap) this.first).get(key);
        if (entry != null) {
            entry.flags &= -2;
        }
    }

    /**
     * Forgets a key in both structures. The newest identical reference in the `second` holder is
     * replaced by the REMOVED marker, and the map entry is removed, reset and recycled.
     */
    public void removeCallbackEntry(CallbackKey key) {
        ReferenceQueueHolder referenceQueueHolder = (ReferenceQueueHolder) this.second;
        // Searched from the end with reference equality, so only the last matching slot is marked.
        for (int i = referenceQueueHolder.size() - 1; i >= 0; --i) {
            if (key != referenceQueueHolder.get(i)) continue;
            Object[] slots = referenceQueueHolder.slots;
            Object current = slots[i];
            Object removedMarker = RoomHelper.REMOVED;
            // A slot that already holds the marker leaves `dirty` untouched, so the flag only
            // changes on a real removal.
            if (current != removedMarker) {
                slots[i] = removedMarker;
                referenceQueueHolder.dirty = true;
            }
            break;
        }
        CallbackEntry entry = (CallbackEntry) ((IndexedMap) this.first).remove(key);
        if (entry != null) {
            // Fields are reset before release so a pooled entry carries no flags or callbacks into
            // its next use.
            entry.flags = 0;
            entry.preCallback = null;
            entry.postCallback = null;
            CallbackEntry.POOL.release(entry);
        }
    }

    /**
     * Duplicate keys are rejected under the same lock getSavedStateProvider reads with, so each
     * key holds at most one provider.
     */
    public void registerSavedStateProvider(String key, StateProvider savedStateProvider) {
        StateRegistry savedStateRegistry = (StateRegistry) this.first;
        synchronized ((LockHolder) savedStateRegistry.lock) {
            if (((LinkedHashMap) savedStateRegistry.providers).containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap) savedStateRegistry.providers).put(key, savedStateProvider);
        }
    }

    /**
     * Reads a restored state only once: the key is removed after lookup, so a second call for it
     * returns null. When the restored bundle becomes empty, the registry drops it entirely.
     */
    public Bundle consumeRestoredState(String key) {
        StateRegistry savedStateRegistry = (StateRegistry) this.first;
        // Before restoration has run, this fails.
        if (!savedStateRegistry.restored) {
            FragmentLog.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle restoredState = (Bundle) savedStateRegistry.restoredState;
        // Returns null when there is no restored bundle or it has already been drained.
        if (restoredState == null) {
            return null;
        }
        Bundle result = restoredState.containsKey(key) ? BundleUtils.getBundle(key, restoredState) : null;
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            savedStateRegistry.restoredState = null;
        }
        return result;
    }

    /**
     * Valid only while the registry's canSaveState flag is set. Creates the recreator in `second`
     * on first use, checks by reflection that RecreatableComponent has a no-argument constructor,
     * and then records its class name. The LinkedHashSet ignores repeats and keeps insertion
     * order.
     */
    public void registerAutoRecreate() {
        if (((StateRegistry) this.first).canSaveState) {
            SavedStateRecreator current = (SavedStateRecreator) this.second;
            this.second = current == null ? new SavedStateRecreator(this) : current;
            try {
                // Passing null as the varargs array asks for the constructor with no parameters. A
                // NoSuchMethodException is rethrown as IllegalArgumentException with the cause
                // attached.
                RecreatableComponent.class.getDeclaredConstructor(null);
            }
            catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatableComponent.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
            }
            SavedStateRecreator savedStateRecreator = (SavedStateRecreator) this.second;
            if (savedStateRecreator != null) {
                String name = RecreatableComponent.class.getName();
                ((LinkedHashSet) savedStateRecreator.classNames).add(name);
            }
        } else {
            FragmentLog.fail("Can not perform this action after onSaveInstanceState");
        }
    }

    /**
     * Only kind 16 formats its two slots, each printed by its own toString. Every other kind uses
     * Object's default text.
     */
    @Override
    public String toString() {
        if (this.kind != 16) {
            return super.toString();
        }
        return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
    }

    /**
     * Locks on the holder object itself and moves its position to the length of its data array,
     * one past the last index.
     */
    @Override
    public void resetBuffer() {
        BufferHolder bufferHolder = (BufferHolder) this.first;
        synchronized (bufferHolder) {
            bufferHolder.position = bufferHolder.data.length;
        }
    }

    /**
     * Builds one Retrofit service for the server of `apiClient`: kind 9 yields SearchApi, kind 12
     * BrowsingApi, and any other kind PlaylistApi. The three branches configure JSON parsing, base
     * URL, disk cache, timeouts, interceptors and TLS the same way. They differ only in the
     * service interface and in how the parsed URL is first assigned.
     */
    public SubsonicClient(ApiClient apiClient, int kind) {
        this.kind = kind;
        this.first = apiClient;
        TimeUnit seconds = TimeUnit.SECONDS;
        TimeUnit minutes = TimeUnit.MINUTES;
        // Used when the server URL fails to parse or has an empty host. It ends in '/' as Retrofit
        // requires of a base URL.
        String fallbackUrl = "https://localhost/rest/";
        String baseUrl = "";
        switch (kind) {
            case 9: {
                JsonConfigBuilder jsonBuilder = new JsonConfigBuilder();
                // Custom deserializers for Date and Bookmarks are registered before the engine is
                // built, and lenient parsing is switched on.
                jsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
                jsonBuilder.registerTypeAdapter(Bookmarks.class, new BookmarksDeserializer());
                jsonBuilder.lenient = true;
                // collect the adapter factories and settings for the JSON engine
                ArrayList factories = jsonBuilder.factories;
                int size = factories.size();
                ArrayList hierarchyFactories = jsonBuilder.hierarchyFactories;
                // Leaves room for both factory lists plus the up to three date factories added
                // below.
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                // Puts the directly registered factories last-registered first, followed by the
                // hierarchy factories, which are also reversed.
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                int dateStyle = jsonBuilder.dateStyle;
                int timeStyle = jsonBuilder.timeStyle;
                DateAdapterType dateType = DateAdapterType.DATE;
                boolean sqlSupported = SqlDateSupport.SUPPORTED;
                // Date adapters are added only when neither style equals 2. Without SQL date
                // support, only the plain date factory is added.
                if (dateStyle != 2 && timeStyle != 2) {
                    AdapterFactory dateFactory = dateType.createFactory(dateStyle, timeStyle);
                    AdapterFactory timestampFactory;
                    AdapterFactory sqlDateFactory;
                    if (sqlSupported) {
                        timestampFactory = SqlDateSupport.TIMESTAMP_TYPE.createFactory(dateStyle, timeStyle);
                        sqlDateFactory = SqlDateSupport.DATE_TYPE.createFactory(dateStyle, timeStyle);
                    } else {
                        sqlDateFactory = null;
                        timestampFactory = null;
                    }
                    allFactories.add(dateFactory);
                    if (sqlSupported) {
                        allFactories.add(timestampFactory);
                        allFactories.add(sqlDateFactory);
                    }
                }
                FieldExcluder excluder = jsonBuilder.excluder;
                int namingPolicy = jsonBuilder.namingPolicy;
                HashMap instanceCreators = jsonBuilder.instanceCreators;
                // The engine receives new copies of the creator map and the filter list, so later
                // changes to the builder's collections do not reach it.
                HashMap creators = new HashMap<>(instanceCreators);
                boolean serializeNulls = jsonBuilder.serializeNulls;
                boolean lenient = jsonBuilder.lenient;
                boolean complexMapKeys = jsonBuilder.complexMapKeys;
                int longPolicy = jsonBuilder.longPolicy;
                new ArrayList<>(factories);
                new ArrayList<>(hierarchyFactories);
                int objectNumberStrategy = jsonBuilder.objectNumberStrategy;
                int numberNumberStrategy = jsonBuilder.numberNumberStrategy;
                LinkedList reflectionFilters = jsonBuilder.reflectionFilters;
                ArrayList filters = new ArrayList<>(reflectionFilters);
                JsonEngine jsonEngine = new JsonEngine(excluder, namingPolicy, creators, serializeNulls, lenient, complexMapKeys, longPolicy, allFactories, objectNumberStrategy, numberNumberStrategy, filters);
                Retrofit.Builder builder = new Retrofit.Builder();
                String serverUrl = apiClient.getServerUrl();
                String trimmedUrl;
                // The server URL is trimmed before use, and a null URL leaves baseUrl empty.
                if (serverUrl != null) {
                    trimmedUrl = StringTrims.trim(serverUrl).toString();
                } else {
                    trimmedUrl = null;
                }
                if (trimmedUrl != null) {
                    baseUrl = trimmedUrl;
                }
                ParsedUrl parsedUrl;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, baseUrl);
                    parsedUrl = urlBuilder.build();
                } catch (IllegalArgumentException e) {
                    parsedUrl = null;
                }
                // a server address without a host falls back to the placeholder url
                Retrofit.Builder configured = builder.baseUrl(parsedUrl != null && parsedUrl.host.length() > 0 ? baseUrl : fallbackUrl)
                        .addConverterFactory(GsonConverterFactory.create(jsonEngine.gson));
                CacheControl cacheConfig = new CacheControl();
                CacheInterceptor cacheInterceptor = new CacheInterceptor(cacheConfig);
                // 2592000 seconds is 30 days (30 × 86400). The value is set after the interceptor
                // is created, but on the same config object the interceptor holds.
                cacheConfig.maxAgeSeconds = 2592000;
                OkHttpBuilder clientBuilder = new OkHttpBuilder();
                // The whole call is limited to 2 minutes, connecting to 20 seconds and reading to
                // 30 seconds. The read limit is converted to milliseconds and assigned directly on
                // the builder.
                clientBuilder.callTimeout(2L, minutes);
                clientBuilder.connectTimeout(20L, seconds);
                clientBuilder.readTimeoutMillis = TimeUtils.toMillis(30L, seconds);
                clientBuilder.writeTimeout(30L);
                LoggingInterceptor logging = new LoggingInterceptor();
                // The logging interceptor is attached but set to level NONE.
                logging.level = LogLevel.NONE;
                // Logging is added before the cache interceptor, and the response interceptor goes
                // on the separate network list.
                clientBuilder.interceptors.add(logging);
                clientBuilder.interceptors.add(cacheInterceptor);
                ResponseInterceptor responseInterceptor = Interceptors.create();
                clientBuilder.networkInterceptors.add(responseInterceptor);
                File cacheDir = App.getInstance().getCacheDir();
                // The cache lives in the app's cache directory, and requireNonNull throws
                // NullPointerException if that directory is null.
                clientBuilder.cache = new DiskCache(Objects.requireNonNull(cacheDir));
                SSLSocketFactory socketFactory = SslConfig.socketFactory;
                // A custom socket factory and trust manager are applied only when SslConfig
                // supplies a factory. Otherwise the builder's default TLS setup stays.
                if (socketFactory != null) {
                    clientBuilder.sslSocketFactory(socketFactory, SslConfig.trustManager);
                }
                Retrofit retrofit = configured.client(new OkHttpWrapper(clientBuilder)).build();
                // `second` now holds the service proxy that searchSongs calls.
                this.second = retrofit.create(SearchApi.class);
                break;
            }
            // Same setup as kind 9, with parsedUrl starting as null so a parse failure simply
            // leaves it unset. This branch produces the BrowsingApi service.
            case 12: {
                JsonConfigBuilder jsonBuilder = new JsonConfigBuilder();
                jsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
                jsonBuilder.registerTypeAdapter(Bookmarks.class, new BookmarksDeserializer());
                jsonBuilder.lenient = true;
                // collect the adapter factories and settings for the JSON engine
                ArrayList factories = jsonBuilder.factories;
                int size = factories.size();
                ArrayList hierarchyFactories = jsonBuilder.hierarchyFactories;
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                int dateStyle = jsonBuilder.dateStyle;
                int timeStyle = jsonBuilder.timeStyle;
                DateAdapterType dateType = DateAdapterType.DATE;
                boolean sqlSupported = SqlDateSupport.SUPPORTED;
                if (dateStyle != 2 && timeStyle != 2) {
                    AdapterFactory dateFactory = dateType.createFactory(dateStyle, timeStyle);
                    AdapterFactory timestampFactory;
                    AdapterFactory sqlDateFactory;
                    if (sqlSupported) {
                        timestampFactory = SqlDateSupport.TIMESTAMP_TYPE.createFactory(dateStyle, timeStyle);
                        sqlDateFactory = SqlDateSupport.DATE_TYPE.createFactory(dateStyle, timeStyle);
                    } else {
                        sqlDateFactory = null;
                        timestampFactory = null;
                    }
                    allFactories.add(dateFactory);
                    if (sqlSupported) {
                        allFactories.add(timestampFactory);
                        allFactories.add(sqlDateFactory);
                    }
                }
                FieldExcluder excluder = jsonBuilder.excluder;
                int namingPolicy = jsonBuilder.namingPolicy;
                HashMap instanceCreators = jsonBuilder.instanceCreators;
                HashMap creators = new HashMap<>(instanceCreators);
                boolean serializeNulls = jsonBuilder.serializeNulls;
                boolean lenient = jsonBuilder.lenient;
                boolean complexMapKeys = jsonBuilder.complexMapKeys;
                int longPolicy = jsonBuilder.longPolicy;
                new ArrayList<>(factories);
                new ArrayList<>(hierarchyFactories);
                int objectNumberStrategy = jsonBuilder.objectNumberStrategy;
                int numberNumberStrategy = jsonBuilder.numberNumberStrategy;
                LinkedList reflectionFilters = jsonBuilder.reflectionFilters;
                ArrayList filters = new ArrayList<>(reflectionFilters);
                JsonEngine jsonEngine = new JsonEngine(excluder, namingPolicy, creators, serializeNulls, lenient, complexMapKeys, longPolicy, allFactories, objectNumberStrategy, numberNumberStrategy, filters);
                Retrofit.Builder builder = new Retrofit.Builder();
                String serverUrl = apiClient.getServerUrl();
                String trimmedUrl;
                if (serverUrl != null) {
                    trimmedUrl = StringTrims.trim(serverUrl).toString();
                } else {
                    trimmedUrl = null;
                }
                if (trimmedUrl != null) {
                    baseUrl = trimmedUrl;
                }
                ParsedUrl parsedUrl = null;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, baseUrl);
                    parsedUrl = urlBuilder.build();
                } catch (IllegalArgumentException e) {}
                // a server address without a host falls back to the placeholder url
                Retrofit.Builder configured = builder.baseUrl(parsedUrl != null && parsedUrl.host.length() > 0 ? baseUrl : fallbackUrl)
                        .addConverterFactory(GsonConverterFactory.create(jsonEngine.gson));
                CacheControl cacheConfig = new CacheControl();
                CacheInterceptor cacheInterceptor = new CacheInterceptor(cacheConfig);
                cacheConfig.maxAgeSeconds = 2592000;
                OkHttpBuilder clientBuilder = new OkHttpBuilder();
                clientBuilder.callTimeout(2L, minutes);
                clientBuilder.connectTimeout(20L, seconds);
                clientBuilder.readTimeoutMillis = TimeUtils.toMillis(30L, seconds);
                clientBuilder.writeTimeout(30L);
                LoggingInterceptor logging = new LoggingInterceptor();
                logging.level = LogLevel.NONE;
                clientBuilder.interceptors.add(logging);
                clientBuilder.interceptors.add(cacheInterceptor);
                ResponseInterceptor responseInterceptor = Interceptors.create();
                clientBuilder.networkInterceptors.add(responseInterceptor);
                File cacheDir = App.getInstance().getCacheDir();
                clientBuilder.cache = new DiskCache(Objects.requireNonNull(cacheDir));
                SSLSocketFactory socketFactory = SslConfig.socketFactory;
                if (socketFactory != null) {
                    clientBuilder.sslSocketFactory(socketFactory, SslConfig.trustManager);
                }
                Retrofit retrofit = configured.client(new OkHttpWrapper(clientBuilder)).build();
                // ping2 casts `second` back to this service.
                this.second = retrofit.create(BrowsingApi.class);
                break;
            }
            // Same setup again for every remaining kind, producing the PlaylistApi service.
            default: {
                JsonConfigBuilder jsonBuilder = new JsonConfigBuilder();
                jsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
                jsonBuilder.registerTypeAdapter(Bookmarks.class, new BookmarksDeserializer());
                jsonBuilder.lenient = true;
                // collect the adapter factories and settings for the JSON engine
                ArrayList factories = jsonBuilder.factories;
                int size = factories.size();
                ArrayList hierarchyFactories = jsonBuilder.hierarchyFactories;
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                int dateStyle = jsonBuilder.dateStyle;
                int timeStyle = jsonBuilder.timeStyle;
                DateAdapterType dateType = DateAdapterType.DATE;
                boolean sqlSupported = SqlDateSupport.SUPPORTED;
                if (dateStyle != 2 && timeStyle != 2) {
                    AdapterFactory dateFactory = dateType.createFactory(dateStyle, timeStyle);
                    AdapterFactory timestampFactory;
                    AdapterFactory sqlDateFactory;
                    if (sqlSupported) {
                        timestampFactory = SqlDateSupport.TIMESTAMP_TYPE.createFactory(dateStyle, timeStyle);
                        sqlDateFactory = SqlDateSupport.DATE_TYPE.createFactory(dateStyle, timeStyle);
                    } else {
                        sqlDateFactory = null;
                        timestampFactory = null;
                    }
                    allFactories.add(dateFactory);
                    if (sqlSupported) {
                        allFactories.add(timestampFactory);
                        allFactories.add(sqlDateFactory);
                    }
                }
                FieldExcluder excluder = jsonBuilder.excluder;
                int namingPolicy = jsonBuilder.namingPolicy;
                HashMap instanceCreators = jsonBuilder.instanceCreators;
                HashMap creators = new HashMap<>(instanceCreators);
                boolean serializeNulls = jsonBuilder.serializeNulls;
                boolean lenient = jsonBuilder.lenient;
                boolean complexMapKeys = jsonBuilder.complexMapKeys;
                int longPolicy = jsonBuilder.longPolicy;
                new ArrayList<>(factories);
                new ArrayList<>(hierarchyFactories);
                int objectNumberStrategy = jsonBuilder.objectNumberStrategy;
                int numberNumberStrategy = jsonBuilder.numberNumberStrategy;
                LinkedList reflectionFilters = jsonBuilder.reflectionFilters;
                ArrayList filters = new ArrayList<>(reflectionFilters);
                JsonEngine jsonEngine = new JsonEngine(excluder, namingPolicy, creators, serializeNulls, lenient, complexMapKeys, longPolicy, allFactories, objectNumberStrategy, numberNumberStrategy, filters);
                Retrofit.Builder builder = new Retrofit.Builder();
                String serverUrl = apiClient.getServerUrl();
                String trimmedUrl;
                if (serverUrl != null) {
                    trimmedUrl = StringTrims.trim(serverUrl).toString();
                } else {
                    trimmedUrl = null;
                }
                if (trimmedUrl != null) {
                    baseUrl = trimmedUrl;
                }
                ParsedUrl parsedUrl = null;
                try {
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, baseUrl);
                    parsedUrl = urlBuilder.build();
                } catch (IllegalArgumentException e) {}
                // a server address without a host falls back to the placeholder url
                Retrofit.Builder configured = builder.baseUrl(parsedUrl != null && parsedUrl.host.length() > 0 ? baseUrl : fallbackUrl)
                        .addConverterFactory(GsonConverterFactory.create(jsonEngine.gson));
                CacheControl cacheConfig = new CacheControl();
                CacheInterceptor cacheInterceptor = new CacheInterceptor(cacheConfig);
                cacheConfig.maxAgeSeconds = 2592000;
                OkHttpBuilder clientBuilder = new OkHttpBuilder();
                clientBuilder.callTimeout(2L, minutes);
                clientBuilder.connectTimeout(20L, seconds);
                clientBuilder.readTimeoutMillis = TimeUtils.toMillis(30L, seconds);
                clientBuilder.writeTimeout(30L);
                LoggingInterceptor logging = new LoggingInterceptor();
                logging.level = LogLevel.NONE;
                clientBuilder.interceptors.add(logging);
                clientBuilder.interceptors.add(cacheInterceptor);
                ResponseInterceptor responseInterceptor = Interceptors.create();
                clientBuilder.networkInterceptors.add(responseInterceptor);
                File cacheDir = App.getInstance().getCacheDir();
                clientBuilder.cache = new DiskCache(Objects.requireNonNull(cacheDir));
                SSLSocketFactory socketFactory = SslConfig.socketFactory;
                if (socketFactory != null) {
                    clientBuilder.sslSocketFactory(socketFactory, SslConfig.trustManager);
                }
                Retrofit retrofit = configured.client(new OkHttpWrapper(clientBuilder)).build();
                this.second = retrofit.create(PlaylistApi.class);
            }
        }
    }

    /**
     * Takes the second slot before the first. The four-argument overload below takes them in the
     * opposite order.
     */
    public SubsonicClient(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    // the boolean only selects this overload, which takes the values in field order
    public SubsonicClient(int kind, Object first, Object second, boolean inOrder) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * `second` starts null, and getAutofillManager and registerAutoRecreate fill it lazily on
     * first use.
     */
    public SubsonicClient(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    /**
     * Does anything only when the TaskResult in `second` holds an IOException. In that case a
     * non-null bitmap is handed to the target and then the stored error is thrown. Without an
     * error the method returns at once, and the bitmap is not handed over.
     */
    @Override
    public void onBitmapReady(ImageTarget target, Bitmap bitmap) {
        IOException error = ((TaskResult) this.second).error;
        if (error == null) return;
        if (bitmap != null) {
            target.setBitmap(bitmap);
        }
        // the interface declares no checked exception, so the error is thrown unchecked
        throw sneakyThrow(error);
    }

    /**
     * `first` must be a Context. If FragmentLog.fail returns, the method returns null and caches
     * nothing, so the next call looks the service up again.
     */
    public AutofillManager getAutofillManager() {
        AutofillManager autofillManager = (AutofillManager) this.second;
        // The system service is looked up once and cached; if it is unavailable, the lookup fails.
        if (autofillManager == null) {
            AutofillManager systemManager = ((Context) this.first).getSystemService(AutofillManager.class);
            if (systemManager != null) {
                autofillManager = systemManager;
                this.second = systemManager;
            } else {
                FragmentLog.fail("Could not locate AutofillManager from context");
                autofillManager = null;
            }
        }
        return autofillManager;
    }

    /**
     * The three-argument notifyViewVisibilityChanged exists from API 27, so earlier releases skip
     * the notification entirely.
     */
    public void notifyViewVisibility(View view, int virtualId, boolean visible) {
        if (Build.VERSION.SDK_INT >= 27) {
            this.getAutofillManager().notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    /**
     * Builds a ping call on the BrowsingApi from the kind-12 constructor and sets a per-call
     * timeout before returning the call unexecuted.
     */
    public Call ping2() {
        Log.d("SystemClient", "ping()");
        int timeout = FeatureFlags2.getPingTimeout();
        BrowsingApi play = (BrowsingApi) this.second;
        ApiClient apiClient = (ApiClient) this.first;
        Call<ApiResponse> response = play.ping(apiClient.getParams());
        String serverUrl = apiClient.getServerUrl();
        String local = FeatureFlags2.getLocalUrl();
        boolean matches = TimeoutConfig.matches(serverUrl, local);
        // a local server keeps the base timeout, others get twice as long, at most 10 seconds
        if (matches) {
            response.timeout().timeout(timeout, TimeUnit.SECONDS);
        } else {
            // Example: a base of 3 gives min(6, 10) = 6 seconds and a base of 8 gives min(16, 10)
            // = 10. The local branch applies no cap, so a base above 10 is used unchanged there.
            int cap = Math.min(timeout * 2, 10);
            response.timeout().timeout(cap, TimeUnit.SECONDS);
        }
        return response;
    }

    /**
     * Kind 1: `first` wraps the state holder through StateLists.wrap, and `second` keeps the given
     * int array itself.
     */
    public SubsonicClient(StateHolder stateHolder, int[] values) {
        this.kind = 1;
        this.first = StateLists.wrap(stateHolder);
        this.second = values;
    }

    /**
     * Kind 16: both bounds are wrapped so toString can print them as lower and upper.
     */
    public SubsonicClient(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 16;
        this.first = BoundsValue.of(bounds.getLowerBound());
        this.second = BoundsValue.of(bounds.getUpperBound());
    }

    /**
     * Kind 2: pairs the client wrapper with a new Collection2 built with argument 22. createCall
     * passes that Collection2 to every CallFactory.
     */
    public SubsonicClient(OkHttpWrapper okHttpWrapper) {
        this.kind = 2;
        this.second = okHttpWrapper;
        this.first = new Collection2(22);
    }

    /**
     * Kinds 13, 14 and 15 get their slot objects here, and any other kind leaves both slots null.
     * Kind 14 supplies the map and the holder used by the callback-entry methods.
     */
    public SubsonicClient(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                this.first = new LockHolder(4);
                this.second = new IntList(16);
                break;
            }
            case 14: {
                this.first = new IndexedMap(0);
                this.second = new ReferenceQueueHolder(null);
                break;
            }
            case 15: {
                // Kind 15: a reference array with 16 slots alongside a new ReferenceQueue.
                this.first = new ReferenceArray(new Reference[16]);
                this.second = new ReferenceQueue<>();
            }
        }
    }

    /**
     * T is erased, so the cast does nothing at runtime and any Throwable, checked or not,
     * propagates without a throws clause. The RuntimeException return type lets callers write
     * `throw sneakyThrow(e)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
