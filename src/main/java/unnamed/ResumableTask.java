/*
 * Holds up to three captured values plus an integer kind, and its invoke method runs the callback
 * that the kind selects, passing in the single argument. The callbacks are unrelated: stopping a
 * scroll or animation when a delta is not fully consumed, updating and reading download rows
 * through prepared SQL statements, placing a child at an anchored offset, filtering focus-search
 * candidates, drawing with a borrowed draw context, and registering or swapping observers and
 * keyed entries. The only shared state is the three fields, which invoke casts to the types that
 * the chosen kind expects. Case 11 hands off to the private collectScopes helper, which gathers
 * actions into a caller-owned holder.
 */
package unnamed;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Every branch of invoke reads its inputs from the same three untyped fields. A kind paired with
 * values of other types fails with a ClassCastException at the cast in that branch.
 */
public final class ResumableTask implements DatabaseTask {

    /**
     * Selects the branch in invoke. Kinds 0 to 13 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind. The constructors do not all fill
     * them in the same parameter order, so check which constructor built an instance before
     * reading them.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Builds the kind 1 callback from the scroll node, the task to cancel and the session that
     * performs the scroll.
     */
    public ResumableTask(ScrollNode scrollNode, ScrollMarker marker, CancellableTask task, ScrollSession session) {

        kind = 1;
        first = scrollNode;
        second = task;
        third = session;
    }

    /**
     * Builds the kind 2 callback from the previous animated value, the scroller and the holder
     * that receives the last velocity.
     */
    public ResumableTask(FloatRef previous, DeltaScroller scroller, FloatRef velocity, PendingCall pendingCall) {

        kind = 2;
        first = previous;
        second = scroller;
        third = velocity;
    }

    /**
     * Stores the values for any kind in parameter order: first, then second, then third.
     */
    public ResumableTask(Object firstValue, Object secondValue, Object thirdValue, int kind) {

        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Same as the generic constructor, except that the second value comes before the first in the
     * parameter list.
     */
    public ResumableTask(int kind, Object secondValue, Object firstValue, Object thirdValue, boolean flag) {

        this.kind = kind;
        second = secondValue;
        first = firstValue;
        third = thirdValue;
    }

    /**
     * Adds to the list in the BooleanHolder every Action stored under key in the ScopeMap, but
     * only when key is in the set held in first. It always returns Unit, whether or not anything
     * was added.
     */
    private Object collectScopes(Object key) {
        Set keys = (Set) first;
        ScopeMap scopes = (ScopeMap) second;
        BooleanHolder collected = (BooleanHolder) third;
        if (keys.contains(key)) {
            Object value = scopes.entries.get(key);
            if (value != null) {
                // An entry holds either a HashedSet of actions or a single Action. Both paths
                // append to the same lazily created list.
                if (value instanceof HashedSet) {
                    HashedSet set = (HashedSet) value;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Metadata has one more word than the groups scanned here, so a metadata array
                    // of length 4 gives lastIndex 2 and groups 0 to 2. An array shorter than 2
                    // scans nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata word covers eight slots; skip words with no occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex. With lastIndex 2, group 1 gives ~(-1) >>> 31 = 0, so
                                // 8 slots, while group 2 gives ~0 >>> 31 = 1, so 7 slots.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // Reads the low byte of the word. A value under 128, meaning
                                    // the high bit is clear, marks the matching element slot as
                                    // holding an Action.
                                    if ((0xffL & word) < 128L) {
                                        Action action = (Action) elements[(group << 3) + slot];
                                        // The list is created only when a first action is found,
                                        // so the holder stays null if no action matches.
                                        if (collected.value == null) {
                                            collected.value = new ArrayList<>();
                                        }
                                        ((List) collected.value).add(action);
                                    }
                                    // Moves the next slot's byte into the low position so the same
                                    // test can be repeated for it.
                                    word >>= 8;
                                }
                                // A partial final group ends the scan. Groups with no occupied
                                // slot skip this check and end through the group == lastIndex test
                                // instead.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    // A value that is not a HashedSet is treated as a single Action and cast
                    // directly.
                    Action action = (Action) value;
                    if (collected.value == null) {
                        collected.value = new ArrayList<>();
                    }
                    ((List) collected.value).add(action);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts arg and the fields to the types expected by the selected kind. Most branches return
     * Unit, while the database, focus, registration and host branches return their computed value.
     */
    @Override
    public final Object invoke(Object arg) {

        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String label = (String) first;
                TaskScope taskScope = (TaskScope) second;
                ActionTarget target = (ActionTarget) third;
                FocusState focusState = (FocusState) arg;
                LambdaTask lambdaTask = new LambdaTask(4, taskScope, target);
                DelegatedProperty[] properties = SemanticsKeys.properties;
                focusState.set(ActionKeys.labeledAction, new LabeledAction(label, lambdaTask));
                return unit;
            }
            case 1: {
                ScrollNode scrollNode = (ScrollNode) first;
                CancellableTask task = (CancellableTask) second;
                ScrollSession session = (ScrollSession) third;
                float delta = (Float) arg;
                // Without reverseDirection the delta is negated before it is converted to an
                // offset. The consumed amount is multiplied by the same factor, so it comes back
                // in the caller's sign.
                float direction = scrollNode.reverseDirection ? 1.0F : -1.0F;
                float scaledDelta = direction * delta;
                ScrollLogic logic = scrollNode.logic;
                long offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta));
                ScrollLogic sessionLogic = session.logic;
                // The session's own logic performs the scroll with the reversed offset. What it
                // reports as consumed is turned back into a float through the node's logic.
                float consumed = logic.toFloat(logic.reverseIfNeeded(sessionLogic.performScroll(sessionLogic.scope, offset, 1))) * direction;
                // Only a shortfall cancels the task. For a delta of 10 where 4 is consumed, 4 < 10
                // cancels it, while consuming 10 lets it continue.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // Sets the cause to null explicitly before the exception is handed to the
                    // task.
                    cancellationException.initCause(null);
                    task.cancel(cancellationException);
                }
                return unit;
            }
            case 2: {
                FloatRef previous = (FloatRef) first;
                DeltaScroller scroller = (DeltaScroller) second;
                FloatRef velocity = (FloatRef) third;
                AnimationScope animationScope = (AnimationScope) arg;
                // The step is the distance moved since the last frame. With previous 100 and a
                // current value of 130, the delta is 30.
                float delta = ((Number) animationScope.valueState.getValue()).floatValue() - previous.element;
                float consumed = scroller.scrollBy(delta);
                // The baseline and velocity are updated after scrolling, so the next frame
                // measures from this frame's value even if scrollBy consumed less.
                previous.element = ((Number) animationScope.valueState.getValue()).floatValue();
                velocity.element = ((Number) animationScope.getVelocity()).floatValue();
                // Allows up to half a pixel of unconsumed movement. Consuming 29.7 of 30
                // continues, while consuming 20 of 30 leaves 10 over and cancels the animation.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation();
                }
                return unit;
            }
            case 3: {
                String albumArtist = (String) first;
                String albumId = (String) second;
                String album = (String) third;
                SupportDatabase database = (SupportDatabase) arg;
                // Fills album_artist only on rows where it is NULL or an empty string, because
                // NULLIF turns '' into NULL. Rows with an existing value are left alone.
                Cursor cursor = database.prepare("UPDATE download SET album_artist = ? WHERE album_id = ? AND album = ? AND NULLIF(album_artist, '') IS NULL");
                try {
                    cursor.bindText(1, albumArtist);
                    // The album id is nullable and is bound as SQL NULL when it is null.
                    if (albumId == null) {
                        cursor.bindNull(2);
                    } else {
                        cursor.bindText(2, albumId);
                    }
                    cursor.bindText(3, album);
                    // One step executes the UPDATE. The statement returns no rows to iterate.
                    cursor.step();
                    // Returns the changed-row count that RoomHelper.getTotalChangedRows reads from
                    // the same database after the update.
                    return RoomHelper.getTotalChangedRows(database);
                } finally {
                    // The finally block closes the statement whether binding, stepping or counting
                    // throws.
                    cursor.close();
                }
            }
            case 4: {
                ActionModeWrapper2 queryOwner = (ActionModeWrapper2) second;
                String query = (String) first;
                List list = (List) third;
                SupportDatabase database = (SupportDatabase) arg;
                Object ownerValue = queryOwner.owner;
                Cursor cursor = database.prepare(query);
                try {
                    // A null list binds a single NULL at position 1. Otherwise the items are bound
                    // in iteration order from position 1, so the query needs one placeholder per
                    // item.
                    if (list == null) {
                        cursor.bindNull(1);
                    } else {
                        Iterator it = list.iterator();
                        int index = 1;
                        while (it.hasNext()) {
                            String value = (String) it.next();
                            if (value == null) {
                                cursor.bindNull(index);
                            } else {
                                cursor.bindText(index, value);
                            }
                            index++;
                        }
                    }
                    // Column positions are resolved once, before any row is read, and reused for
                    // every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
                    int downloadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_state");
                    int downloadUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int isDirIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_dir");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    int artistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
                    int trackIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int coverArtIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_art_id");
                    int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
                    int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
                    int transcodingContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoding_content_type");
                    int transcodedSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcoded_suffix");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
                    int samplingRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampling_rate");
                    int bitDepthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bit_depth");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int isVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_video");
                    int userRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_rating");
                    int averageRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "average_rating");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_count");
                    int discNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disc_number");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int starredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "starred");
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_id");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int bookmarkPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_position");
                    int originalWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_width");
                    int originalHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "original_height");
                    int albumArtistIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album_artist");
                    int trackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_gain");
                    int albumGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_gain");
                    int trackPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_track_peak");
                    int albumPeakIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_album_peak");
                    int baseGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_base_gain");
                    int fallbackGainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rg_fallback_gain");
                    // Rows are collected in the order the query returns them. A query with no rows
                    // returns an empty list.
                    ArrayList arrayList = new ArrayList<>();
                    while (cursor.step()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getText(idIndex);
                        String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getText(playlistIdIndex);
                        String playlistName = cursor.isNull(playlistNameIndex) ? null : cursor.getText(playlistNameIndex);
                        // The download state, is_dir and is_video columns are read as numbers
                        // without a null check, unlike the other columns.
                        int downloadState = (int) cursor.getLong(downloadStateIndex);
                        String downloadUri = cursor.isNull(downloadUriIndex) ? null : cursor.getText(downloadUriIndex);
                        // A ReplayGainInfo is built only if at least one of the six rg_ columns is
                        // non-null. With only the track gain set to -6.5, the result is
                        // ReplayGainInfo(-6.5f, null, null, null, null, null). Doubles are
                        // narrowed to float.
                        ReplayGainInfo replayGainInfo = (cursor.isNull(trackGainIndex) && cursor.isNull(albumGainIndex) && cursor.isNull(trackPeakIndex) && cursor.isNull(albumPeakIndex) && cursor.isNull(baseGainIndex) && cursor.isNull(fallbackGainIndex)) ? null : new ReplayGainInfo(cursor.isNull(trackGainIndex) ? null : Float.valueOf((float) cursor.getDouble(trackGainIndex)), cursor.isNull(albumGainIndex) ? null : Float.valueOf((float) cursor.getDouble(albumGainIndex)), cursor.isNull(trackPeakIndex) ? null : Float.valueOf((float) cursor.getDouble(trackPeakIndex)), cursor.isNull(albumPeakIndex) ? null : Float.valueOf((float) cursor.getDouble(albumPeakIndex)), cursor.isNull(baseGainIndex) ? null : Float.valueOf((float) cursor.getDouble(baseGainIndex)), cursor.isNull(fallbackGainIndex) ? null : Float.valueOf((float) cursor.getDouble(fallbackGainIndex)));
                        // Id, playlist fields, state and URI go through the Download constructor,
                        // and every other column is set afterwards through Child setters.
                        Child download = new Download(id, playlistId, playlistName, downloadState, downloadUri);
                        download.setParentId(cursor.isNull(parentIdIndex) ? null : cursor.getText(parentIdIndex));
                        // Any non-zero integer counts as true.
                        download.setDir(((int) cursor.getLong(isDirIndex)) != 0);
                        download.setTitle(cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex));
                        download.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getText(albumIndex));
                        download.setArtist(cursor.isNull(artistIndex) ? null : cursor.getText(artistIndex));
                        download.setTrack(cursor.isNull(trackIndex) ? null : Integer.valueOf((int) cursor.getLong(trackIndex)));
                        download.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf((int) cursor.getLong(yearIndex)));
                        download.setGenre(cursor.isNull(genreIndex) ? null : cursor.getText(genreIndex));
                        download.setCoverArtId(cursor.isNull(coverArtIdIndex) ? null : cursor.getText(coverArtIdIndex));
                        download.setSize(cursor.isNull(sizeIndex) ? null : Long.valueOf(cursor.getLong(sizeIndex)));
                        download.setContentType(cursor.isNull(contentTypeIndex) ? null : cursor.getText(contentTypeIndex));
                        download.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getText(suffixIndex));
                        download.setTranscodedContentType(cursor.isNull(transcodingContentTypeIndex) ? null : cursor.getText(transcodingContentTypeIndex));
                        download.setTranscodedSuffix(cursor.isNull(transcodedSuffixIndex) ? null : cursor.getText(transcodedSuffixIndex));
                        download.setDuration(cursor.isNull(durationIndex) ? null : Integer.valueOf((int) cursor.getLong(durationIndex)));
                        download.setBitrate(cursor.isNull(bitrateIndex) ? null : Integer.valueOf((int) cursor.getLong(bitrateIndex)));
                        download.setSamplingRate(cursor.isNull(samplingRateIndex) ? null : Integer.valueOf((int) cursor.getLong(samplingRateIndex)));
                        download.setBitDepth(cursor.isNull(bitDepthIndex) ? null : Integer.valueOf((int) cursor.getLong(bitDepthIndex)));
                        download.setPath(cursor.isNull(pathIndex) ? null : cursor.getText(pathIndex));
                        download.setVideo(((int) cursor.getLong(isVideoIndex)) != 0);
                        download.setUserRating(cursor.isNull(userRatingIndex) ? null : Integer.valueOf((int) cursor.getLong(userRatingIndex)));
                        download.setAverageRating(cursor.isNull(averageRatingIndex) ? null : Double.valueOf(cursor.getDouble(averageRatingIndex)));
                        download.setPlayCount(cursor.isNull(playCountIndex) ? null : Long.valueOf(cursor.getLong(playCountIndex)));
                        download.setDiscNumber(cursor.isNull(discNumberIndex) ? null : Integer.valueOf((int) cursor.getLong(discNumberIndex)));
                        // Timestamps go through DateConverter.fromTimestamp as a nullable Long, so
                        // a NULL column reaches the converter as null.
                        download.setCreated(DateConverter.fromTimestamp(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                        download.setStarred(DateConverter.fromTimestamp(cursor.isNull(starredIndex) ? null : Long.valueOf(cursor.getLong(starredIndex))));
                        download.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getText(albumIdIndex));
                        download.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getText(artistIdIndex));
                        download.setType(cursor.isNull(typeIndex) ? null : cursor.getText(typeIndex));
                        download.setBookmarkPosition(cursor.isNull(bookmarkPositionIndex) ? null : Long.valueOf(cursor.getLong(bookmarkPositionIndex)));
                        download.setOriginalWidth(cursor.isNull(originalWidthIndex) ? null : Integer.valueOf((int) cursor.getLong(originalWidthIndex)));
                        download.setOriginalHeight(cursor.isNull(originalHeightIndex) ? null : Integer.valueOf((int) cursor.getLong(originalHeightIndex)));
                        download.setAlbumArtist(cursor.isNull(albumArtistIndex) ? null : cursor.getText(albumArtistIndex));
                        download.setReplayGain(replayGainInfo);
                        arrayList.add(download);
                    }
                    // The finally block below still closes the statement after the list is
                    // returned.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                LookaheadAware lookahead = (LookaheadScopeImpl) first;
                OffsetNode offsetNode = (OffsetNode) second;
                LayoutNode layoutNode = (LayoutNode) third;
                PlacementScope placementScope = (PlacementScope) arg;
                // During lookahead the child is placed at the anchor position for the current
                // target value. Otherwise requireOffset supplies the live offset.
                boolean lookingAhead = lookahead.isLookingAhead();
                AnchorState anchorState = offsetNode.state;
                float offset;
                if (lookingAhead) {
                    offset = anchorState.getAnchors().positionOf(offsetNode.state.currentValueState.getValue());
                } else {
                    offset = anchorState.requireOffset();
                }
                Orientation orientation = offsetNode.orientation;
                // The offset moves the child along one axis only. A Horizontal offset of 12.6
                // places it at x 13 and y 0 after rounding.
                float x = orientation == Orientation.Horizontal ? offset : 0.0f;
                float y = orientation == Orientation.Vertical ? offset : 0.0f;
                // The placing flag is true only for the duration of the place call and is cleared
                // right after it.
                placementScope.placing = true;
                PlacementScope.place(placementScope, layoutNode, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placementScope.placing = false;
                return unit;
            }
            case 6: {
                LookaheadAware lookahead = (LookaheadScopeImpl) first;
                DirectionalOffsetNode offsetNode = (DirectionalOffsetNode) second;
                LayoutNode layoutNode = (LayoutNode) third;
                PlacementScope placementScope = (PlacementScope) arg;
                boolean lookingAhead = lookahead.isLookingAhead();
                AnchorState anchorState = offsetNode.state;
                float offset;
                if (lookingAhead) {
                    offset = anchorState.getTargetAnchors().offsetOf(offsetNode.state.currentValueState.getValue());
                } else {
                    offset = anchorState.requireOffset();
                }
                // Only a horizontal offset under a right-to-left layout is mirrored. An offset of
                // 40 becomes x -40 there, while vertical offsets never change sign.
                float sign = (Bits.requireNode(offsetNode).layoutDirection == LayoutDirection.Rtl && offsetNode.orientation == Orientation.Horizontal) ? -1.0f : 1.0f;
                Orientation orientation = offsetNode.orientation;
                float x = orientation == Orientation.Horizontal ? sign * offset : 0.0f;
                float y = orientation == Orientation.Vertical ? offset : 0.0f;
                placementScope.placing = true;
                PlacementScope.place(placementScope, layoutNode, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placementScope.placing = false;
                return unit;
            }
            case 7: {
                IndexedSet origin = (IndexedSet) first;
                FocusSearch focusSearch = (FocusSearch) second;
                DatabaseTask databaseTask = (DatabaseTask) third;
                IndexedSet candidate = (IndexedSet) arg;
                boolean found = false;
                // The origin itself is skipped and reported as false without calling the task.
                if (!ComposeStates.areEqual(candidate, origin)) {
                    if (ComposeStates.areEqual(candidate, (IndexedSet) focusSearch.root)) {
                        FragmentLog.failRequirement("Focus search landed at the root.");
                        // Reaching the root fails.
                        return null;
                    }
                    // Any other candidate, except the root, is decided by the wrapped task's
                    // Boolean result.
                    found = (Boolean) databaseTask.invoke(candidate);
                }
                // The result is false for the origin, and otherwise whatever the task returned.
                return found;
            }
            case 8: {
                DrawNodeScope drawScope = (DrawNodeScope) first;
                DrawHost drawHost = drawScope.host;
                DrawNode drawNode = (DrawNode) second;
                SwitchLambda switchLambda = (SwitchLambda) third;
                ContentDrawer contentDrawer = (ContentDrawer) arg;
                // The node is swapped in for the duration of the draw, and the outer finally puts
                // the previous one back even if drawing throws.
                DrawNode previousNode = drawScope.currentNode;
                drawScope.currentNode = drawNode;
                try {
                    ScreenDensity density = contentDrawer.getSourceHolder().getDensity();
                    LayoutDirection layoutDirection = contentDrawer.getSourceHolder().getLayoutDirection();
                    DrawCanvas canvas = contentDrawer.getSourceHolder().getCanvas();
                    long size = contentDrawer.getSourceHolder().getSize();
                    // The layer is read from the untyped secondary slot of each holder and
                    // restored the same way.
                    DrawLayer layer = (DrawLayer) contentDrawer.getSourceHolder().secondary;
                    ScreenDensity previousDensity = drawHost.sourceHolder.getDensity();
                    LayoutDirection previousLayoutDirection = drawHost.sourceHolder.getLayoutDirection();
                    DrawCanvas previousCanvas = drawHost.sourceHolder.getCanvas();
                    long previousSize = drawHost.sourceHolder.getSize();
                    SourceHolder sourceHolder = drawHost.sourceHolder;
                    DrawLayer previousLayer = (DrawLayer) sourceHolder.secondary;
                    // The host's holder briefly takes on the content drawer's density, direction,
                    // canvas, size and layer, so the lambda draws through drawScope into that
                    // canvas.
                    sourceHolder.setDensity(density);
                    sourceHolder.setLayoutDirection(layoutDirection);
                    sourceHolder.setCanvas(canvas);
                    sourceHolder.setSize(size);
                    sourceHolder.secondary = layer;
                    // Save and restore bracket the lambda, so canvas transforms made while drawing
                    // do not leak out.
                    canvas.save();
                    try {
                        switchLambda.invoke(drawScope);
                    } finally {
                        // The canvas is restored first, then the host holder gets back all five
                        // saved values, even if the lambda threw.
                        canvas.restore();
                        SourceHolder restoredHolder = drawHost.sourceHolder;
                        restoredHolder.setDensity(previousDensity);
                        restoredHolder.setLayoutDirection(previousLayoutDirection);
                        restoredHolder.setCanvas(previousCanvas);
                        restoredHolder.setSize(previousSize);
                        restoredHolder.secondary = previousLayer;
                    }
                } finally {
                    drawScope.currentNode = previousNode;
                }
                return unit;
            }
            case 9: {
                ResultHandler3 resultHandler3 = (ResultHandler3) first;
                EventSource eventSource = (EventSource) second;
                MutableState mutableState = (MutableState) third;
                DisposableScope disposableScope = (DisposableScope) arg;
                // One observer instance is created here and both registered and handed to the
                // returned DisposeAction, so the dispose action carries the same handler and
                // observer that were registered.
                ObserverLambda observer = new ObserverLambda(12, mutableState);
                resultHandler3.register(eventSource, observer);
                return new DisposeAction(1, resultHandler3, observer);
            }
            case 10: {
                TaskScope taskScope = (TaskScope) second;
                StateHolder2 stateHolder2 = (StateHolder2) first;
                Scope scope = (Scope) third;
                float value = (Float) arg;
                // Returns at once without waiting. The animation runs in a coroutine launched on
                // taskScope, and CancelHandlerAction is attached to run when that job completes.
                ComposeStates.launch(taskScope, null, new AnimateBlock(stateHolder2, value, null), 3).invokeOnCompletion(new CancelHandlerAction(stateHolder2, scope, 1));
                return unit;
            }
            case 11:
                return collectScopes(arg);
            case 12: {
                MapWrapper mapWrapper = (MapWrapper) first;
                KeyedEntry entry = (KeyedEntry) third;
                DisposableScope disposableScope = (DisposableScope) arg;
                KeyedMap registry = mapWrapper.registry;
                Object result = null;
                // A key may be registered only once. A key already present goes to failKey, and if
                // that returns, null is returned with nothing changed.
                if (!registry.containsKey(second)) {
                    // A key being registered is taken out of the removed collection before it is
                    // stored in the registry.
                    mapWrapper.removed.remove(second);
                    registry.put(second, entry);
                    result = new KeyRegistration(mapWrapper, second, entry);
                } else {
                    Preconditions.failKey(second, " was used multiple times ", "Key ");
                }
                return result;
            }
            case 13: {
                ScreenDensity density = (ScreenDensity) first;
                DatabaseTask databaseTask2 = (DatabaseTask) second;
                DatabaseTask databaseTask3 = (DatabaseTask) third;
                HostScope hostScope = (HostScope) arg;
                // Combines the host scope passed at call time with the captured density and the
                // two tasks.
                return new HostState(hostScope, density, databaseTask2, databaseTask3);
            }
            default: {
                DatabaseTask databaseTask4 = (DatabaseTask) first;
                BooleanHolder booleanHolder = (BooleanHolder) second;
                ObserverRegistry observerRegistry = (ObserverRegistry) third;
                // Computes the current handler from arg and keeps only one handler observed at a
                // time, tracked in the holder.
                ResultHandler3 handler = (ResultHandler3) databaseTask4.invoke(arg);
                Object previous = booleanHolder.value;
                // A handler identical to the stored one changes nothing, so repeated calls with
                // the same result do not re-register.
                if (previous != handler) {
                    if (previous != null) {
                        ResultHandler3 previousHandler = (ResultHandler3) previous;
                        // The old handler's registration is removed from the registry map and
                        // unregistered from its owner, if one was recorded.
                        Registration registration = (Registration) observerRegistry.registrations.remove(previousHandler);
                        if (registration != null) {
                            registration.owner.unregister(registration);
                        }
                    }
                    booleanHolder.value = handler;
                    // A null handler clears the holder and leaves nothing observed.
                    if (handler != null) {
                        SwitchingFunction1 switchingFunction1 = new SwitchingFunction1(22, observerRegistry);
                        observerRegistry.observe(handler, new FunctionWrapper(switchingFunction1, 1));
                    }
                }
                return unit;
            }
        }
    }
}
