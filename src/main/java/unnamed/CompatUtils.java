package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import com.melrobex.degoogled.tempus.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

/**
 * Abstract only because of onStateChanged and onFontLoaded; the two alpha helpers are the only
 * other instance methods, and their state lives in a static field.
 */
public abstract class CompatUtils {
    public static Field transitionAlphaField;
    public static boolean transitionAlphaChecked;
    /**
     * Starts true and is cleared the first time a View throws NoSuchMethodError for a
     * transition-alpha call; being static, one failure sends every later call on any instance to
     * plain alpha.
     */
    public static boolean transitionAlphaSupported = true;

    public static final float[] floatTable = new float[91];

    public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};

    public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};

    public static void assertNotNegative(int value) {
        if (value >= 0) {
            return;
        }
        pv2.b();
    }

    public static void requireState(String errorMessage, boolean condition) {
        if (condition) {
            return;
        }
        ya2.o(errorMessage);
    }

    /**
     * Reads the platform Animation_Activity style, not the current theme; -1 comes back when the
     * style lacks the attribute, and the array is recycled before returning.
     */
    public static int getActivityAnimResId(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attr});
        int result = a.getResourceId(0, -1);
        a.recycle();
        return result;
    }

    public static final au2 addLayoutCallback(au2 modifier, rd1 block) {
        return modifier.c(new jv0(block));
    }

    /**
     * Reports the first attribute the current theme lacks by naming sampleTheme; e.g. a missing
     * colorPrimary with "Theme.AppCompat" gives "The style on this component requires your app
     * theme to be Theme.AppCompat (or a descendant)."
     */
    public static void checkStyleAttributes(Context context, int[] attrs, String sampleTheme) {
        TypedArray a = context.obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            if (!a.hasValue(i)) {
                // Recycled before reporting so the array is released even when ya2.o throws.
                a.recycle();
                ya2.o(nh4.h("The style on this component requires your app theme to be ", sampleTheme, " (or a descendant)."));
                return;
            }
        }
        a.recycle();
    }

    public static void checkNotNull(Object reference, String errorMessageTemplate) {
        if (reference != null) {
            return;
        }
        ya2.m(errorMessageTemplate);
    }

    public float getAlphaCompat(View v) {
        // Once transition alpha turns out to be unavailable, fall back to the plain alpha.
        if (transitionAlphaSupported) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return v.getAlpha();
    }

    public abstract void onStateChanged(int i);

    public abstract void onFontLoaded(Typeface typeface, boolean synchronous);

    /**
     * Decodes the first length bytes, optionally downsampled, then rotates by the EXIF
     * orientation; maxSize -1 skips the bounds pass and decodes at full size. Undecodable data
     * raises ParserException, and an I/O failure while reading EXIF propagates.
     */
    public static Bitmap decodeBitmapOriented(byte[] data, int length, int maxSize) throws IOException {
        int rotationDegrees = 0;
        int orientation = 1;
        BitmapFactory.Options decodeOptions;
        if (maxSize != -1) {
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inJustDecodeBounds = true;
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so the
            // sample size can be chosen before the real decode.
            BitmapFactory.decodeByteArray(data, 0, length, decodeOptions);
            int max = Math.max(decodeOptions.outWidth, decodeOptions.outHeight);
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inSampleSize = 1;
            // Doubles the sample size until the halved larger side fits: a 3000-pixel side with
            // maxSize 1000 goes 3000, 1500, 750, ending at inSampleSize 4.
            while (max > maxSize) {
                decodeOptions.inSampleSize *= 2;
                max /= 2;
            }
        } else {
            decodeOptions = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, decodeOptions);
        if (decodeOptions != null) {
            decodeOptions.inSampleSize = 1;
        }
        if (bitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        r21 exif;
        try (InputStream stream = new ByteArrayInputStream(data)) {
            exif = new r21(stream);
        }
        n21 orientationAttribute = exif.c("Orientation");
        if (orientationAttribute != null) {
            try {
                // A value that does not parse leaves orientation at 1, so the bitmap comes back
                // unrotated.
                orientation = orientationAttribute.e(exif.f);
            } catch (NumberFormatException e) {
            }
        }
        // Only the rotation part of the EXIF orientation is applied.
        switch (orientation) {
            case 3:
            case 4:
                rotationDegrees = 180;
                break;
            case 5:
            case 8:
                rotationDegrees = 270;
                break;
            case 6:
            case 7:
                rotationDegrees = 90;
                break;
            default:
                // Orientation 1, 2 and anything outside 1 to 8 land here and return the decoded
                // bitmap as is.
                break;
        }
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            // For 90 and 270 degrees the new bitmap's width and height come out swapped.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * Grows a one-or-many value: null returns t2 itself, a single element becomes a new list [t,
     * t2], an existing ArrayList gets t2 appended in place. Callers must keep the returned object,
     * since the first two cases return something new; an element that is itself an ArrayList is
     * taken for the list.
     */
    public static final Object appendElement(Object t, Object t2) {
        if (t == null) {
            return t2;
        }
        if (!(t instanceof ArrayList)) {
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(t);
            arrayList.add(t2);
            return arrayList;
        }
        ArrayList arrayList2 = (ArrayList) t;
        arrayList2.add(t2);
        return arrayList2;
    }

    /**
     * Loops until i lies strictly between writer.v and writer.u, or both writer.v and i are 0;
     * each pass calls M, then applier.j when y holds for the current v, then j.
     */
    public static final void seekToIndex(xf4 writer, ck applier, int i) {
        while (true) {
            int parent = writer.v;
            if (i > parent && i < writer.u || parent == 0 && i == 0) {
                return;
            }
            writer.M();
            if (writer.y(writer.v)) {
                applier.j();
            }
            writer.j();
        }
    }

    /**
     * Shows an icon and message when trackList is empty, otherwise a list whose item content comes
     * from zh3. Derived objects are cached in composer slots and rebuilt only when their inputs
     * test as changed; when composer.N declines, Q skips the body. Either way a non-null record
     * from composer.r gets an ai3 holding the arguments.
     */
    public static final void PlayerQueueContent(List trackList, int currentItemIndex, boolean isPlaying, m42 iconFont, gx3 colorTheme, long playerPositionMs, fe1 onQueueItemClick, fe1 onQueueItemLongClick, au2 modifier, Set favoriteTrackIds, Object youTubeStyle, pd1 primaryAction, pd1 secondaryAction, ze1 composer, int n) {
        x51 playCountInfo = uv.i;
        colorTheme.getClass();
        onQueueItemClick.getClass();
        onQueueItemLongClick.getClass();

        composer.X(662031272);
        // Each argument contributes one of two values, e.g. trackList 4 when composer.h(trackList)
        // is true and 2 otherwise, currentItemIndex 32 or 16, iconFont 2048 or 1024; later masks
        // test for the larger value, as (na & 112) == 32 does for the index.
        int na = n | (composer.h(trackList) ? 4 : 2) | (composer.d(currentItemIndex) ? 32 : 16)
                | (composer.g(isPlaying) ? 256 : 128) | (composer.f(iconFont) ? 2048 : 1024)
                | (composer.f(colorTheme) ? 16384 : 8192) | (composer.e(playerPositionMs) ? 131072 : 65536)
                | (composer.h(onQueueItemClick) ? 1048576 : 524288) | (composer.h(onQueueItemLongClick) ? 8388608 : 4194304)
                | 100663296 | (composer.h(favoriteTrackIds) ? 536870912 : 268435456);
        int no = 0x30 | (composer.h(youTubeStyle) ? 4 : 2) | (composer.h(secondaryAction) ? 256 : 128);
        au2 resultModifier;
        // N's second argument is false only when both masked comparisons match exactly; the else
        // branch forwards the caller's modifier unchanged.
        if (composer.N(na & 1, (na & 306783379) != 306783378 || (no & 147) != 146)) {
            Object lockStateSlot = composer.K();
            qb emptySlot = m90.a;
            // m90.a marks a slot with nothing stored yet: the first run stores a state holding
            // FALSE with g0, later runs read the same object back from K.
            if (lockStateSlot == emptySlot) {
                lockStateSlot = lv1.F(Boolean.FALSE);
                composer.g0(lockStateSlot);
            }
            cy2 lockState = (cy2) lockStateSlot;
            Integer indexKey = currentItemIndex;
            Boolean playlistNotEmpty = !trackList.isEmpty();
            int indexBits = na & 112;
            // bi3 is rebuilt when composer.h(trackList) is true, the index bits equal 32 or the
            // iconFont bits equal 2048; otherwise the stored one is reused.
            boolean released = composer.h(trackList) | indexBits == 32 | (na & 7168) == 2048;
            Object playQueueContent = composer.K();
            if (released || playQueueContent == emptySlot) {
                playQueueContent = new bi3(currentItemIndex, trackList, iconFont, lockState, null);
                composer.g0(playQueueContent);
            }
            lv1.d(indexKey, playlistNotEmpty, (fe1) playQueueContent, composer);
            ll4 densityLocal = ja0.h;
            vn0 density = (vn0) composer.j(densityLocal);
            boolean densityChanged = composer.f(density);
            Object playQueueContent2 = composer.K();
            if (densityChanged || playQueueContent2 == emptySlot) {
                // Cached as a pt0 and recomputed only when composer.f(density) is true;
                // nh4.u("rounded_corner", false) picks sg1.U() or 1 as the amount passed to E.
                float dimensionCompat = nh4.u("rounded_corner", false) ? density.E(sg1.U()) : density.E(1);
                playQueueContent2 = new pt0(dimensionCompat);
                composer.g0(playQueueContent2);
            }
            float value = ((pt0) playQueueContent2).l;
            boolean ratingPerItem = nh4.u("rating_per_item", false);
            boolean listEmpty = trackList.isEmpty();
            xt2 baseModifier = xt2.a;
            // Two nested groups are each opened with Z, created with k or reused with j0 depending
            // on S, and filled through lv1.O, then given the playlist icon at 64, a 16 gap and the
            // player_queue_empty text.
            if (listEmpty) {
                composer.V(85168611);
                se2 boxPolicy = ew.d(xy0.q, false);
                int hashCode3 = Long.hashCode(composer.T);
                kc3 curlState = composer.l();
                au2 boxModifier = v35.R(composer, playCountInfo);
                h90.d.getClass();
                composer.Z();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.j0();
                }
                v80 todayList = xy0.J;
                lv1.O(todayList, composer, boxPolicy);
                v80 listLocale2 = xy0.I;
                lv1.O(listLocale2, composer, curlState);
                Integer screenList = hashCode3;
                v80 hashSetter = xy0.K;
                lv1.O(hashSetter, composer, screenList);
                lv1.K(composer);
                v80 modifierSetter = xy0.H;
                lv1.O(modifierSetter, composer, boxModifier);
                yt listLocale = xy0.z;
                f70 maxProgress2 = d70.a(rg1.n, listLocale, composer, 54);
                int hashCode2 = Long.hashCode(composer.T);
                kc3 homeStrings = composer.l();
                au2 columnModifier = v35.R(composer, baseModifier);
                composer.Z();
                if (composer.S) {
                    composer.k();
                } else {
                    composer.j0();
                }
                lv1.O(todayList, composer, maxProgress2);
                lv1.O(listLocale2, composer, homeStrings);
                lv1.O(hashSetter, composer, hashCode2);
                lv1.K(composer);
                lv1.O(modifierSetter, composer, columnModifier);
                ba3 queueIcon = b15.v(R.drawable.ic_playlist, composer);
                ll4 colorSchemeLocal = v60.a;
                long iconTint = x50.b(((t60) composer.j(colorSchemeLocal)).s, 0.4F);
                hp1.a(queueIcon, null, uv.N(64.0F), iconTint, composer, 440, 0);
                i51.c(composer, uv.B(16.0F));
                String emptyText = nq.O(R.string.player_queue_empty, composer);
                bt4 body2 = ((n15) composer.j(p15.a)).h;
                ks4.b(emptyText, null, ((t60) composer.j(colorSchemeLocal)).s, 0L, 0L, 0L, 0, false, 0, 0, body2, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(86120714);
                WeakHashMap insetsHolders = zb5.w;
                pa5 systemBarsPadding = vm4.m(composer).g;
                vn0 currentContext = (vn0) composer.j(densityLocal);
                au2 padding = uv.I(playCountInfo, 8.0F, 0.0F, 2);
                // The inset from systemBarsPadding.c, converted with E, gets 24 added; an inset
                // converting to 48 gives 72.
                v83 contentPadding = uv.c(5, currentContext.E(systemBarsPadding.c(currentContext)) + 24.0F);
                ik arrangement = new ik(4.0F, true, new ya2(4));
                // value and ratingPerItem are computed in this call, so they are compared directly
                // through c and g rather than through bits in na.
                boolean contentChanged = composer.h(trackList) | (0xe000 & na) == 16384 | (no & 0x380) == 256 | indexBits == 32
                        | (na & 0x380) == 256 | (0x70000 & na) == 131072 | composer.c(value) | composer.g(ratingPerItem)
                        | (0x380000 & na) == 1048576 | (0x1c00000 & na) == 8388608 | composer.h(favoriteTrackIds)
                        | composer.h(youTubeStyle);
                Object listContent = composer.K();
                if (contentChanged || listContent == emptySlot) {
                    zh3 content = new zh3(trackList, colorTheme, primaryAction, secondaryAction, currentItemIndex, isPlaying,
                            playerPositionMs, value, ratingPerItem, onQueueItemClick, onQueueItemLongClick, favoriteTrackIds,
                            youTubeStyle);
                    composer.g0(content);
                    listContent = content;
                }
                sg1.c(padding, iconFont, contentPadding, arrangement, null, null, false, null, (rd1) listContent, composer,
                        na >> 6 & 0x70 | 0x6000);
                composer.p(false);
            }
            // A run through the body hands xt2.a to the restart record; only the skipped path
            // passes the caller's modifier on.
            resultModifier = baseModifier;
        } else {
            composer.Q();
            resultModifier = modifier;
        }
        us3 r2 = composer.r();
        if (r2 != null) {
            r2.d = new ai3(trackList, currentItemIndex, isPlaying, iconFont, colorTheme, playerPositionMs, onQueueItemClick,
                    onQueueItemLongClick, resultModifier, favoriteTrackIds, youTubeStyle, primaryAction, secondaryAction, n);
        }
    }

    /**
     * Starts at NaN so the first value is taken outright; afterwards pickMax true replaces when b2
     * > a, false when it is not. Values 3, 5, 2 give 5 or 2. An empty array, or NaN from every
     * element, returns fallback.
     */
    public static final float findBestValue(hd3 source, boolean pickMax, pm1[] array, float fallback) {
        float a = Float.NaN;
        for (final pm1 line : array) {
            final float b2 = source.b(line);
            if (Float.isNaN(a) || pickMax == b2 > a) {
                a = b2;
            }
        }
        if (Float.isNaN(a)) {
            a = fallback;
        }
        return a;
    }

    /**
     * Nothing is added unless rg1.h(node) holds and the role is absent or its a differs from 8;
     * each page action is then added independently when its property is present.
     */
    public static final void addAccessibilityPageActions(s3 info, z74 node) {
        final v74 config = node.d;
        final xx2 properties = config.l;
        final t04 role = (t04) properties.g(d84.z);
        if (rg1.h(node) && (role == null || role.a != 8)) {
            u2 pageUp = (u2) properties.g(u74.x);
            if (pageUp != null) {
                info.b(new m3(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            u2 pageDown = (u2) properties.g(u74.z);
            if (pageDown != null) {
                info.b(new m3(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            final u2 pageLeft = (u2) properties.g(u74.y);
            if (pageLeft != null) {
                info.b(new m3(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            final u2 pageRight = (u2) properties.g(u74.A);
            if (pageRight != null) {
                info.b(new m3(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }

    /**
     * Both checks run before any TypedArray is obtained, with the same set, attributes and
     * defaults the wrapped array uses.
     */
    public static wp3 obtainStyledWrapper(Context context, AttributeSet set, int[] styleAttrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        checkThemeAttributes(context, set, defStyleAttr, defStyleRes);
        checkTextAppearance(context, set, styleAttrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return new wp3(
                context,
                context.obtainStyledAttributes(set, styleAttrs, defStyleAttr, defStyleRes));
    }

    /**
     * The key is checked first, so a null key reports even when the value is null too; key "a"
     * with a null value gives "null value in entry: a=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Same checks as obtainStyledWrapper, but the raw TypedArray is returned and the caller must
     * recycle it.
     */
    public static TypedArray obtainStyledAttributesChecked(Context context, AttributeSet set, int[] styleAttrs, int defStyleAttr, int defStyleRes, int... textAppearanceResIndices) {
        checkThemeAttributes(context, set, defStyleAttr, defStyleRes);
        checkTextAppearance(context, set, styleAttrs, defStyleAttr, defStyleRes, textAppearanceResIndices);
        return context.obtainStyledAttributes(set, styleAttrs, defStyleAttr, defStyleRes);
    }

    /**
     * When index 1 of rq3.T is true, isMaterialTheme counts as false if it does not resolve or
     * resolves to type 18 with data 0, and only then is colorPrimaryVariant required; colorPrimary
     * is required either way.
     */
    public static void checkThemeAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, rq3.T, defStyleAttr, defStyleRes);
        boolean isMaterialTheme = a.getBoolean(1, false);
        a.recycle();
        if (isMaterialTheme) {
            TypedValue tv = new TypedValue();
            boolean hasAttr = context.getTheme().resolveAttribute(R.attr.isMaterialTheme, tv, true);
            boolean isTrueValue = true;
            if (!hasAttr || tv.type == 18 && tv.data == 0) {
                isTrueValue = false;
            }
            if (!isTrueValue) {
                checkStyleAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
            }
        }
        checkStyleAttributes(context, colorPrimaryAttrs, "Theme.AppCompat");
    }

    /**
     * Does nothing unless index 2 of rq3.T is true. With no checkedAttributes, index 0 of rq3.T
     * must name a resource; otherwise every listed index into nonOverridableAttributes must, e.g.
     * {0, 3} with 3 unset stops the loop at 3 and leads to the error.
     */
    public static void checkTextAppearance(Context context, AttributeSet attrs, int[] nonOverridableAttributes, int defStyleAttr, int defStyleRes, int... checkedAttributes) {
        TypedArray a = context.obtainStyledAttributes(attrs, rq3.T, defStyleAttr, defStyleRes);
        boolean checkTextAppearance = a.getBoolean(2, false);
        if (!checkTextAppearance) {
            a.recycle();
            return;
        }
        boolean isTextAppearanceSet = false;
        if (checkedAttributes.length != 0) {
            TypedArray a2 = context.obtainStyledAttributes(attrs, nonOverridableAttributes, defStyleAttr, defStyleRes);
            int length = checkedAttributes.length;
            boolean textAppearanceSet = false;
            int i = 0;
            while (true) {
                if (i >= length) {
                    textAppearanceSet = true;
                    break;
                } else if (a2.getResourceId(checkedAttributes[i], -1) == -1) {
                    break;
                } else {
                    i++;
                }
            }
            a2.recycle();
            isTextAppearanceSet = textAppearanceSet;
        } else if (a.getResourceId(0, -1) != -1) {
            isTextAppearanceSet = true;
        }
        // The first array stays open until here because the no-argument branch reads index 0 from
        // it.
        a.recycle();
        if (isTextAppearanceSet) {
            return;
        }
        ya2.o("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }

    public static final au2 addScrollModifier(au2 modifier, h32 state, p32 orientation, a83 interactionSource, boolean enabled) {
        return modifier.c(
                new t32(state, orientation, interactionSource, enabled));
    }

    public static final boolean needsRemeasure(g12 node) {
        if (node.s != null) {
            g12 parent = node.v();
            if (parent == null || parent.s == null || node.Q.b) {
                return true;
            }
        }
        return false;
    }

    /**
     * ju2 is tested first so an executor that already is one comes back unwrapped; scheduled
     * executors go to mu2, all others to ju2.
     */
    public static ju2 toListeningExecutor(ExecutorService executorService) {
        return executorService instanceof ju2 ? (ju2) executorService
                : (executorService instanceof ScheduledExecutorService ? new mu2((ScheduledExecutorService) executorService)
                : new ju2(executorService));
    }

    public void setAlphaCompat(View v, float n) {
        // Once transition alpha turns out to be unavailable, fall back to the plain alpha.
        if (transitionAlphaSupported) {
            try {
                v.setTransitionAlpha(n);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        v.setAlpha(n);
    }

    /**
     * API 31 and up only; Integer.MAX_VALUE (the platform's undefined adjustment), 0 and a null
     * typeface all return null. Otherwise weight plus adjustment, e.g. 400 + 300 = 700, goes to
     * i51.g with bounds 1 and 1000, keeping the italic flag.
     */
    public static Typeface applyFontWeightAdjustment(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int n = configuration.fontWeightAdjustment;
            if (n != Integer.MAX_VALUE && n != 0 && typeface != null) {
                int weight = typeface.getWeight();
                return Typeface.create(typeface, i51.g(n + weight, 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }

    /**
     * Moves the groupSize group records starting at index, with their slot range, from one writer
     * to the other at to.t, rewrites parents and data anchors, transfers anchors in that range and
     * optionally removes the source group; returns the moved anchors, or l01.l when none fall in
     * range.
     */
    public static List moveSlotRange(xf4 from, int index, xf4 to, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        int groupSize = from.u(index);
        int groupEnd = index + groupSize;
        int dataStart = from.f(index);
        int dataEnd = from.f(groupEnd);
        int dataLength = dataEnd - dataStart;
        // Read before the source is edited; the index >= 0 test keeps a negative index from
        // reaching the array.
        boolean hasMarks = index >= 0 && (from.b[from.r(index) * 5 + 1] & 0xc000000) != 0;
        to.w(groupSize);
        to.x(dataLength, to.t);
        if (from.g < groupEnd) {
            from.B(groupEnd);
        }
        if (from.k < dataEnd) {
            from.C(dataEnd, groupEnd);
        }
        int[] groups = to.b;
        int current = to.t;
        int[] sourceGroups = from.b;
        int currentAddress = current * 5;
        // Records take five ints each, so index 10 with groupSize 3 spans ints 50 up to 65, passed
        // to xk.S with target start current * 5.
        xk.S(currentAddress, index * 5, groupEnd * 5, sourceGroups, groups);
        Object[] slots = to.c;
        int currentSlot = to.i;
        System.arraycopy(from.c, dataStart, slots, currentSlot, dataLength);
        int parent = to.v;
        // Offset 2 holds the parent: the moved root takes the target's current parent, while the
        // loop skips it and shifts every other parent by parentDelta, e.g. index 10 placed at 40
        // adds 30.
        groups[currentAddress + 2] = parent;
        int parentDelta = current - index;
        int moveEnd = current + groupSize;
        // The root's copied anchor plus this delta equals currentSlot, and each child is shifted
        // by the same amount.
        int dataIndexDelta = currentSlot - to.g(groups, current);
        int gapOwner = to.m;
        int gapLength = to.l;
        int slotsCapacity = slots.length;
        // Re-point parents and data anchors of the copied groups.
        for (int group = current; group < moveEnd; group++) {
            if (group != current) {
                groups[group * 5 + 2] += parentDelta;
            }
            int newDataIndex = to.g(groups, group) + dataIndexDelta;
            int gapStart;
            // Groups after gapOwner pass 0 as gap start to xf4.i, the rest to.k; gapOwner steps
            // forward when it meets the group and is written back to to.m.
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = to.k;
            }
            groups[group * 5 + 4] = xf4.i(newDataIndex, gapStart, gapLength, slotsCapacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        to.m = gapOwner;
        int startAnchor = wf4.a(from.d, index, from.p());
        int endAnchor = wf4.a(from.d, groupEnd, from.p());
        List list;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = from.d;
            ArrayList movedAnchors = new ArrayList<>(endAnchor - startAnchor);
            list = movedAnchors;
            for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
                ue1 anchor = (ue1) sourceAnchors.get(anchorIndex);
                anchor.a += parentDelta;
                movedAnchors.add(anchor);
            }
            int insertIndex = wf4.a(to.d, to.t, to.p());
            to.d.addAll(insertIndex, list);
            // Cleared from the source after insertion so each anchor sits in one list only.
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            list = l01.l;
        }
        if (!list.isEmpty()) {
            HashMap sourceInfo = from.e;
            HashMap targetInfo = to.e;
            if (sourceInfo != null && targetInfo != null) {
                int size = list.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    bf1 groupInfo = (bf1) sourceInfo.get((ue1) list.get(anchorIndex));
                }
            }
        }
        int previousParent = to.v;
        to.O(parent);
        int sourceParent = from.E(from.b, index);
        boolean anchorsRemoved;
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                from.P();
                from.a(sourceParent - from.t);
                from.P();
            }
            from.a(index - from.t);
            anchorsRemoved = from.H();
            if (hasParent) {
                from.M();
                from.j();
                from.M();
                from.j();
            }
        } else {
            anchorsRemoved = from.I(index, groupSize);
            from.J(dataStart, dataLength, index - 1);
        }
        if (anchorsRemoved) {
            o90.a("Unexpectedly removed anchors");
        }
        int nodeCount = to.o;
        int groupFlags = groups[currentAddress + 1];
        // The root adds 1 to the target's node count when flag 0x40000000 is set, otherwise the
        // count in its low 26 bits.
        to.o = nodeCount + ((0x40000000 & groupFlags) != 0 ? 1 : groupFlags & 0x3ffffff);
        // Without this flag to.t stays at the inserted root; with it later writes land after the
        // inserted range.
        if (updateToCursor) {
            to.t = moveEnd;
            to.i = currentSlot + dataLength;
        }
        if (hasMarks) {
            to.T(parent);
        }
        return list;
    }

    /**
     * Handlers in ve0.a run in order and ExceptionSuccessfullyProcessed from one ends the method;
     * any other throwable from a handler goes to the thread's uncaught exception handler and the
     * loop goes on. Otherwise the exception is passed with a DiagnosticCoroutineContextException
     * to uc4.f and then to that handler.
     */
    public static final void handleCoroutineException(re0 context, Throwable exception) {
        for (ue0 handler : (List<ue0>) ve0.a) {
            try {
                handler.n(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable handlerException) {
                Throwable reported;
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    uc4.f(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // A failure here is swallowed so the original exception still reaches the handler.
            uc4.f(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        final Thread thread2 = Thread.currentThread();
        thread2.getUncaughtExceptionHandler().uncaughtException(thread2, exception);
    }

    /**
     * Matches only on API 34, by the constructor named in the message, since the error type alone
     * does not say which method was missing.
     */
    public static boolean isNotProvisionedError(Throwable exception) {
        return Build.VERSION.SDK_INT == 34 &&
                exception instanceof NoSuchMethodError &&
                exception.getMessage() != null &&
                exception.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    public static boolean isResourceBusyError(Throwable exception) {
        return Build.VERSION.SDK_INT == 34 &&
                exception instanceof NoSuchMethodError &&
                exception.getMessage() != null &&
                exception.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    /**
     * Any Map with an equal entry set matches, whatever its class; a non-Map or null obj gives
     * false.
     */
    public static boolean mapEquals(Object obj, Map map) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            return map.entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    /**
     * Returns the response bytes with load info in a ti2; every failure, including a redirect that
     * cannot be followed, is rethrown as MediaDrmCallbackException built from the original spec.
     */
    public static ti2 executeFollowingRedirects(kh0 dataSourceFactory, String url, byte[] body, Map headers) throws MediaDrmCallbackException {
        nl4 statsSource = new nl4(dataSourceFactory);
        Map defaultHeaders = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(url);
        pg1.w(uri, "The uri must be set.");
        qh0 originalDataSpec = new qh0(uri, 0L, 2, body, headers, 0L, -1L, null, 1);
        qh0 dataSpec = originalDataSpec;
        int authAttemptCount = 0;
        try {
            while (true) {
                oh0 stream = new oh0(statsSource, dataSpec);
                try {
                    byte[] responseBody = ry.b(stream);
                    // Load info refers to the original spec, not the redirected one, with the
                    // final response's byte count.
                    n82 loadEventInfo = new n82(originalDataSpec, statsSource.n, statsSource.o, SystemClock.elapsedRealtime(), 0L, responseBody.length);
                    si2 response = new si2(responseBody);
                    response.n = loadEventInfo;
                    return new ti2(response);
                } catch (HttpDataSource.InvalidResponseCodeException exception) {
                    // Follow at most five 307/308 redirects by hand.
                    String redirectUrl = null;
                    int responseCode = exception.responseCode;
                    // authAttemptCount counts followed redirects, so a sixth 307 or 308 is
                    // rethrown like any other code.
                    if ((responseCode == 307 || responseCode == 308) && authAttemptCount < 5) {
                        Map responseHeaders = exception.headerFields;
                        if (responseHeaders != null) {
                            List list = (List) responseHeaders.get("Location");
                            if (list != null && !list.isEmpty()) {
                                // Only the first Location value is used; without one the error is
                                // rethrown.
                                redirectUrl = (String) list.get(0);
                            }
                        }
                    }
                    if (redirectUrl == null) {
                        throw exception;
                    }
                    authAttemptCount++;
                    ph0 builder = dataSpec.a();
                    builder.a = Uri.parse(redirectUrl);
                    dataSpec = builder.a();
                } finally {
                    w35.h(stream);
                }
            }
        } catch (Exception e) {
            throw new MediaDrmCallbackException(originalDataSpec.spec, statsSource.n, statsSource.l.i(), statsSource.m, e);
        }
    }

}
