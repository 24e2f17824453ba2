/*
 * Keeps three untyped slots, primary, secondary and tertiary, whose contents depend on which
 * constructor ran, and each method casts them to the types its role expects. For subtitles it
 * holds cues, their start/end pairs and a sorted list of times. For allocation it forwards calls
 * to a controller's allocator and keeps per-player-key counts. For loading it runs one load task
 * at a time on an executor. It also reads image headers from a byte buffer with a list of parsers,
 * handles an artist albums response, formats a deep link request, and gets or sets fields of a
 * track bundle's state.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import unnamed.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SourceHolder implements Callback, BufferAllocator, ImageSource, EventTimeline {
    /**
     * Preset load states that differ only in their first argument: 0, 2 and 3.
     */
    public static final LoadAction DEFAULT_LOAD_STATE = new LoadAction(0, -9223372036854775807L, false);

    public static final LoadAction LOADING_STATE = new LoadAction(2, -9223372036854775807L, false);
    public static final LoadAction RETRY_STATE = new LoadAction(3, -9223372036854775807L, false);
    /**
     * Set by each constructor; toString uses it to pick the deep link format when it is 9.
     */
    public int type;
    /**
     * Role-dependent slots: each constructor decides what goes into them, and calling a method
     * meant for another role fails on a cast.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Cue role: primary is a read-only copy of the cues, secondary keeps their times in cue order,
     * and tertiary is a sorted copy of those times used for event lookup. Two cues spanning 0–2
     * and 1–3 give secondary {0,2,1,3} and tertiary {0,1,2,3}.
     */
    public SourceHolder(ArrayList list) {
        this.type = 12;
        primary = Collections.unmodifiableList(new ArrayList<>(list));
        // Start and end time of each cue, stored as consecutive pairs.
        secondary = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            TimedCue timedCue = (TimedCue) list.get(i);
            long[] times = (long[]) secondary;
            times[i * 2] = timedCue.startTimeUs;
            times[i * 2 + 1] = timedCue.endTimeUs;
        }
        long[] times = (long[]) secondary;
        // The copy is sorted so event lookups see ascending times, while secondary keeps each
        // cue's pair together for getCues.
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Artist role, used as the retrofit callback: primary is the artist id, secondary the result
     * callback, tertiary the repository.
     */
    public SourceHolder(ArtistRepository repository, String artistId, AlbumsCallback callback) {
        this.type = 2;
        this.tertiary = repository;
        this.primary = artistId;
        this.secondary = callback;
    }

    public SourceHolder(Object primary, Object secondary, Object tertiary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Track bundle role: tertiary is the bundle whose state the getters and setters use; primary
     * is a callback built around this holder.
     */
    public SourceHolder(TrackBundle bundle) {
        this.type = 3;
        tertiary = bundle;
        primary = new SelectorCallback(28, this);
    }

    /**
     * Database role: primary holds the database and the other two slots get new helper objects.
     */
    public SourceHolder(AppDatabase hooks) {
        this.type = 0;
        primary = hooks;
        secondary = new DaoAdapter(3);
        tertiary = new DaoStatement(0);
    }

    public SourceHolder(SourceOwner owner, SourceInfo info, SourceDelegate delegate) {
        this.type = 5;
        tertiary = owner;
        secondary = info;
        primary = delegate;
    }

    /**
     * Builds a loader whose single-thread executor names its thread with the given suffix, then
     * hands it to the executor constructor.
     */
    public SourceHolder(String value) {
        this(new LoaderExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory(1, "ExoPlayer:Loader:".concat(value))),
                new UnreachableGuard(16)));
    }
    /**
     * Loader role: primary is the executor; secondary later holds the running task.
     */
    public SourceHolder(LoaderExecutor executor) {
        this.type = 1;
        primary = executor;
    }

    /**
     * Allocator role: primary maps each handed-out allocation to its player key, secondary is this
     * holder's key, and tertiary is the controller that owns the shared allocator and the per-key
     * states.
     */
    public SourceHolder(LoadController controller, PlayerKey playerKey) {
        this.type = 4;
        tertiary = controller;
        primary = new HashMap();
        secondary = playerKey;
    }

   
    public SourceHolder(BackHandler value, View view) {
        this.type = 8;
        // API 34 and up gets the compat callback implementation, API 33 an anonymous subclass, and
        // anything lower leaves primary null.
        primary = Build.VERSION.SDK_INT >= 34 ? new OnBackInvokedCallbackCompatImpl() : Build.VERSION.SDK_INT >= 33 ? new BackCallbackCompat() {} : null;
        secondary = value;
        tertiary = view;
    }

    /**
     * Deep link role: the intent's URI, action and MIME type fill the slots in that order.
     */
    public SourceHolder(Intent intent) {
        this.type = 9;
        Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        primary = data;
        secondary = action;
        tertiary = type;
    }
    /**
     * Type becomes the argument; for 11 nothing else is set, and for any other value primary
     * starts as an empty entry list.
     */
    public SourceHolder(int size) {
        this.type = size;
        switch (size) {
            case 11:
                return;
            default:
                long[] longs = LongArrays.EMPTY;
                primary = new EntryList();
        }
    }

    /**
     * Must run on a thread with a looper, since getClass throws on a null looper. checkState
     * rejects a new start while secondary still holds a task, and tertiary is cleared before the
     * task is created.
     */
    public void startLoad(Loadable loadable, LoadCallback callback, int i) {
        Looper looper = Looper.myLooper();
        looper.getClass();
        tertiary = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoadTask task = new LoadTask(this, looper, loadable, callback, i, elapsedRealtime);
        IoUtils.checkState((LoadTask) secondary == null);
        secondary = task;
        task.start();
    }

    /**
     * The ceiling search gives an index into the sorted times; an index past the end means no
     * later event, so -1 is returned.
     */
    @Override
    public int getNextEventIndex(long timeUs) {
        long[] times = (long[]) tertiary;
        int index = FutureUtils.binarySearchCeil(times, timeUs, false);
        if (index < times.length) {
            return index;
        }

        return -1;
    }

    /**
     * Hands the whole chain back to the shared allocator, then walks it to lower each allocation's
     * player count, stopping at the chain end or at the first node whose value is null.
     */
    @Override
    public synchronized void releaseAllocations(LinkedNode node) {
        LoadController controller = (LoadController)tertiary;
        controller.allocator.releaseAllocations(node);
        while (node != null) {
            MemoryChunk allocation = (MemoryChunk) node.value;
            allocation.getClass();
            removeFromMap(allocation);
            node = (LinkedNode) node.next;
            if (node == null || (MemoryChunk)node.value == null) {
                break;
            }
        }
    }

    /**
     * Reads the sorted time list, so i must be in the range [0, event count).
     */
    @Override
    public long getEventTime(int i) {
        long[] longs = (long[])tertiary;
        IoUtils.checkArgument(i >= 0);
        IoUtils.checkArgument(i < longs.length);
        return longs[i];
    }

    /**
     * Asks each parser in list order and returns the first result other than -1; it returns -1 if
     * the buffer is null or no parser gives an answer.
     */
    @Override
    public int getOrientation() {
        List list = (List)secondary;
        ByteBuffer byteBuffer = FileBuffers.rewind((ByteBuffer)primary);
        BufferPool pool = (BufferPool) tertiary;
        if (byteBuffer != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                HeaderParser parser = (HeaderParser) list.get(i);
                int orientation;
                // Every parser reads the buffer from its start.
                try {
                    orientation = parser.readOrientation(byteBuffer, pool);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                if (orientation != -1) {
                    return orientation;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * Releases the allocation to the shared allocator, then drops its map entry and lowers its
     * key's count.
     */
    @Override
    public synchronized void releaseAllocation(MemoryChunk allocation) {
        LoadController controller = (LoadController)tertiary;
        controller.allocator.releaseAllocation(allocation);
        removeFromMap(allocation);
    }

    /**
     * Takes an allocation from the shared allocator, records this holder's key for it, and raises
     * that key's count under the state's own lock; a key with no state in the controller is
     * recorded but not counted.
     */
    @Override
    public synchronized MemoryChunk allocate() {
        LoadController controller = (LoadController)tertiary;
        MemoryChunk allocation = controller.allocator.allocate();

        HashMap hashMap = (HashMap) primary;
        PlayerKey playerKey = (PlayerKey) secondary;
        hashMap.put(allocation, playerKey);

        LoadController loadController = (LoadController)tertiary;
        PlayerLoadState state = (PlayerLoadState) loadController.playerStates.get((PlayerKey)secondary);
        if (state != null) {
            synchronized (state) {
                state.allocationCount++;
            }
        }
        return allocation;
    }

    @Override
    public synchronized void trim() {
        LoadController controller = (LoadController)tertiary;
        controller.allocator.trim();
    }

    @Override
    public synchronized int getTotalBytes() {
        return ((LoadController)tertiary).allocator.totalBytesAllocated;
    }

    /**
     * A cue is active when start <= timeUs < end, so a cue spanning 1–3 is included at 1 but not
     * at 3. Cues with a set line are returned unchanged, and the rest are sorted and appended
     * after them with new lines.
     */
    @Override
	public List getCues(long timeUs) {
		
		List list = (List) primary;
		ArrayList cues = new ArrayList();
		ArrayList unsetLineCues = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			long[] times = (long[]) secondary;
			if (times[i * 2] > timeUs || timeUs >= times[(i * 2) + 1]) {
				
			} else {
				TimedCue timedCue = (TimedCue) list.get(i);
				SubtitleCue cue = timedCue.cue;
				// Cues whose line equals the negative of Float.MAX_VALUE are set aside to be
				// renumbered.
				if (cue.line == -3.4028235E38f) {
					unsetLineCues.add(timedCue);
				} else {
					cues.add(cue);
				}
			}
		}
		Collections.sort(unsetLineCues, new IndexedComparator(24));
		// Cues without a line get consecutive negative line numbers in sorted order.
		int index = 0;
		while (true) {
			if (index >= unsetLineCues.size()) {
				break;
			}
			SubtitleCue source = ((TimedCue) unsetLineCues.get(index)).cue;
			CharSequence text = source.text;
			Bitmap bitmap = source.bitmap;
			Layout.Alignment alignment = source.textAlignment;
			Layout.Alignment multiRowAlignment = source.multiRowAlignment;
			int lineAnchor = source.lineAnchor;
			float position = source.position;
			int positionAnchor = source.positionAnchor;
			int textSizeType = source.textSizeType;
			float textSize = source.textSize;
			float size = source.size;
			float bitmapHeight = source.bitmapHeight;
			boolean windowColorSet = source.windowColorSet;
			int windowColor = source.windowColor;
			int verticalType = source.verticalType;
			float shearDegrees = source.shearDegrees;
			int zIndex = source.zIndex;
			// The first of these cues gets line -1, the next -2 and so on, and every other field
			// is copied from the source cue.
			int line = -1 - index;
			cues.add(new SubtitleCue(text, alignment, multiRowAlignment, bitmap, line, 1, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex));
			index++;
			
		}
		return cues;
	}

    /**
     * Decodes from the buffer through a stream wrapper and passes this holder as the last
     * argument.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        ByteBuffer rewind = FileBuffers.rewind((ByteBuffer)primary);
        return BitmapDecoding.decode(new ByteBufferStream(rewind), options, this);
    }

    @Override
    public int getEventCount() {
        long[] longs = (long[])tertiary;
        return longs.length;
    }

    /**
     * Uses the same loop as getOrientation and returns true as soon as any parser reports a
     * multi-picture image, resetting the buffer to position 0 after each parser.
     */
    @Override
    public boolean hasMultiPictureFormat()  throws DefaultImageHeaderParser$Reader$EndOfFileException {
        List list = (List)secondary;
        ByteBuffer byteBuffer = FileBuffers.rewind((ByteBuffer)primary);
        BufferPool pool = (BufferPool)tertiary;
        if (byteBuffer != null) {
            int size = list.size();
            int i = 0;
            while (i < size) {
                HeaderParser parser = (HeaderParser) list.get(i);
                boolean found;
                try {
                    found = parser.detectMultiPicture(byteBuffer, pool);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                if (found) {
                    return true;
                }
                i++;
            }
        }
        return false;
    }

    @Override
    public void stopGrowingBuffers() {

    }

    /**
     * Hands the parser list and the buffer to resolveImageType.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() {
        List list = (List)secondary;
        return ScreenController.resolveImageType(list, FileBuffers.rewind((ByteBuffer)primary));
    }

    /**
     * Needs a running task, since getClass throws if secondary is null, and cancels it with false,
     * while release passes true.
     */
    public void cancelLoad() {
        LoadTask task = (LoadTask) secondary;
        task.getClass();
        task.cancel(false);
    }

    /**
     * A network failure sends an empty list to the callback's error path.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        Log.d("ArtistSync", "Error getting artist info: " + th.getMessage());
        ((AlbumsCallback) secondary).onError(new ArrayList());
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        AlbumsCallback callback = (AlbumsCallback)secondary;
        // Success needs a successful response with a body that contains an artist; anything else
        // goes to onError with an empty list. An artist with no albums counts as a success with an
        // empty result.
        if (response.isSuccessful() && response.body() != null && ((ApiResponse) response.body()).getSubsonicResponse().getArtist() != null) {
            List<AlbumID3> albums2 = ((ApiResponse) response.body()).getSubsonicResponse().getArtist().getAlbums();
            StringBuilder sb = new StringBuilder("Got albums directly: ");
            sb.append(albums2 != null ? albums2.size() : 0);
            Log.d("ArtistSync", sb.toString());
            if (albums2 != null && !albums2.isEmpty()) {
                ArtistID3 artist = ((ApiResponse) response.body()).getSubsonicResponse().getArtist();
                String name = artist != null ? artist.getName() : null;
                // A non-empty album list goes to the repository with the artist id, the name
                // (which may be null) and the callback.
                ArtistRepository.syncAlbums((ArtistRepository)tertiary, albums2, (String)primary, name, callback);
                return;
            }
            Log.d("ArtistSync", "No albums found in artist response");
            callback.onResult(new ArrayList<>());
            return;
        }
        Log.d("ArtistSync", "Failed to get artist info");
        callback.onError(new ArrayList<>());
    }

    /**
     * These getters and the matching setters below read and write fields of the bundle's state
     * object in place.
     */
    public TextOutput getTextTrackOutput() {
        return ((TrackBundle)tertiary).state.textTrackOutput;
    }

    public FloatSource2 getTimeline() {
        return ((TrackBundle)tertiary).state.timeline;
    }

    public LayoutDirection getFormat() {
        return ((TrackBundle)tertiary).state.format;
    }

    public long getStartTimeUs() {
        return ((TrackBundle)tertiary).state.startTimeUs;
    }

    /**
     * A load counts as running while secondary holds a task.
     */
    public boolean isLoading() {
        return (LoadTask) secondary != null;
    }

    /**
     * Only type 9 has its own format: with a URI and an action set, the output is
     * NavDeepLinkRequest{ uri=<uri> action=<action> }. Every other type uses Object.toString.
     */
    public String toString() {
        switch (type) {
            case 0:
            case 10:
            case 11:
            default:
                return super.toString();
            case 9:
                Uri uri = (Uri)primary;
                String str = (String)secondary;
                String str2 = (String) tertiary;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (str != null) {
                    sb.append(" action=");
                    sb.append(str);
                }
                if (str2 != null) {
                    sb.append(" mimetype=");
                    sb.append(str2);
                }
                sb.append(" }");
                return sb.toString();
        }
    }

    /**
     * Cancels any running task with true and queues the callback, if given, on the executor before
     * passing the executor's service to its release action.
     */
    public void release(ReleaseCallback callback) {
        LoaderExecutor executor = (LoaderExecutor) primary;
        LoadTask task = (LoadTask) secondary;
        if (task != null) {
            task.cancel(true);
        }
        if (callback != null) {
            executor.execute(new SelectorRunnable(17, callback));
        }
        executor.releaseAction.accept(executor.service);
    }
    /**
     * The allocation must have come from allocate, since getClass throws when the map has no entry
     * for it. The owning key's count is lowered under its lock, and a key with no state is left
     * alone.
     */
    public void removeFromMap(MemoryChunk allocation) {
        HashMap hashMap = (HashMap) primary;
        Object remove = hashMap.remove(allocation);
        remove.getClass();
        LoadController controller = (LoadController) tertiary;
        PlayerLoadState state = (PlayerLoadState) controller.playerStates.get((PlayerKey) remove);
        if (state != null) {
            synchronized (state) {
                state.allocationCount--;
            }
            return;
        }
    }

    public void setTextTrackOutput(TextOutput output) {
        ((TrackBundle) tertiary).state.textTrackOutput = output;
    }
    public void setTimeline(FloatSource2 floatSource2) {
        ((TrackBundle)tertiary).state.timeline = floatSource2;
    }

    public void setFormat(LayoutDirection hookCtx) {
        ((TrackBundle)tertiary).state.format = hookCtx;
    }

    public void setStartTimeUs(long startTimeUs) {
        ((TrackBundle)tertiary).state.startTimeUs = startTimeUs;
    }
}
