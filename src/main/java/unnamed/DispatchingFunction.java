/*
 * Maps an int kind, fixed at construction, to one single-argument operation chosen in invoke. The
 * operations cover coroutine job state changes, SQL reads and writes over pinned playlists, the
 * queue table and recent searches, and rebuilding stored lists into small value objects. Each
 * branch casts the input to the type it needs, so a caller must pair a kind with a matching
 * argument, or the call fails with ClassCastException. Anything thrown inside invoke leaves
 * through rethrow unchanged, checked exceptions included.
 */
package unnamed;

import com.melrobex.tempus.model.PinnedPlaylist;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.ReplayGainInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class DispatchingFunction implements Invoker {
   /**
    * Selects the branch of invoke: values 0 to 28 have their own case, and any other value reaches
    * the default branch.
    */
   public final int kind ;

   public DispatchingFunction (int kind ) {
      this.kind = kind;
   }

   @Override
   public final Object invoke (Object input ) {
      try {
         int kind = this.kind;
         // Branches that act only for their side effect return this shared Unit value; kind 11 is
         // the one that returns null instead.
         Unit unit = Unit.INSTANCE;
         switch (kind) {
            case 0: {
               // Cancels only a job that is still active; an inactive job is left untouched.
               CoroutineJob job = (CoroutineJob) input;
               if (job.isActive()) {
                  job.cancel();
               }
               return unit;
            }
            case 1: {
               // Kinds 1 and 2 do the same thing: an active job is marked inactive through
               // setActive, and cancel is not called.
               CoroutineJob job = (CoroutineJob) input;
               if (job.isActive()) {
                  job.setActive(false);
               }
               return unit;
            }
            case 2: {
               CoroutineJob job = (CoroutineJob) input;
               if (job.isActive()) {
                  job.setActive(false);
               }
               return unit;
            }
            case 3: {
               // Kinds 3 and 4 both clear the suspended flag, and only while the job is still
               // active.
               CoroutineJob job = (CoroutineJob) input;
               if (job.isActive()) {
                  job.setSuspended(false);
               }
               return unit;
            }
            case 4: {
               CoroutineJob job = (CoroutineJob) input;
               if (job.isActive()) {
                  job.setSuspended(false);
               }
               return unit;
            }
            case 5:
               // getClass makes a null input fail with NullPointerException before the cast; the
               // result is true while the state is not cancelled.
               input.getClass();
               return !((CancelState) input).isCancelled();
            case 6: {
               // Each row gives one PinnedPlaylist. A NULL playlistId becomes a null id and the
               // row is still kept, and an empty table gives an empty list.
               Cursor cursor = ((SupportDatabase) input).query("SELECT playlistId FROM pinned_playlist");
               ArrayList playlists;
               try {
                  playlists = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     String playlistId = cursor.isNull(0) ? null : cursor.getString(0);
                     playlists.add(new PinnedPlaylist(playlistId));
                  }
               } finally {
                  // Closing in finally releases the cursor even when reading a row throws.
                  cursor.close();
               }
               return playlists;
            }
            case 7: {
               // The event is only cast, so a wrong argument type still fails here; the branch
               // then returns Unit with no further work.
               ContextEvent event = (ContextEvent) input;
               DispatchingFunction sharedFunction = SharedFunctions.defaultFunction;
               return unit;
            }
            case 8:
               // Scales a Float input by 0.4, so 2.5f gives 1.0f; a null input fails on unboxing.
               return (Float) input * 0.4f;
            case 9: {
               AttachedView view = (AttachedView) input;
               // Release runs only for a view that is still attached to a window; a detached view
               // is left as it is.
               if (view.isAttachedToWindow()) {
                  view.release();
               }
               return unit;
            }
            case 10: {
               Cursor cursor = ((SupportDatabase) input).query("SELECT COUNT(*) FROM queue");
               try {
                  // Returns 0 when the query yields no row; otherwise the long count is narrowed
                  // to int.
                  return cursor.moveToNext() ? (int) cursor.getLong(0) : 0;
               } finally {
                  cursor.close();
               }
            }
            case 11: {
               Cursor cursor = ((SupportDatabase) input).query("DELETE FROM queue");
               try {
                  // The cursor is stepped once and no row data is read; the branch returns null
                  // rather than Unit.
                  cursor.moveToNext();
               } finally {
                  cursor.close();
               }
               return null;
            }
            case 12: {
               // Rows come back in ascending track_order, so each list index follows that column.
               Cursor cursor = ((SupportDatabase) input).query("SELECT * FROM queue ORDER BY track_order ASC");
               ArrayList queue;
               try {
                  // Column indexes are looked up by name once, before the loop, so the column
                  // order of SELECT * does not matter and each row is then read by index.
                  int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                  int trackOrderIndex = CursorUtil.getColumnIndex(cursor, "track_order");
                  int lastPlayIndex = CursorUtil.getColumnIndex(cursor, "last_play");
                  int playingChangedIndex = CursorUtil.getColumnIndex(cursor, "playing_changed");
                  int streamIdIndex = CursorUtil.getColumnIndex(cursor, "stream_id");
                  int parentIdIndex = CursorUtil.getColumnIndex(cursor, "parent_id");
                  int isDirIndex = CursorUtil.getColumnIndex(cursor, "is_dir");
                  int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                  int albumIndex = CursorUtil.getColumnIndex(cursor, "album");
                  int artistIndex = CursorUtil.getColumnIndex(cursor, "artist");
                  int trackIndex = CursorUtil.getColumnIndex(cursor, "track");
                  int yearIndex = CursorUtil.getColumnIndex(cursor, "year");
                  int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
                  int coverArtIdIndex = CursorUtil.getColumnIndex(cursor, "cover_art_id");
                  int sizeIndex = CursorUtil.getColumnIndex(cursor, "size");
                  int contentTypeIndex = CursorUtil.getColumnIndex(cursor, "content_type");
                  int suffixIndex = CursorUtil.getColumnIndex(cursor, "suffix");
                  int transcodingContentTypeIndex = CursorUtil.getColumnIndex(cursor, "transcoding_content_type");
                  int transcodedSuffixIndex = CursorUtil.getColumnIndex(cursor, "transcoded_suffix");
                  int durationIndex = CursorUtil.getColumnIndex(cursor, "duration");
                  int bitrateIndex = CursorUtil.getColumnIndex(cursor, "bitrate");
                  int samplingRateIndex = CursorUtil.getColumnIndex(cursor, "sampling_rate");
                  int bitDepthIndex = CursorUtil.getColumnIndex(cursor, "bit_depth");
                  int pathIndex = CursorUtil.getColumnIndex(cursor, "path");
                  int isVideoIndex = CursorUtil.getColumnIndex(cursor, "is_video");
                  int userRatingIndex = CursorUtil.getColumnIndex(cursor, "user_rating");
                  int averageRatingIndex = CursorUtil.getColumnIndex(cursor, "average_rating");
                  int playCountIndex = CursorUtil.getColumnIndex(cursor, "play_count");
                  int discNumberIndex = CursorUtil.getColumnIndex(cursor, "disc_number");
                  int createdIndex = CursorUtil.getColumnIndex(cursor, "created");
                  int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
                  int albumIdIndex = CursorUtil.getColumnIndex(cursor, "album_id");
                  int artistIdIndex = CursorUtil.getColumnIndex(cursor, "artist_id");
                  int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
                  int bookmarkPositionIndex = CursorUtil.getColumnIndex(cursor, "bookmark_position");
                  int originalWidthIndex = CursorUtil.getColumnIndex(cursor, "original_width");
                  int originalHeightIndex = CursorUtil.getColumnIndex(cursor, "original_height");
                  int albumArtistIndex = CursorUtil.getColumnIndex(cursor, "album_artist");
                  int trackGainIndex = CursorUtil.getColumnIndex(cursor, "rg_track_gain");
                  int albumGainIndex = CursorUtil.getColumnIndex(cursor, "rg_album_gain");
                  int trackPeakIndex = CursorUtil.getColumnIndex(cursor, "rg_track_peak");
                  int albumPeakIndex = CursorUtil.getColumnIndex(cursor, "rg_album_peak");
                  int baseGainIndex = CursorUtil.getColumnIndex(cursor, "rg_base_gain");
                  int fallbackGainIndex = CursorUtil.getColumnIndex(cursor, "rg_fallback_gain");
                  queue = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                     int trackOrder = (int) cursor.getLong(trackOrderIndex);
                     long lastPlay = cursor.getLong(lastPlayIndex);
                     long playingChanged = cursor.getLong(playingChangedIndex);
                     String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                     ReplayGainInfo replayGain;
                     // Replay gain is null only when all six rg_ columns are NULL. If any one
                     // holds a value, a ReplayGainInfo is built with null for each missing field,
                     // e.g. rg_track_gain 1.5 alone gives (1.5f, null, null, null, null, null).
                     if (cursor.isNull(trackGainIndex) && cursor.isNull(albumGainIndex) && cursor.isNull(trackPeakIndex)
                           && cursor.isNull(albumPeakIndex) && cursor.isNull(baseGainIndex) && cursor.isNull(fallbackGainIndex)) {
                        replayGain = null;
                     } else {
                        // Stored doubles are narrowed to float for every gain and peak field.
                        Float trackGain = cursor.isNull(trackGainIndex) ? null : Float.valueOf((float) cursor.getDouble(trackGainIndex));
                        Float albumGain = cursor.isNull(albumGainIndex) ? null : Float.valueOf((float) cursor.getDouble(albumGainIndex));
                        Float trackPeak = cursor.isNull(trackPeakIndex) ? null : Float.valueOf((float) cursor.getDouble(trackPeakIndex));
                        Float albumPeak = cursor.isNull(albumPeakIndex) ? null : Float.valueOf((float) cursor.getDouble(albumPeakIndex));
                        Float baseGain = cursor.isNull(baseGainIndex) ? null : Float.valueOf((float) cursor.getDouble(baseGainIndex));
                        Float fallbackGain = cursor.isNull(fallbackGainIndex) ? null : Float.valueOf((float) cursor.getDouble(fallbackGainIndex));
                        replayGain = new ReplayGainInfo(trackGain, albumGain, trackPeak, albumPeak, baseGain, fallbackGain);
                     }
                     // Queue takes the five queue columns in its constructor; the shared track
                     // fields are then set through the Child type.
                     Child child = new Queue(id, trackOrder, lastPlay, playingChanged, streamId);
                     child.setParentId(cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex));
                     // is_dir, and is_video below, are read as integers, and any non-zero value
                     // maps to true.
                     child.setDir((int) cursor.getLong(isDirIndex) != 0);
                     child.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                     child.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                     child.setArtist(cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex));
                     child.setTrack(cursor.isNull(trackIndex) ? null : Integer.valueOf((int) cursor.getLong(trackIndex)));
                     child.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf((int) cursor.getLong(yearIndex)));
                     child.setGenre(cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex));
                     child.setCoverArtId(cursor.isNull(coverArtIdIndex) ? null : cursor.getString(coverArtIdIndex));
                     child.setSize(cursor.isNull(sizeIndex) ? null : Long.valueOf(cursor.getLong(sizeIndex)));
                     child.setContentType(cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex));
                     child.setSuffix(cursor.isNull(suffixIndex) ? null : cursor.getString(suffixIndex));
                     child.setTranscodedContentType(cursor.isNull(transcodingContentTypeIndex) ? null : cursor.getString(transcodingContentTypeIndex));
                     child.setTranscodedSuffix(cursor.isNull(transcodedSuffixIndex) ? null : cursor.getString(transcodedSuffixIndex));
                     child.setDuration(cursor.isNull(durationIndex) ? null : Integer.valueOf((int) cursor.getLong(durationIndex)));
                     child.setBitrate(cursor.isNull(bitrateIndex) ? null : Integer.valueOf((int) cursor.getLong(bitrateIndex)));
                     child.setSamplingRate(cursor.isNull(samplingRateIndex) ? null : Integer.valueOf((int) cursor.getLong(samplingRateIndex)));
                     child.setBitDepth(cursor.isNull(bitDepthIndex) ? null : Integer.valueOf((int) cursor.getLong(bitDepthIndex)));
                     child.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                     child.setVideo((int) cursor.getLong(isVideoIndex) != 0);
                     child.setUserRating(cursor.isNull(userRatingIndex) ? null : Integer.valueOf((int) cursor.getLong(userRatingIndex)));
                     child.setAverageRating(cursor.isNull(averageRatingIndex) ? null : Double.valueOf(cursor.getDouble(averageRatingIndex)));
                     child.setPlayCount(cursor.isNull(playCountIndex) ? null : Long.valueOf(cursor.getLong(playCountIndex)));
                     child.setDiscNumber(cursor.isNull(discNumberIndex) ? null : Integer.valueOf((int) cursor.getLong(discNumberIndex)));
                     // created and starred pass a nullable Long to DateConverter.toDate, so a NULL
                     // column reaches the converter as null.
                     child.setCreated(DateConverter.toDate(cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex))));
                     child.setStarred(DateConverter.toDate(cursor.isNull(starredIndex) ? null : Long.valueOf(cursor.getLong(starredIndex))));
                     child.setAlbumId(cursor.isNull(albumIdIndex) ? null : cursor.getString(albumIdIndex));
                     child.setArtistId(cursor.isNull(artistIdIndex) ? null : cursor.getString(artistIdIndex));
                     child.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                     child.setBookmarkPosition(cursor.isNull(bookmarkPositionIndex) ? null : Long.valueOf(cursor.getLong(bookmarkPositionIndex)));
                     child.setOriginalWidth(cursor.isNull(originalWidthIndex) ? null : Integer.valueOf((int) cursor.getLong(originalWidthIndex)));
                     child.setOriginalHeight(cursor.isNull(originalHeightIndex) ? null : Integer.valueOf((int) cursor.getLong(originalHeightIndex)));
                     child.setAlbumArtist(cursor.isNull(albumArtistIndex) ? null : cursor.getString(albumArtistIndex));
                     child.setReplayGain(replayGain);
                     queue.add(child);
                  }
               } finally {
                  cursor.close();
               }
               return queue;
            }
            case 13: {
               // Sorted by the search text itself, descending, unlike kind 14, which sorts by the
               // timestamp column; NULL entries are kept as null elements.
               Cursor cursor = ((SupportDatabase) input).query("SELECT search FROM recent_search ORDER BY search DESC");
               ArrayList searches;
               try {
                  searches = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     searches.add(cursor.isNull(0) ? null : cursor.getString(0));
                  }
               } finally {
                  cursor.close();
               }
               return searches;
            }
            case 14: {
               // Same read as kind 13, but sorted by timestamp, descending.
               Cursor cursor = ((SupportDatabase) input).query("SELECT search FROM recent_search ORDER BY timestamp DESC");
               ArrayList searches;
               try {
                  searches = new ArrayList<>();
                  while (cursor.moveToNext()) {
                     searches.add(cursor.isNull(0) ? null : cursor.getString(0));
                  }
               } finally {
                  cursor.close();
               }
               return searches;
            }
            case 15:
               ((RejectedInput) input).getClass();
               // This kind never returns normally: a wrong type fails the cast, a null fails
               // getClass, and otherwise IllegalStateError is thrown.
               throw new IllegalStateError(0);
            case 16: {
               Map map = (Map) input;
               return new MapWrapper(map);
            }
            case 17:
               // Identity: the input is returned as it is.
               return input;
            case 18: {
               // Expects a list of at least four entries; a shorter list fails in get with
               // IndexOutOfBoundsException.
               input.getClass();
               List values = (List) input;
               Object first = values.get(0);
               Invoker restore = (Invoker) PropertyKeys.elementState.function;
               Boolean falseValue = Boolean.FALSE;
               // Each entry becomes null when it is null or when ObjectUtils.equalsValue matches
               // it to Boolean.FALSE. Any other value is restored through the shared elementState
               // function, and the four results keep their positions in BoundsHolder.
               ElementState firstState = ObjectUtils.equalsValue(first, falseValue) || first == null ? null : (ElementState) restore.invoke(first);
               Object second = values.get(1);
               ElementState secondState = ObjectUtils.equalsValue(second, falseValue) || second == null ? null : (ElementState) restore.invoke(second);
               Object third = values.get(2);
               ElementState thirdState = ObjectUtils.equalsValue(third, falseValue) || third == null ? null : (ElementState) restore.invoke(third);
               Object fourth = values.get(3);
               ElementState fourthState = ObjectUtils.equalsValue(fourth, falseValue) || fourth == null ? null : (ElementState) restore.invoke(fourth);
               return new BoundsHolder(firstState, secondState, thirdState, fourthState);
            }
            case 19: {
               input.getClass();
               List values = (List) input;
               // The second entry is read first and becomes a list unless it is null or FALSE.
               Object second = values.get(1);
               ConverterHolder listHolder = PropertyKeys.list;
               List items = ObjectUtils.equalsValue(second, Boolean.FALSE) || second == null ? null : (List) ((Invoker) listHolder.function).invoke(second);
               Object first = values.get(0);
               String text;
               if (first != null) {
                  text = (String) first;
               } else {
                  text = null;
               }
               // A null text makes getClass throw NullPointerException, so the text is required
               // while the list may be null.
               text.getClass();
               return new ListValue(items, text);
            }
            case 20: {
               // The Integer is unboxed into IntWrapper; a null input fails at getClass.
               input.getClass();
               int intValue = (Integer) input;
               return new IntWrapper(intValue);
            }
            case 21: {
               input.getClass();
               List values = (List) input;
               // Any Number is accepted for both entries, e.g. [3, 2.5] gives FloatPair(3.0f,
               // 2.5f).
               float first = ((Number) values.get(0)).floatValue();
               float second = ((Number) values.get(1)).floatValue();
               return new FloatPair(first, second);
            }
            case 22: {
               input.getClass();
               List values = (List) input;
               Object defaultSpec = ColorSpec.DEFAULT;
               Object first = values.get(0);
               StateEntry[] entries = StateDefaults.BLACK;
               Invoker converter = PropertyKeys.value.converter;
               Boolean falseValue = Boolean.FALSE;
               // The equalsValue result is discarded, so a FALSE entry goes to the converter like
               // any other non-null value; only null maps to null, which getClass then rejects.
               ObjectUtils.equalsValue(first, falseValue);
               StateDefaults firstState;
               if (first != null) {
                  firstState = (StateDefaults) converter.invoke(first);
               } else {
                  firstState = null;
               }
               firstState.getClass();
               // Only the long valueLong of each converted state is kept for the ColorSpec.
               long firstValue = firstState.valueLong;
               Object second = values.get(1);
               ObjectUtils.equalsValue(second, falseValue);
               StateDefaults secondState;
               if (second != null) {
                  secondState = (StateDefaults) converter.invoke(second);
               } else {
                  secondState = null;
               }
               secondState.getClass();
               long secondValue = secondState.valueLong;
               return new ColorSpec(firstValue, secondValue);
            }
            case 23: {
               Object defaultSerializer = IntSerializer.DEFAULT;
               input.getClass();
               int intValue = (Integer) input;
               return new IntSerializer(intValue);
            }
            case 24: {
               input.getClass();
               float floatValue = (Float) input;
               return new FloatHolder(floatValue);
            }
            case 25: {
               input.getClass();
               List values = (List) input;
               Object first = values.get(0);
               Number firstNumber;
               // Both entries must be Integers, and a null entry fails at getClass.
               // RoomHelper.combine merges the two ints into the single long that LongHolder
               // keeps.
               if (first != null) {
                  firstNumber = (Integer) first;
               } else {
                  firstNumber = null;
               }
               firstNumber.getClass();
               int firstInt = firstNumber.intValue();
               Object second = values.get(1);
               Number secondNumber;
               if (second != null) {
                  secondNumber = (Integer) second;
               } else {
                  secondNumber = null;
               }
               secondNumber.getClass();
               long combined = RoomHelper.combine(firstInt, secondNumber.intValue());
               return new LongHolder(combined);
            }
            case 26: {
               input.getClass();
               List values = (List) input;
               Object defaultSize = SizeValue.DEFAULT;
               Object first = values.get(0);
               int marker = Color.MARKER;
               Boolean falseValue = Boolean.FALSE;
               ObjectUtils.equalsValue(first, falseValue);
               Color color;
               // Boolean.FALSE maps to Color.Unspecified, any other non-null value must be an
               // Integer and goes through RoomHelper.colorFromInt, and null fails at getClass.
               if (first != null) {
                  if (ObjectUtils.equalsValue(first, Boolean.FALSE)) {
                     long unspecified = Color.Unspecified;
                     color = new Color(unspecified);
                  } else {
                     long colorValue = RoomHelper.colorFromInt((Integer) first);
                     color = new Color(colorValue);
                  }
               } else {
                  color = null;
               }
               color.getClass();
               long colorLong = color.value;
               Object second = values.get(1);
               FieldRef durationRef = PropertyKeys.duration;
               ObjectUtils.equalsValue(second, falseValue);
               DurationValue duration;
               if (second != null) {
                  // The duration entry goes through the converter from PropertyKeys.duration and,
                  // like the colour, may not be null.
                  duration = (DurationValue) durationRef.converter.invoke(second);
               } else {
                  duration = null;
               }
               duration.getClass();
               long durationLong = duration.value;
               Object third = values.get(2);
               Number number;
               if (third != null) {
                  // The third entry must be a Float; only its float value reaches SizeValue.
                  number = (Float) third;
               } else {
                  number = null;
               }
               number.getClass();
               float floatValue = number.floatValue();
               return new SizeValue(colorLong, durationLong, floatValue);
            }
            case 27: {
               input.getClass();
               int intValue = (Integer) input;
               return new IntHolder(intValue);
            }
            case 28: {
               input.getClass();
               List values = (List) input;
               Object first = values.get(0);
               String text;
               if (first != null) {
                  text = (String) first;
               } else {
                  text = null;
               }
               // The text entry is required; a null one throws NullPointerException here, before
               // the bounds are read.
               text.getClass();
               Object second = values.get(1);
               ConverterHolder boundsHolder = PropertyKeys.bounds;
               // Bounds are optional: null or FALSE gives null, and anything else is restored
               // through PropertyKeys.bounds.
               BoundsHolder bounds = ObjectUtils.equalsValue(second, Boolean.FALSE) || second == null ? null : (BoundsHolder) ((Invoker) boundsHolder.function).invoke(second);
               return new UrlAnnotation(text, bounds);
            }
            default: {
               // Any kind without its own case treats the input as an Integer and boxes it into
               // IntValue.
               input.getClass();
               int intValue = (Integer) input;
               return new IntValue(intValue);
            }
         }
      } catch (Throwable thrown) {
         // Whatever a branch throws leaves through rethrow unchanged; the throw keyword here only
         // tells the compiler that this path ends.
         throw rethrow(thrown);
      }
   }

   /**
    * The second argument is ignored; this constructor sets kind just as the one-argument
    * constructor does.
    */
   public DispatchingFunction(int kind, Object unused) {
      this.kind = kind;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, so this unchecked cast lets a checked
      // exception pass out without a throws clause or a wrapper.
      throw (T) thrown;
   }
}
