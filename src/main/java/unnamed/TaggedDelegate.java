/*
 * One class fills many callback roles. kind selects the role, and target and value hold that
 * role's state. Each constructor sets kind and the fields its role needs, and each method casts
 * target to the type its role uses. The roles include wrapping a DataFetcher's results in a
 * TaskAdapter, building media-button intents for a MediaLibraryService, and reading
 * variable-length integers. Others compress bitmaps, add retry and byte-count hooks around a
 * LoadSource, list the decades between two years, trim album songs from a Subsonic response, and
 * describe brand lists. Methods that read target throw ClassCastException on an instance built for
 * a role with another target type.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.media3.session.MediaLibraryService;

import com.melrobex.tempus.interfaces.DecadesCallback;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.util.StallDetectingDataSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TaggedDelegate implements DecadesCallback, MediaButtonHandler, DataFetcher, Callback, LoadSource, SourceListener {

  public int kind;

  public Object target;

  public int value;

  public TaggedDelegate(int kind, byte marker) {

    this.kind = kind;

    // Kind 13 gets the ByteBuffer2 scratch buffer that readVarint reads into. Kind 15 gets a
    // CapacityBuffer. Any other kind gets JPEG format and quality 100, which compressBitmap uses.
    switch (kind) {
      case 13:
        this.target = new ByteBuffer2(8);
        break;
      case 15:
        this.target = new CapacityBuffer(22);
        break;
      default:
        this.target = Bitmap.CompressFormat.JPEG;
        this.value = 100;
        break;
    }
  }

  public TaggedDelegate(DatabaseConnectionState state, int initialValue) {

    this.kind = 10;
    this.target = state;
    this.value = initialValue;
  }

  public TaggedDelegate(MediaLibraryService service) {

    this.kind = 5;
    this.value = 0;
    this.target = service;
  }

  public TaggedDelegate(Context context) {

    this.kind = 3;
    this.target = context;
    this.value = -1;
  }

  public TaggedDelegate(int position, SongConsumer ratingListener) {

    this.kind = 14;
    this.value = position;
    this.target = ratingListener;
  }

  public TaggedDelegate(ArrayList items) {
    this.kind = 11;
    this.target = items;
  }

  public TaggedDelegate(int value, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  public TaggedDelegate(boolean first, boolean second, boolean third) {
    this.kind = 8;
    // value becomes 1 if any of the three flags is true, and 0 otherwise.
    this.value = first || second || third ? 1 : 0;
  }

  public TaggedDelegate(int[] val, int limit) {

    this.kind = 17;
    this.value = limit;

    // A non-empty array is copied, so later writes to val do not reach the list; a null or empty
    // array gives BrandList.EMPTY.
    if (val != null) {
      BrandList brandList =  BrandList.EMPTY;
      this.target = val.length == 0
        ? brandList
        : new BrandList(Arrays.copyOf(val, val.length));
    } else {
      this.target = BrandList.EMPTY;
    }
  }

  public TaggedDelegate(char c, int escapeId) {

    // Only kind is set; target stays null and value stays 0.
    this.kind = escapeId;
  }

  public static void deleteDatabaseFile(String path) {

    // In SQLite, ":memory:" in any letter case names an in-memory database, which has no file to
    // delete.
    if (!path.equalsIgnoreCase(":memory:")) {
      // trim the path before checking whether anything is left
      int end = path.length() - 1;
      int start = 0;
      boolean startFound = false;

      while (start <= end) {
        // Any character at or below a space counts as blank. start skips leading blanks, then end
        // steps back over trailing ones. For example, "  db " gives start 2, end 3 and the slice
        // "db".
        boolean isBlank = ObjectUtils.compare(path.charAt(!startFound ? start : end), 32) <= 0;

        if (!startFound) {
          if (!isBlank) {
            startFound = true;
            continue;
          }
          start++;
          continue;
        }

        if (!isBlank) {
          break;
        }
        end--;
      }

      // A path made only of blanks trims to empty, and nothing is deleted.
      if (path.subSequence(start, end + 1).toString().length() == 0) {
        return;
      }

      Log.w("SupportSQLite", "deleting the database file: ".concat(path));

      try {
        // Any failure to delete is only logged and is not rethrown.
        SQLiteDatabase.deleteDatabase(new File(path));
      } catch (Exception e) {
        Log.w("SupportSQLite", "delete failed: ", e);
      }
    }
  }

  @Override
  public MediaLoad fetchUri(Uri uri) {

    // The wrapped fetcher's result is mapped through a TaskAdapter tagged 20 that holds this
    // delegate.
    return FeatureFlags2.mapResult(
      ((DataFetcher) this.target).fetchUri(uri),
      new TaskAdapter(20, this));
  }

  public void dispatchEvent(DatabaseHandle task, int scopeIndex, int childIndex) {

    ((DatabaseConnectionState) this.target).dispatch(
      new SubtitleParserFactory(task),
      scopeIndex,
      childIndex);
  }

  @Override
  public MediaLoad fetchRequest(MediaRequest request) {
    MediaLoad output = ((DataFetcher)this.target).fetchRequest(request);
    // A null from the wrapped fetcher is returned as is, without mapping.
    if (output == null) {
      return null;
    }
    return FeatureFlags2.mapResult(output, new TaskAdapter(20, this));
  }

  @Override
  public String toString() {

    // Only kind 17 has its own text form; every other kind falls back to Object.toString.
    switch (this.kind) {
      case 17:
        BrandList brandList =  ((BrandList)this.target);
        final ArrayList<String> compatible = new ArrayList<>(brandList.count);

        for (int i = 0; i < brandList.count; i++) {
          compatible.add(FutureUtils.describe(brandList.get(i)));
        }

        // value holds the major brand, which is described the same way as each compatible entry.
        return "UnsupportedBrands{major=" + FutureUtils.describe(this.value)
               + ", compatible=" + compatible + "}";
      default:
        return super.toString();
    }
  }

  public Intent buildMediaButtonIntent(MediaEntry mediaItem, int action) {

    Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
    mediaButtonIntent.setData(mediaItem.info.uri);
    MediaLibraryService service = (MediaLibraryService) this.target;
    // The intent targets the service's own class. The action argument becomes the KeyEvent key
    // code, with event action 0 (ACTION_DOWN).
    mediaButtonIntent.setComponent(new ComponentName(service, service.getClass()));
    mediaButtonIntent.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(0, action));

    return mediaButtonIntent;
  }

  @Override
  public boolean expandSheet(View view) {

    ((BottomSheetBehavior) this.target).setState(this.value);

    return true;
  }

  @Override
  public long shouldRetry(TaggedDelegate tryCounter) {
    // A stalled-stream error is counted in value and returns 0 without asking the wrapped source;
    // every other error is passed on to that source.
    if ((IOException) tryCounter.target instanceof StallDetectingDataSource.StalledStreamException) {
      this.value++;
      return 0L;
    }

    return ((LoadSource) target).shouldRetry(tryCounter);
  }

  @Override
  public LoadResult resolve(LoadRequest loadRequest, TaggedDelegate resultStatus) {
    return ((LoadSource)target).resolve(loadRequest, resultStatus);
  }

  @Override
  public MediaLoad fetchBytes(byte[] data) {

    return FeatureFlags2.mapResult(
      ((DataFetcher) this.target).fetchBytes(data),
      new TaskAdapter(20, this));
  }

  public long readVarint(ExtractorInputImpl input) {
    ByteBuffer2 byteBuffer2 = (ByteBuffer2) this.target;
    input.readFully(byteBuffer2.data, 0, 1, false);
    long first = byteBuffer2.data[0] & 0xFF;
    // A zero first byte returns Long.MIN_VALUE after consuming one byte, and value is left
    // unchanged.
    if (first == 0) {
      return Long.MIN_VALUE;
    }
    int mask = 0x80;
    int length = 0;
    // Leading zero bits in the first byte give the count of extra bytes. For example, 0x41 has one
    // leading zero, so length is 1 and the marker bit 0x40 is cleared, leaving 0x01. A next byte
    // of 0x23 then yields 0x0123 = 291, and value grows by 2.
    while ((first & mask) == 0) {
      mask >>= 1;
      length++;
    }
    first &= ~mask;
    input.readFully(byteBuffer2.data, 1, length, false);
    for (int i = 0; i < length; i++) {
      first = (first << 8) + (byteBuffer2.data[1 + i] & 0xFF);
    }
    // value keeps a running total of the bytes consumed by successful reads.
    value += 1 + length;
    return first;
  }

  @Override
  public int getAvailableBytes(int requested) {
    int bytes = ((LoadSource)target).getAvailableBytes(requested);
    // value is added on top of the wrapped count, capped at 3; for example, a value of 5 adds 3.
    int streamPosition = Math.min(value, 3);
    return bytes + streamPosition;
  }

  @Override
  public CachedResource compressBitmap(CachedResource toCompress, TranscodeOptions options) {

    ByteArrayOutputStream os = new ByteArrayOutputStream();
    ((Bitmap) toCompress.get()).compress(((Bitmap.CompressFormat) this.target), this.value, os);
    // The source resource is recycled after compression, so the caller must not use it again; only
    // the compressed bytes are returned.
    toCompress.recycle();

    return new ByteArrayResource(os.toByteArray());
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    Log.e("SongRepository", "fetchAlbumSongsThenSimilar.onFailure()", t);
  }

  @Override
  public void onLoadYear(int year) {

    // -1 at either end means the year is unknown, and nothing is delivered then.
    if (this.value != -1 && year != -1) {
      final ArrayList<Integer> list = new ArrayList<>();

      // Both ends are rounded down to their decade. For example, value 1987 and year 2003 give
      // [1980, 1990, 2000]. A start year above the end year delivers an empty list.
      int x = this.value - this.value % 10;
      int y = year - year % 10;

      for (int i = x; i <= y; i += 10) {
        list.add(i);
      }

      ((ResultCallback)target).resultHandler.accept(list);
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    // A failed response, a missing body or a missing album delivers nothing, and so does a null or
    // empty song list.
    if (response.isSuccessful() &&
        response.body() != null &&
        ((ApiResponse) response.body()).getSubsonicResponse().getAlbum() != null) {

      List<Child> allSongs =
        ((ApiResponse) response.body()).getSubsonicResponse().getAlbum().getSongs();

      if (allSongs != null && !allSongs.isEmpty()) {
        // value caps the song count; for example, a cap of 3 keeps the first three of ten. The
        // copy into a new ArrayList detaches the result from the subList view.
        allSongs = allSongs.subList(0, Math.min(value, allSongs.size()));

        ((SongConsumer)target).accept(new ArrayList<>(allSongs));
      }
    }
  }
}
