/*
 * One class stands in for many callback, sink and provider interfaces; the int kind picks the
 * behaviour in onEvent, onComplete and resolveTypeface. Most overrides return fixed answers or do
 * nothing. Beside them sit static helpers: podcast requests that hand back an observable filled
 * later, protocol-name parsing, a tone calculation through CAM16 and Lab, typeface construction,
 * and okio path creation. resolveTypeface feeds its chosen family name into the two typeface
 * builders, and the three scheme role methods share one mapper built from this handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.melrobex.tempus.App;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.UUID;
import okio.Buffer;
import okio.FileSystem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiTypeHandler implements Reader2, ResumeChecker, MediaSupport, ExtractorOutput, InsertCallback, TrackSupport, ListenerSet,
                                         EventSink, Callback {
   /**
    * Set once in the constructor. Value 24 silences the logging in onEvent and onComplete, and
    * value 20 makes resolveTypeface use createWeightedTypeface directly.
    */
   public final int kind;

   public MultiTypeHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public void onEvent(final int code, final Object data) {
      switch (this.kind) {
         case 24:
            break;
         default:
            // Any code outside the listed cases, for example 9, leaves the message empty, so an
            // empty debug line is logged.
            String message = "";
            switch(code) {
            case 1:
               message = "RESULT_INSTALL_SUCCESS";
               break;
            case 2:
               message = "RESULT_ALREADY_INSTALLED";
               break;
            case 3:
               message = "RESULT_UNSUPPORTED_ART_VERSION";
               break;
            case 4:
               message = "RESULT_NOT_WRITABLE";
               break;
            case 5:
               message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
               break;
            case 6:
               message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
               break;
            case 7:
               message = "RESULT_IO_EXCEPTION";
               break;
            case 8:
               message = "RESULT_PARSE_EXCEPTION";
               break;
            case 10:
               message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
               break;
            case 11:
               message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }

            // Codes 6, 7 and 8 go to the error log with data cast to Throwable, so data must be a
            // Throwable or null for them. Every other code logs at debug level.
            if(code != 6 && code != 7 && code != 8) {
               Log.d("ProfileInstaller", message);
            } else {
               Log.e("ProfileInstaller", message, (Throwable)data);
            }
      }
   }

   @Override
   public void update(final SeekMap seekMap) {
   }

   @Override
   public boolean canResume(final TrackInfo info, final CoroutineJob job) {
      return false;
   }

   @Override
   public void onInsertResult(Object value) {
      // The cast is unchecked, so any other value type throws ClassCastException. Code 0 passes
      // silently; any other code is logged as a rejection.
      PlayNextResult result = (PlayNextResult)value;
      if(result.code != 0) {
         Log.e("MediaManager", "insertPlayNext: play-next fixup rejected with code " + result.code);
      }
   }

   @Override
   public void onInsertError(final Throwable error) {
      Log.e("MediaManager", "insertPlayNext: play-next fixup command failed", error);
   }

   @Override
   public boolean next() {
      return false;
   }

   /**
    * next() always returns false, so no current element exists, and both length and position throw
    * NoSuchElementException.
    */
   @Override
   public long getLength() {
      throw new NoSuchElementException();
   }

   @Override
   public long getPosition() {
      throw new NoSuchElementException();
   }

   @Override
   public boolean isAvailable(CoroutineJob job) {
      // A job with no properties counts as available; only properties flagged as clearing make
      // this false.
      PropertyBag properties = job.getProperties();
      return !(properties != null && properties.clearing);
   }

   @Override
   public void writeSample(final CoroutineJob job, final long position, final TrackInfo info, final int mode, final boolean flag) {
      NodeChain chain = job.nodes;
      MeasureScope scope = (MeasureScope)chain.outer;
      ExceptionFormatter formatter = MeasureScope.FORMATTER;
      // The global position is converted into the outer scope's local coordinates before the hit
      // test is dispatched to that same scope.
      long localPosition = scope.toLocalPosition(position);
      ((MeasureScope)chain.outer).dispatchHitTest(MeasureScope.HIT_SOURCE, localPosition, info, 1, flag);
   }

   public float getScale(final float first, final float second) {
      return 1.0F;
   }

   public static boolean isActiveState(final ToneState state) {
      boolean active;
      // True only for variant 1; every other variant is inactive.
      if(state.variant == 1) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   public static boolean isFailedState(final ToneState state) {
      boolean failed;
      // True only for variants 6 and 7.
      if(state.variant != 6 && state.variant != 7) {
         failed = false;
      } else {
         failed = true;
      }

      return failed;
   }

   public static ObservableResult getNewestPodcasts2() {
      // The observable is returned at once, seeded with an empty list. ResultCallback fills it
      // when the asynchronous call completes, so callers must observe it rather than read it
      // immediately.
      ObservableResult result = new ObservableResult(new ArrayList());
      PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
      Log.d("PodcastClient", "getNewestPodcasts()");
      ((PodcastService)client.service).getNewestPodcasts(((ClientConfig)client.config).getParams(), 20).enqueue(new ResultCallback(result, 14));
      return result;
   }

   public static ObservableResult getPodcasts2(final String query, final boolean flag) {
      // Same pattern as getNewestPodcasts2; flag and query are forwarded after the client params,
      // in that order.
      ObservableResult result = new ObservableResult(new ArrayList());
      PodcastClient client = App.getSubsonicClient(false).getPodcastClient();
      Log.d("PodcastClient", "getPodcasts()");
      ((PodcastService)client.service).getPodcasts(((ClientConfig)client.config).getParams(), flag, query).enqueue(new ResultCallback(result, 13));
      return result;
   }

   public static Protocol parseProtocol(final String name) {
      Protocol protocol;
      // The equals comparisons are exact and case-sensitive. After the six fixed names, any name
      // that passes the "h3" prefix check maps to HTTP_3; anything else is reported through
      // Errors.fail with the name appended.
      if(name.equals("http/1.0")) {
         protocol = Protocol.HTTP_1_0;
      } else if(name.equals("http/1.1")) {
         protocol = Protocol.HTTP_1_1;
      } else if(name.equals("h2_prior_knowledge")) {
         protocol = Protocol.H2_PRIOR_KNOWLEDGE;
      } else if(name.equals("h2")) {
         protocol = Protocol.HTTP_2;
      } else if(name.equals("spdy/3.1")) {
         protocol = Protocol.SPDY_3;
      } else if(name.equals("quic")) {
         protocol = Protocol.QUIC;
      } else {
         if(!StringChecks.startsWith(name, "h3", false)) {
            Errors.fail("Unexpected protocol: ".concat(name));
            return null;
         }

         protocol = Protocol.HTTP_3;
      }

      return protocol;
   }

   // Converts the color through CAM16 under dark or light viewing conditions and
   // returns its tone, replacing tones that round into 50..59 with 49.
   public static double computeToneLightness(final Lab color, final ToneState state) {
      // state.dark chooses which background value builds the viewing conditions, so the same color
      // can yield different tones in dark and light mode.
      ViewingConditions conditions = ViewingConditions.create(state.dark ? 30.0D : 80.0D);
      Cam16 cam = Cam16.fromArgb(color.argb);
      double camLightness = cam.lightness;
      double camChroma = cam.chroma;
      // Zero chroma or zero lightness gives alpha 0, which avoids dividing by the square root of a
      // zero lightness.
      double alpha = camChroma != 0.0D && camLightness != 0.0D ? camChroma / Math.sqrt(camLightness / 100.0D) : 0.0D;
      double backgroundRatio = conditions.backgroundRatio;
      double luminanceFactor = conditions.luminanceFactor;
      // From here to the xyz array, the CAM16 appearance model is run backwards under the chosen
      // conditions to rebuild XYZ from the color's hue, chroma and lightness.
      double t = Math.pow(alpha / Math.pow(1.64D - Math.pow(0.29D, backgroundRatio), 0.73D), 1.1111111111111112D);
      double hueRadians = Math.toRadians(cam.hue);
      double eccentricity = (Math.cos(2.0D + hueRadians) + 3.8D) * 0.25D;
      double whitePoint = conditions.achromaticWhite;
      double achromatic = Math.pow(camLightness / 100.0D, 1.4492753623188408D / conditions.exponentZ) * whitePoint;
      double p1 = eccentricity * 3846.153846153846D * 1.0D * conditions.chromaticInduction;
      double p2 = achromatic / conditions.brightnessInduction;
      double hueSin = Math.sin(hueRadians);
      double hueCos = Math.cos(hueRadians);
      double gamma = (0.305D + p2) * 23.0D * t / (108.0D * t * hueSin + (11.0D * t * hueCos + p1 * 23.0D));
      double opponentA = hueCos * gamma;
      double opponentB = gamma * hueSin;
      double p2Scaled = p2 * 460.0D;
      double redAdapted = (288.0D * opponentB + (451.0D * opponentA + p2Scaled)) / 1403.0D;
      double greenAdapted = (p2Scaled - 891.0D * opponentA - 261.0D * opponentB) / 1403.0D;
      double blueAdapted = (p2Scaled - opponentA * 220.0D - opponentB * 6300.0D) / 1403.0D;
      // Each channel undoes the response compression on the magnitude, with a floor of zero. The
      // sign is put back afterwards, so negative adapted values stay negative.
      double redBase = Math.max(0.0D, Math.abs(redAdapted) * 27.13D / (400.0D - Math.abs(redAdapted)));
      double redSign = Math.signum(redAdapted);
      double scale = 100.0D / luminanceFactor;
      double red = Math.pow(redBase, 2.380952380952381D) * (redSign * scale);
      double greenBase = Math.max(0.0D, Math.abs(greenAdapted) * 27.13D / (400.0D - Math.abs(greenAdapted)));
      double greenSign = Math.signum(greenAdapted) * scale;
      double green = Math.pow(greenBase, 2.380952380952381D) * greenSign;
      double blueBase = Math.max(0.0D, Math.abs(blueAdapted) * 27.13D / (400.0D - Math.abs(blueAdapted)));
      double blueSign = Math.signum(blueAdapted) * scale;
      double blue = Math.pow(blueBase, 2.380952380952381D) * blueSign;
      // Dividing by the conditions' per-channel discount removes the adaptation before the matrix
      // maps linear RGB to XYZ.
      double[] discount = conditions.rgbDiscount;
      double redLinear = red / discount[0];
      double greenLinear = green / discount[1];
      double blueLinear = blue / discount[2];
      double[][] matrix = Cam16.TRANSFORM;
      double[] row0 = matrix[0];
      double xFirst = row0[0] * redLinear;
      double xSecond = row0[1] * greenLinear + xFirst;
      double x = row0[2] * blueLinear + xSecond;
      double[] row1 = matrix[1];
      double yFirst = row1[0] * redLinear;
      double ySecond = row1[1] * greenLinear + yFirst;
      double y = row1[2] * blueLinear + ySecond;
      double[] row2 = matrix[2];
      double zFirst = redLinear * row2[0];
      double zSecond = greenLinear * row2[1] + zFirst;
      double[] xyz = {x, y, blueLinear * row2[2] + zSecond};
      // The rebuilt XYZ is read again under the default conditions for hue and chroma. The tone is
      // CIE L* from Y, labF(Y / 100) * 116 - 16, so Y = 100 gives tone 100.
      Cam16 converted = Cam16.fromXyz(xyz[0], xyz[1], xyz[2], ViewingConditions.DEFAULT);
      Lab adjusted = Lab.from(converted.hue, converted.chroma, MathUtils.labF(xyz[1] / 100.0D) * 116.0D - 16.0D);
      // Traces: color tone 55 and adjusted 52 take this branch and, since 55 rounds into 50..59,
      // return 49. Color tone 40 and adjusted 52 return 40. Color tone 70 skips the branch and
      // uses the adjusted tone.
      if(Math.round(color.tone) < 60L && Math.round(adjusted.tone) > 49L) {
         double tone = color.tone;
         if(Math.round(tone) < 60L && Math.round(tone) > 49L) {
            return 49.0D;
         }

         return tone;
      }

      double tone = adjusted.tone;
      if(Math.round(tone) < 60L && Math.round(tone) > 49L) {
         return 49.0D;
      }

      return tone;
   }

   private final void noOpHookWithArg(int value, Object data) {
   }

   private final void noOpHook() {
   }

   public static TaskSession createSession(Context context, ResultValue destination, Bundle arguments, LifecycleState state, SessionCallbacks callbacks) {
      // A fresh random UUID string becomes the id, so two calls with identical arguments still
      // give sessions with distinct ids.
      String id = UUID.randomUUID().toString();
      TaskSession session = new TaskSession(context, destination, arguments, state, callbacks, id, null);
      return session;
   }

   public static Typeface createStyledTypeface(final String familyName, final IntSerializer weight, final int style) {
      Typeface typeface = null;
      boolean noFamily;
      // A null or empty family name counts as no family.
      if(familyName == null || familyName.length() == 0) {
         noFamily = true;
      } else {
         noFamily = false;
      }

      // Only style 0 with NORMAL weight and no family takes the Typeface.DEFAULT shortcut.
      // Otherwise weight and style are folded into one platform style constant, applied to the
      // default family or to the named one.
      if(style == 0 && ObjectUtils.areEqual(weight, IntSerializer.NORMAL) && noFamily) {
         return Typeface.DEFAULT;
      } else {
         int typefaceStyle = CursorUtil.toTypefaceStyle(weight, style);
         if(noFamily) {
            typeface = Typeface.defaultFromStyle(typefaceStyle);
         } else {
            typeface = Typeface.create(familyName, typefaceStyle);
         }

         return typeface;
      }
   }

   public static Typeface createWeightedTypeface(final String familyName, final IntSerializer weight, final int style) {
      boolean italic = true;
      Object typeface;
      // With no family and style 0, NORMAL weight gives DEFAULT and BOLD gives DEFAULT_BOLD.
      if(style == 0 && ObjectUtils.areEqual(weight, IntSerializer.NORMAL) && (familyName == null || familyName.length() == 0)) {
         typeface = Typeface.DEFAULT;
      } else if(style == 0 && ObjectUtils.areEqual(weight, IntSerializer.BOLD) && (familyName == null || familyName.length() == 0)) {
         typeface = Typeface.DEFAULT_BOLD;
      } else {
         // Only null falls back to DEFAULT here; an empty name goes to Typeface.create with style
         // 0.
         if(familyName == null) {
            typeface = Typeface.DEFAULT;
         } else {
            typeface = Typeface.create(familyName, 0);
         }

         if(style != 1) {
            italic = false;
         }

         // The numeric weight is applied directly, with italic only when style is 1. For example,
         // "serif" with weight 300 and style 1 gives light italic serif.
         typeface = Typeface.create((Typeface)typeface, weight.weight, italic);
      }

      return (Typeface)typeface;
   }

   @Override
   public void onComplete() {
      switch (this.kind) {
         case 24:
            break;
         default:
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
      }
   }

   public static FileHandle readFile(File file) {
      String separator = FileHandle.SEPARATOR;
      String path = file.toString();
      // Only the path string reaches readFromString.
      return readFromString(path);
   }

   public static FileHandle readFromString(String path) {
      FileSystem defaultSystem = FileSystems.DEFAULT;
      Buffer buffer = new Buffer();
      // The path is written as UTF-8 into an okio Buffer, which FileSystems.toPath turns into a
      // handle, passing false.
      buffer.writeUtf8(path);
      return FileSystems.toPath(buffer, false);
   }

   @Override
   public void onCleared() {
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      Log.e("QueueRepository", "Play queue save failed", error);
   }

   @Override
   public void onResponse(Call call, Response response) {
      // A response that is not successful, such as 404, is still logged at debug level together
      // with its code; only onFailure uses the error log.
      if(response.isSuccessful()) {
         Log.d("QueueRepository", "Play queue saved successfully");
      } else {
         Log.d("QueueRepository", "Play queue save failed with code: " + response.code());
      }
   }

   public void getDisplayBounds(View view, Rect rect) {
      DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
      // The rect always spans the whole display from 0,0 in pixels, whatever the view's own
      // position or size.
      rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
   }

   @Override
   public TrackSink track(int id, int type) {
      // Every id and type gets a new DiscardingTrackSink instance.
      return new DiscardingTrackSink();
   }

   public DynamicColorSpec primaryRole() {
      // Each role method pairs two accessors, whose numbers differ by role, with a SchemeMapper
      // built from this handler.
      return DynamicColorSpec.fromPalette(new SchemeAccessor(19), new SchemeAccessor(20), new SchemeMapper(this, 28), null);
   }

   public DynamicColorSpec secondaryRole() {
      return DynamicColorSpec.fromPalette(new SchemeAccessor(11), new SchemeAccessor(12), new SchemeMapper(this, 28), null);
   }

   public void onRangeChanged(RangeTarget target, int start, int count) {
   }

   public DynamicColorSpec tertiaryRole() {
      return DynamicColorSpec.fromPalette(new SchemeGetter(21), new SchemeGetter(22), new SchemeMapper(this, 28), null);
   }

   @Override
   public boolean shouldIntercept(ModifierAdapter node) {
      return false;
   }

   @Override
   public int getMode() {
      return 8;
   }

   @Override
   public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
   }

   @Override
   public boolean matchesSemantics(ModifierAdapter node) {
      return SemanticsChecks.isPresent(SemanticsLookup.find(NodeUtils.requireLayoutNode(node), false));
   }

   @Override
   public SourceEntry getSource(int index) {
      return EmptySource.INSTANCE;
   }

   /**
    * Kind 20 goes straight to createWeightedTypeface with "sans-serif". Other kinds map the
    * weight's hundreds digit to a family: 0-1 thin, 2-3 light, 4 plain, 5 medium, 8-10 black, and
    * every other class, 6 and 7 included, plain sans-serif. So 500 gives medium and 700 gives
    * sans-serif.
    */
   public Typeface resolveTypeface(FontKey family, IntSerializer weight, int style) {
      switch (this.kind) {
         case 20:
            return createWeightedTypeface("sans-serif", weight, style);
         default:
            int weightClass = weight.weight / 100;
            String familyName;
            if(weightClass >= 0 && weightClass < 2) {
               familyName = "sans-serif-thin";
            } else if(2 <= weightClass && weightClass < 4) {
               familyName = "sans-serif-light";
            } else if(weightClass != 4) {
               if(weightClass == 5) {
                  familyName = "sans-serif-medium";
               } else if((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                  familyName = "sans-serif-black";
               } else {
                  familyName = "sans-serif";
               }
            } else {
               familyName = "sans-serif";
            }

            int length = familyName.length();
            Typeface typeface = null;
            if(length != 0) {
               Typeface candidate = createStyledTypeface(familyName, weight, style);
               // The named family is kept only if it differs from both the default family in the
               // same style and the no-family typeface; this rejects names the platform silently
               // replaced with the default. Otherwise plain "sans-serif" is used.
               if(!ObjectUtils.areEqual(candidate, Typeface.create(Typeface.DEFAULT, CursorUtil.toTypefaceStyle(weight, style)))
                     && !ObjectUtils.areEqual(candidate, createStyledTypeface(null, weight, style))) {
                  typeface = candidate;
               }
            }

            return typeface == null ? createStyledTypeface("sans-serif", weight, style) : typeface;
      }
   }

   public DynamicColorSpec neutralRole() {
      return DynamicColorSpec.fromPalette(new SchemeMapper(24), new SchemeMapper(25), new SchemeMapper(this, 28), null);
   }
}
