/*
 * Plans chunk loading for a set of alternative playlists, one URI per track format. It starts with
 * a fixed selection of the usable variants. For each selected track it turns a playback position,
 * or the previously loaded chunk, into a (media sequence, part index) pair and lists the segments
 * and parts still to load from there. It also prepares key-fetch chunks. Segments are addressed by
 * media sequence minus the playlist's k field, and parts by an index into a segment's x list or
 * the trailing list s, where -1 means the whole segment.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import androidx.media3.exoplayer.source.BehindLiveWindowException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PlaylistChunkSource {
    public final ChunkDataSourceFactory dataSource;
    public final PlaylistTracker playlistTracker;
    /**
     * Indexed in step with playlistUris; the constructor and createKeyChunk read both arrays with
     * the same track index.
     */
    public final Format[] trackFormats;
    public final Uri[] playlistUris;
    public final DataSource mediaChunkExtractor;
    public final CallbackHolder eventDispatcher;
    public final DataSource encryptionDataSource;
    public final TimestampAdjusterPool timestampAdjusterPool;
    public final TrackGroup trackGroup;
    public final List ignoredSegments;
    /**
     * Maps key URIs to key bytes; createKeyChunk creates no fetch chunk for a URI already held
     * here.
     */
    public final EncryptionKeyCache keyCache;
    /**
     * The current variant selection; it starts as a fixed selection over every track whose format
     * flags have bit 0x4000 clear.
     */
    public TrackSelection trackSelection;

    public byte[] encryptionKey;
    public Uri pendingKeyUri;
    public Uri pendingInitUri;
    public long lastSeekTimeUs;
    /**
     * When true, resolveSeekPosition ignores the previous chunk's time and searches from the
     * requested position instead.
     */
    public boolean hasRequestedSwitch;

    public boolean hasPendingSeek;
    public BehindLiveWindowException behindLiveWindowError;

    public PlaylistChunkSource(ChunkDataSourceFactory dataSourceFactory, PlaylistTracker playlistTracker, Uri[] playlistUris,
                               Format[] trackFormats, MultiTypeWrapper wrapper, TransferCallback initialData, CallbackHolder eventDispatcher, List ignoredSegments, TimestampAdjusterPool timestampAdjusterPool) {
        this.dataSource = dataSourceFactory;
        this.playlistTracker = playlistTracker;
        this.playlistUris = playlistUris;
        this.trackFormats = trackFormats;
        this.eventDispatcher = eventDispatcher;
        this.ignoredSegments = ignoredSegments;
        this.timestampAdjusterPool = timestampAdjusterPool;

        keyCache = new EncryptionKeyCache(2);
        encryptionKey = FutureUtils.b;
        lastSeekTimeUs = -9223372036854775807L;

        // Both the chunk and key data sources come from the wrapper's delegate, but initialData is
        // registered only on the chunk source.
        mediaChunkExtractor = ((DataSourceFactory) wrapper.delegate).H();
        if (initialData != null) {
            mediaChunkExtractor.m(initialData);
        }
        encryptionDataSource = ((DataSourceFactory) wrapper.delegate).H();
        trackGroup = new TrackGroup("", trackFormats);

        // Loops to playlistUris.length, so trackFormats must be at least as long as playlistUris.
        List<Integer> trackIndices = new ArrayList<>();
        for (int i = 0; i < playlistUris.length; i++) {
            if ((trackFormats[i].f & 0x4000) == 0) {
                trackIndices.add(i);
            }
        }

        // At least one variant must have bit 0x4000 clear, because trackIndexArray[0] is read just
        // below.
        int[] trackIndexArray = PrimitiveArrays.E(trackIndices);
        FixedTrackSelection initialSelection = new FixedTrackSelection(
                0, trackGroup, trackIndexArray);
        // Point the selection at the format of the first selectable track.
        Format initialFormat = trackGroup.d[trackIndexArray[0]];
        int selectedIndex = -1;
        // Finds, by identity, the selection slot holding the first selectable track's format; g
        // stays -1 if no slot matches.
        for (int i = 0; i < initialSelection.b; i++) {
            if (initialSelection.d[i] == initialFormat) {
                selectedIndex = i;
                break;
            }
        }
        initialSelection.g = selectedIndex;
        trackSelection = initialSelection;
    }

    /**
     * Builds one iterator per selected track, listing the segments and parts to load from the
     * resolved position onward. A track whose URI fails tracker.d gets Reader2.DEFAULT instead.
     */
    public final Reader2[] createChunkIterators(ChunkState chunkState, long positionUs) {
        int selectedTrackIndex;
        // Index of the track the previous chunk came from. For that track resolveSeekPosition
        // continues from the chunk; every other track is searched by time.
        if (chunkState != null) {
            selectedTrackIndex = trackGroup.b(chunkState.d);
        } else {
            selectedTrackIndex = -1;
        }
        int length = trackSelection.length();
        Reader2[] iterators = new Reader2[length];
        for (int i = 0; i < length; i++) {
            int trackIndex = trackSelection.i(i);
            Uri playlistUri = playlistUris[trackIndex];
            PlaylistTracker tracker = playlistTracker;
            if (!tracker.d(playlistUri)) {
                iterators[i] = Reader2.DEFAULT;
            } else {
                MediaPlaylist mediaPlaylist = tracker.a(false, playlistUri);
                mediaPlaylist.getClass();
                // Offset of this playlist against the tracker, computed as h minus y. It feeds
                // both the time search and the iterator.
                long currentUs = mediaPlaylist.h - tracker.y;
                Pair<Long, Integer> pair = resolveSeekPosition(
                        chunkState, trackIndex != selectedTrackIndex, mediaPlaylist, currentUs, positionUs);
                long sequence = (Long) pair.first;
                int partIndex = (Integer) pair.second;
                List<Segment> segments = mediaPlaylist.r;
                long windowStart = mediaPlaylist.k;
                // Position of the resolved sequence in the segment list; e.g. sequence 105 with k
                // = 100 gives index 5.
                int chunkIndex = (int) (sequence - windowStart);
                List<ExtendedEntry> parts = mediaPlaylist.s;
                List<BaseEntry> chunks;
                // A sequence before the window, or more than one past its end, yields an empty
                // list. Exactly one past the end, where the index equals size, is allowed and
                // picks up only trailing parts.
                if (chunkIndex < 0 || segments.size() < chunkIndex) {
                    ListCursor immutable = ImmutableListBase.m;
                    chunks = ArrayBackedList.p;
                } else {
                    ArrayList chunkList = new ArrayList();
                    if (chunkIndex < segments.size()) {
                        // Starting mid-segment: part 0 takes the whole segment, and a later part
                        // takes only that segment's remaining parts. An index past its parts takes
                        // none. In every case the listing then continues from the following
                        // segment.
                        if (partIndex != -1) {
                            Segment segment = (Segment) segments.get(chunkIndex);
                            if (partIndex == 0) {
                                chunkList.add(segment);
                            } else if (partIndex < segment.x.size()) {
                                chunkList.addAll(segment.x.subList(partIndex, segment.x.size()));
                            }
                            chunkIndex++;
                        }
                        chunkList.addAll(segments.subList(chunkIndex, segments.size()));
                        // Once the walk reaches the end of the segment list, trailing parts start
                        // from their first entry.
                        partIndex = 0;
                    }

                    // Trailing parts are appended only when n differs from -9223372036854775807L.
                    // A part index of -1, which happens when the sequence is one past the last
                    // segment, starts them at 0.
                    if (mediaPlaylist.n != -9223372036854775807L) {
                        if (partIndex == -1) {
                            partIndex = 0;
                        }
                        if (partIndex < parts.size()) {
                            chunkList.addAll(parts.subList(partIndex, parts.size()));
                        }
                    }
                    chunks = Collections.unmodifiableList(chunkList);
                }
                iterators[i] = new ChunkIteratorImpl(currentUs, chunks);
            }
        }
        return iterators;
    }

    /**
     * Returns a chunk that loads the key at keyUri for track i. It returns null when there is no
     * URI, or when the key is already cached; a cached key is taken out and put straight back
     * under the same URI.
     */
    public final EncryptionKeyChunk createKeyChunk(Uri keyUri, int i,
                                                   boolean compressBitmap) {
        if (keyUri == null) {
            return null;
        }
        EncryptionKeyCache cache = keyCache;
        byte[] key = (byte[]) ((BoundedMap) cache.m).remove(keyUri);
        if (key != null) {
            byte[] evicted = (byte[]) ((BoundedMap) cache.m).put(keyUri, key);
            return null;
        }
        Map<String, String> emptyMap = Collections.EMPTY_MAP;
        DataSpec dataSpec = new DataSpec(keyUri, 0L, 1, null, emptyMap, 0L, -1L, null, 1);
        Format format = trackFormats[i];
        int selectionReason = trackSelection.n();
        Object selectionData = trackSelection.q();
        byte[] currentKey = encryptionKey;
        DataSource dataSource = encryptionDataSource;
        // The chunk records the track's format and the selection's current reason and data.
        EncryptionKeyChunk keyChunk = new EncryptionKeyChunk(dataSource, dataSpec, 3,
                format, selectionReason, selectionData, -9223372036854775807L, -9223372036854775807L);
        // A null encryptionKey falls back to FutureUtils.b before being stored in j.
        if (currentKey == null) {
            currentKey = FutureUtils.b;
        }
        keyChunk.j = currentKey;
        return keyChunk;
    }

    /**
     * Classifies a previously loaded chunk. It returns 1 when the chunk has no part index (o ==
     * -1), lies before the window, or its part URI still matches; 2 when the part index is out of
     * range or the URI changed; and 0 when the part has secondaryFlag set.
     */
    public final int evaluateChunkState(ChunkState chunkState) {
        if (chunkState.o == -1) {
            return 1;
        }

        int trackIndex = trackGroup.b(chunkState.d);
        Uri playlistUri = playlistUris[trackIndex];
        MediaPlaylist mediaPlaylist = playlistTracker.a(false, playlistUri);
        mediaPlaylist.getClass();
        List<Segment> segments = mediaPlaylist.r;
        int chunkIndex = (int) (chunkState.j - mediaPlaylist.k);
        if (chunkIndex < 0) {
            return 1;
        }

        // A sequence past the last segment is looked up in the trailing parts list s instead of a
        // segment's parts.
        List<ExtendedEntry> parts = chunkIndex < segments.size()
                ? ((Segment) segments.get(chunkIndex)).x
                : mediaPlaylist.s;
        int partIndex = chunkState.o;
        if (partIndex >= parts.size()) {
            return 2;
        }

        ExtendedEntry part = (ExtendedEntry) parts.get(partIndex);
        if (part.secondaryFlag) {
            return 0;
        }

        // Builds the part's URI from the playlist's a and the part's l via ScreenUtils.I, then
        // compares it with the URI in the chunk's b.
        Uri partUri = Uri.parse(ScreenUtils.I(mediaPlaylist.a, part.l));
        return Objects.equals(partUri, chunkState.b.a) ? 1 : 2;
    }

    /**
     * Maps a (sequence, part) position to the entry there. When the part index runs past a
     * segment's parts, it moves on to the next segment, or to the first trailing part after the
     * last segment, and returns null if nothing follows. The sequence must lie in k..k+size, or
     * get throws. Example with k = 10, two segments and non-empty trailing parts: (12, -1) gives
     * trailing part 0 at (12, 0), and (10, 5) on a segment with 3 parts gives segment 11 at (11,
     * -1).
     */
    public static SegmentPosition findSegmentAt(MediaPlaylist mediaPlaylist, long chunkIndex, int partIndex) {
        long mediaSequence = mediaPlaylist.k;
        List<ExtendedEntry> trailingParts = mediaPlaylist.s;
        int indexInSegments = (int) (chunkIndex - mediaSequence);
        List<Segment> segments = mediaPlaylist.r;
        if (indexInSegments == segments.size()) {
            if (partIndex == -1) {
                partIndex = 0;
            }
            return partIndex < trailingParts.size() ? new SegmentPosition((BaseEntry) trailingParts.get(partIndex), chunkIndex, partIndex) : null;
        }

        Segment segment = (Segment) segments.get(indexInSegments);
        if (partIndex == -1) {
            return new SegmentPosition(segment, chunkIndex, -1);
        }
        if (partIndex < segment.x.size()) {
            return new SegmentPosition((BaseEntry) segment.x.get(partIndex), chunkIndex, partIndex);
        }
        int nextIndex = indexInSegments + 1;
        if (nextIndex < segments.size()) {
            return new SegmentPosition((BaseEntry) segments.get(nextIndex), chunkIndex + 1, -1);
        }
        if (!trailingParts.isEmpty()) {
            return new SegmentPosition((BaseEntry) trailingParts.get(0), chunkIndex + 1, 0);
        }
        return null;
    }

    /**
     * Returns the (media sequence, part index) to load next. When continuing the same track from a
     * previous chunk, a chunk with H set advances: (20, -1) becomes (21, -1) and (20, 2) becomes
     * (20, 3). A chunk without H is repeated at its own position.
     */
    public final Pair resolveSeekPosition(ChunkState chunkState, boolean isNewTrackSelected,
                                          MediaPlaylist mediaPlaylist, long adjustedStartOffsetUs, long requestedSeekTimeUs) {
        long mediaSequence;
        if (chunkState != null && !isNewTrackSelected) {
            mediaSequence = chunkState.j;
            int partIndex = chunkState.o;
            if (chunkState.H) {
                return new Pair(Long.valueOf(partIndex == -1 ? mediaSequence != -1L ? mediaSequence + 1L : -1L : mediaSequence),
                        Integer.valueOf(partIndex != -1 ? partIndex + 1 : -1));
            }
            return new Pair(Long.valueOf(mediaSequence), Integer.valueOf(partIndex));
        }

        // Otherwise it searches by time. windowEndUs is the offset plus u, and a playlist without
        // o whose time is at or past that end jumps straight to the sequence after the last
        // segment.
        mediaSequence = mediaPlaylist.u;
        long chunkPosition = mediaPlaylist.k;
        List<ExtendedEntry> trailingParts = mediaPlaylist.s;
        List<Segment> segments = mediaPlaylist.r;
        long windowEndUs = adjustedStartOffsetUs + mediaSequence;
        boolean hasActiveChunk = (chunkState != null) && !hasRequestedSwitch;
        // Uses the previous chunk's g time unless there is no chunk or a switch was requested; in
        // those cases the requested seek time is used.
        long effectiveSeekTime = hasActiveChunk ? chunkState.g : requestedSeekTimeUs;

        if (!mediaPlaylist.o && effectiveSeekTime >= windowEndUs) {
            return new Pair(Long.valueOf(chunkPosition + segments.size()), -1);
        }
        long effectiveSeekTimeUs = effectiveSeekTime - adjustedStartOffsetUs;
        // FutureUtils.d picks the segment index for the playlist-relative time; its flag is false
        // only when the tracker's x is set and a previous chunk exists.
        int segmentIndex = FutureUtils.d(segments, effectiveSeekTimeUs, !(playlistTracker.x && chunkState != null));
        long chunkSequence = chunkPosition + segmentIndex;
        // When the tracker's x is not set, parts are not searched and the part index is -1.
        if (!playlistTracker.x) {
            return new Pair(Long.valueOf(chunkSequence), -1);
        }

        if (segmentIndex >= 0) {
            List<ExtendedEntry> parts;
            if (!segments.isEmpty()) {
                Segment segment = (Segment) segments.get(segmentIndex);
                // Searches the found segment's parts while the time is before n + p of that
                // segment; otherwise it searches the trailing parts.
                parts = (effectiveSeekTimeUs < segment.n + segment.p) ? segment.x : trailingParts;
            } else {
                parts = trailingParts;
            }
            for (int i = 0; i < parts.size(); i++) {
                ExtendedEntry part = (ExtendedEntry) parts.get(i);
                // Only the first part ending after the time is considered. It is returned only
                // when primaryFlag is set; otherwise the loop stops and the whole-segment position
                // is returned.
                if (effectiveSeekTimeUs < part.p + part.n) {
                    if (part.primaryFlag) {
                        // A trailing-part hit with segments present moves one past the found
                        // segment; e.g. k = 50 and segmentIndex 3 give sequence 54 with part i.
                        chunkSequence += (parts != trailingParts || segments.isEmpty()) ? 0 : 1;
                        return new Pair(Long.valueOf(chunkSequence), i);
                    }
                    break;
                }
            }
        }
        return new Pair(Long.valueOf(chunkSequence), -1);
    }
}
