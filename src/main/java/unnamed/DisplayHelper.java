/*
 * Groups static helpers for a TLS link with window-bounds instances and shared layout constants.
 * createTlsContext, reached through getSslContext, loads or creates an RSA identity in the Android
 * key store and builds an SSLContext from it. On a connected SSLSocket, writeFrame and readFrame
 * exchange length-prefixed JSON objects. localCertFingerprint and peerCertFingerprint hash
 * certificates through sha256Hex, which computeFingerprint also uses to turn two ids into a short
 * grouped code. Each instance carries only kind, which picks the strategy in currentWindowBounds;
 * the other instance methods ignore it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlin.text.Charsets;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509KeyManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are immutable; the TYPE_ constants are the shared ones, and kind is their only
 * difference.
 */
public class DisplayHelper implements ScreenBoundsProvider, LifecycleAware, DisplayMetricsProvider, Tagged {
    public static final Alignment2 ALIGN_BOTTOM;
    public static final Alignment2 ALIGN_BOTTOM_LEFT;
    public static final Alignment2 ALIGN_BOTTOM_RIGHT;
    public static final Alignment2 ALIGN_CENTER;
    public static final Alignment2 ALIGN_LEFT;
    public static final Alignment2 ALIGN_RIGHT;
    public static final Alignment2 ALIGN_TOP;
    public static final Alignment2 ALIGN_TOP_LEFT;
    public static final Alignment2 ALIGN_TOP_RIGHT;
    public static final VerticalAlignment BIAS_CENTER;
    public static final VerticalAlignment BIAS_END;
    public static final VerticalAlignment BIAS_START;
    public static final FragmentLog LOGGER = new FragmentLog(20);
    public static final Callback3 PRIORITY_HIGH = new Callback3(2);
    public static final Callback3 PRIORITY_LOW = new Callback3(0);
    public static final Callback3 PRIORITY_MEDIUM = new Callback3(1);
    public static DisplayHelper instance;
    public static final LambdaFactory SPEC_BOTTOM;
    public static final LambdaFactory SPEC_CENTER;
    public static final DispatchFunction SPEC_DEFAULT;
    public static final LambdaFactory SPEC_MIDDLE;
    public static final LambdaFactory SPEC_TOP;
    /**
     * Only kind 3 (TYPE_FIT) and kind 4 (TYPE_WRAP) have their own branch in currentWindowBounds;
     * every other kind takes the default branch.
     */
    public static final DisplayHelper TYPE_AUTO = new DisplayHelper(9);
    public static final DisplayHelper TYPE_BASELINE = new DisplayHelper(17);
    public static final DisplayHelper TYPE_CLIP = new DisplayHelper(20);
    public static final DisplayHelper TYPE_CROP = new DisplayHelper(23);
    public static final DisplayHelper TYPE_END = new DisplayHelper(16);
    public static final DisplayHelper TYPE_FILL = new DisplayHelper(2);
    public static final DisplayHelper TYPE_FIT = new DisplayHelper(3);
    public static final DisplayHelper TYPE_FIXED = new DisplayHelper(5);
    public static final DisplayHelper TYPE_FLOW = new DisplayHelper(27);
    public static final DisplayHelper TYPE_FRAME = new DisplayHelper(24);
    public static final DisplayHelper TYPE_GRID = new DisplayHelper(26);
    public static final DisplayHelper TYPE_LOOP = new DisplayHelper(29);
    public static final DisplayHelper TYPE_NONE = new DisplayHelper(8);
    public static final DisplayHelper TYPE_PACKED = new DisplayHelper(13);
    public static final DisplayHelper TYPE_PAD = new DisplayHelper(25);
    public static final DisplayHelper TYPE_REVERSE = new DisplayHelper(18);
    public static final DisplayHelper TYPE_ROUND = new DisplayHelper(19);
    public static final DisplayHelper TYPE_SCALE = new DisplayHelper(22);
    public static final DisplayHelper TYPE_SHRINK = new DisplayHelper(12);
    public static final DisplayHelper TYPE_START = new DisplayHelper(15);
    public static final DisplayHelper TYPE_STRETCH = new DisplayHelper(11);
    public static final FloatRect UNSET_BOUNDS;
    public static final VerticalBias VBIAS_BOTTOM;
    public static final VerticalBias VBIAS_CENTER;
    public static final VerticalBias VBIAS_TOP;
    public static final DisplayHelper TYPE_WEIGHTED;
    public static final DisplayHelper TYPE_WRAP = new DisplayHelper(4);
    public final int kind;

    public DisplayHelper(int i) {
        this.kind = i;
    }

    public static PlaylistState applyDefaultPadding(PlaylistState state) {
        // Chains a top-aligned Padding onto state and returns whatever then returns.
        return state.then(new Padding(ALIGN_TOP, false));
    }

    public static String computeFingerprint(String clientId, String serverId) throws IOException, NoSuchAlgorithmException {
        // The ids are sorted and joined with ':' before hashing, so swapping the two arguments
        // gives the same code. Twelve hex characters of the SHA-256 digest are kept, upper-cased
        // and split into groups of four, e.g. ab12cd34ef56 becomes AB12 CD34 EF56.
        byte[] bytes = CollectionUtils.joinToString(CollectionUtils.sorted(FeatureFlags2.listOf(new String[]{clientId, serverId})), ":", null, null, null, 62).getBytes(Charsets.UTF_8);
        String upperCase = StringUtils.take(12, sha256Hex(bytes)).toUpperCase(Locale.ROOT);
        // Split into groups of four characters.
        int length = upperCase.length();
        int fullChunks = length / 4;
        // One extra slot when the length is not a multiple of four, e.g. 10 characters give 2 full
        // chunks plus 1.
        int partialChunk = length % 4 == 0 ? 0 : 1;
        ArrayList chunks = new ArrayList<>(fullChunks + partialChunk);
        int end;
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 4;
            // The end is clamped to the length, so a short tail is kept: with 10 characters the
            // last chunk runs from 8 to 10.
            CharSequence chunk = upperCase.subSequence(start, end >= 0 && end <= length ? end : length);
            chunks.add(chunk.toString());
        }
        return CollectionUtils.joinToString(chunks, " ", null, null, null, 62);
    }

    public static SSLContext createTlsContext() {
        // Reads the key store on every call and returns a new SSLContext; a usable identity under
        // the fixed alias is reused, otherwise a new one is generated first.
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("tempus-lan-v1", null);
            // A missing entry or any key that is not a PrivateKey counts as no identity.
            PrivateKey privateKey = key instanceof PrivateKey ? (PrivateKey) key : null;
            boolean keyUsable = false;
            if (privateKey != null) {
                KeyInfo keyInfo = KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore").getKeySpec(privateKey, KeyInfo.class);
                // An existing key is kept only if it allows digest NONE and encryption padding
                // NoPadding; otherwise it is treated as legacy and replaced.
                if (FeatureFlags.indexOf(keyInfo.getDigests(), "NONE") >= 0) {
                    String[] keyInfoEncPadding = keyInfo.getEncryptionPaddings();
                    if (FeatureFlags.indexOf(keyInfoEncPadding, "NoPadding") >= 0) {
                        keyUsable = true;
                    }
                }
            }
            if (!keyUsable) {
                DebugLog.log(privateKey == null ? "Creating TLS identity" : "Replacing legacy TLS identity; pairing required again");
                KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                // The new 2048-bit RSA pair lists exactly the digest and padding the check above
                // needs, so later calls reuse it; generating under the same alias replaces the old
                // entry, so the local certificate and its fingerprint change.
                kpg.initialize(new KeyGenParameterSpec.Builder("tempus-lan-v1", 12).setKeySize(2048).setDigests("NONE", "SHA-256", "SHA-384", "SHA-512").setEncryptionPaddings("NoPadding").setSignaturePaddings("PKCS1", "PSS").build());
                kpg.generateKeyPair();
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // Initialized only after any generation, so the factory sees the current entry.
            kmf.init(keyStore, null);
            KeyManager[] keyManagerArray = kmf.getKeyManagers();
            ArrayList x509 = new ArrayList<>();
            for (KeyManager keyManager : keyManagerArray) {
                if (keyManager instanceof X509KeyManager) {
                    x509.add(keyManager);
                }
            }
            X509KeyManager x509KeyManager = (X509KeyManager) CollectionUtils.first(x509);
            // Only the first X509KeyManager is used, and it reaches the context wrapped in
            // KeyManagerWrapper.
            KeyManager[] kmArray = new KeyManager[]{new KeyManagerWrapper(x509KeyManager)};
            AcceptAllTrustManager accept = new AcceptAllTrustManager();
            TrustManager[] keyManagerWrapper = new TrustManager[]{accept};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use its default source of randomness.
            sslContext.init(kmArray, keyManagerWrapper, null);
            return sslContext;
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unchanged, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    public static String sha256Hex(byte[] input) throws IOException, NoSuchAlgorithmException {
        // Produces lowercase hex with no separators, always 64 characters: each of the 32 digest
        // bytes prints as two digits, and a negative byte such as -1 prints as ff.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(input);
        StringBuilder stringBuilder = new StringBuilder();
        Appendable appendable = stringBuilder.append("");
        int index = 0;
        for (byte element : hash) {
            index++;
            if (index > 1) {
                appendable.append("");
            }
            appendable.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{element}, 1)));
        }
        appendable.append("");
        return stringBuilder.toString();
    }

    public static String localCertFingerprint(SSLSocket socket) throws IOException, NoSuchAlgorithmException, CertificateEncodingException {
        // Hashes the first certificate this side sent; getSession completes a handshake if none
        // has run yet.
        byte[] encoded = socket.getSession().getLocalCertificates()[0].getEncoded();
        return sha256Hex(encoded);
    }

    public static String peerCertFingerprint(SSLSocket socket) throws IOException, NoSuchAlgorithmException, CertificateEncodingException {
        // Hashes the first certificate of the peer's chain; if the peer is not verified,
        // getPeerCertificates throws SSLPeerUnverifiedException.
        byte[] encoded = socket.getSession().getPeerCertificates()[0].getEncoded();
        return sha256Hex(encoded);
    }

    public static JSONObject readFrame(SSLSocket socket) throws IOException, JSONException {
        boolean atZone;
        byte[] data;
        // Reads one frame as written by writeFrame: a 4-byte big-endian length, then that many
        // UTF-8 bytes parsed as one JSON object.
        DataInputStream stream = new DataInputStream(socket.getInputStream());
        int size = stream.readInt();
        // Accepted lengths are 1 to 131072 bytes (128 KiB); zero, negative or larger values fail
        // before any buffer is allocated.
        if (1 <= size) {
            atZone = size < 131073;
        } else {
            atZone = false;
        }
        if (!atZone) {
            FragmentLog.failRequirement("Invalid frame size");
            // The null return is reached only if failRequirement returns normally.
            return null;
        }
        data = new byte[size];
        // Blocks until the whole payload has arrived; a stream that ends early throws
        // EOFException.
        stream.readFully(data);
        return new JSONObject(new String(data, Charsets.UTF_8));
    }

    public static void writeFrame(SSLSocket socket, JSONObject json) throws IOException {
        String jsonObjectString = json.toString();
        boolean atZone;
        // The size limit matches readFrame's and counts encoded UTF-8 bytes, not characters, so
        // non-ASCII text reaches it sooner.
        byte[] bytes = jsonObjectString.getBytes(Charsets.UTF_8);
        int length = bytes.length;
        if (1 <= length) {
            atZone = length < 131073;
        } else {
            atZone = false;
        }
        if (!atZone) {
            FragmentLog.failRequirement("Failed requirement.");
            // Returns without writing if failRequirement returns, so no partial frame is sent.
            return;
        }
        DataOutputStream stream = new DataOutputStream(socket.getOutputStream());
        // e.g. {} is sent as 00 00 00 02 followed by its two bytes.
        stream.writeInt(bytes.length);
        stream.write(bytes);
        // Flushing pushes the frame out now instead of leaving it in any buffer below.
        stream.flush();
    }

    @Override
    public Rect currentWindowBounds(Activity activity) {
        Rect rect;
        // Returns the current window's bounds in pixels; kinds 3 and 4 each have a branch, and the
        // default branch falls back to the kind 4 branch.
        switch (this.kind) {
            case 3: {
                // Starts from the display's app area, which is returned as is in multi-window
                // mode; otherwise the navigation bar height is added back when the bar sits flush
                // at the bottom or right.
                Rect rect2 = new Rect();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getRectSize(rect2);
                if (activity.isInMultiWindowMode()) {
                    return rect2;
                }
                Point mRealSize = new Point();
                display.getRealSize(mRealSize);
                Resources resources = activity.getResources();
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                // A resource id of 0 means the resource was not found, and the bar then counts as
                // 0 px.
                int dimensionPixelSize = identifier > 0 ?
                        resources.getDimensionPixelSize(identifier) : 0;
                // e.g. bottom 2220 plus a 120 px bar equals the real height 2340, so bottom
                // becomes 2340; bottom is tried before right.
                if (rect2.bottom + dimensionPixelSize == mRealSize.y) {
                    rect2.bottom += dimensionPixelSize;
                } else if (rect2.right + dimensionPixelSize == mRealSize.x) {
                    rect2.right += dimensionPixelSize;
                }
                return rect2;
            }
            case 4: {
                Rect mRect = new Rect();
                Resources resources = activity.getResources();
                Configuration mConfiguration = resources.getConfiguration();
                try {
                    // Reads the hidden windowConfiguration field by reflection: full bounds in
                    // multi-window mode, app bounds otherwise.
                    Field field = Configuration.class.getDeclaredField("windowConfiguration");
                    field.setAccessible(true);
                    Object windowconfiguration = field.get(mConfiguration);
                    if (activity.isInMultiWindowMode()) {
                        Method method = windowconfiguration.getClass().getDeclaredMethod("getBounds");
                        windowconfiguration = method.invoke(windowconfiguration);
                        mRect.set((Rect) windowconfiguration);
                    } else {
                        Method method = windowconfiguration.getClass().getDeclaredMethod("getAppBounds");
                        windowconfiguration = method.invoke(windowconfiguration);
                        mRect.set((Rect) windowconfiguration);
                    }
                } catch (Exception exception) {
                    // Only reflection failures fall back to the display's rect size; any other
                    // exception is rethrown unchanged.
                    if ((exception instanceof NoSuchFieldException || exception instanceof NoSuchMethodException ||
                            exception instanceof IllegalAccessException ||
                            exception instanceof InvocationTargetException)
                    ) {
                        Log.w(WindowBoundsLogger.TAG, exception);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(mRect);
                    } else {
                        throw sneakyThrow(exception);
                    }
                }
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point mRealSize = new Point();
                display.getRealSize(mRealSize);
                if (activity.isInMultiWindowMode()) {
                    rect = mRect;
                } else {
                    Resources resources4 = activity.getResources();
                    int identifier = resources4.getIdentifier("navigation_bar_height", "dimen", "android");
                    int dimensionPixelSize = identifier > 0 ?
                            resources4.getDimensionPixelSize(identifier) : 0;
                    if (mRect.bottom + dimensionPixelSize == mRealSize.y) {
                        mRect.bottom += dimensionPixelSize;
                    } else if (mRect.right + dimensionPixelSize == mRealSize.x) {
                        mRect.right += dimensionPixelSize;
                    } else if (mRect.left == dimensionPixelSize) {
                        mRect.left = 0;
                    }
                }
                // Bounds that already cover the whole real display, or multi-window mode, skip the
                // cutout step.
                if (mRect.width() >= mRealSize.x && mRect.height() >= mRealSize.y
                        || activity.isInMultiWindowMode()) {
                    rect = mRect;
                } else {
                    DisplayCutout cutout = null;
                    try {
                        // The cutout comes from the hidden DisplayInfo by reflection; a reflection
                        // failure is logged and leaves cutout null, so no edge is adjusted.
                        Constructor<?> constructor = Class.forName("android.view.DisplayInfo")
                                .getConstructor();
                        constructor.setAccessible(true);
                        Object displayInfo = constructor.newInstance();
                        Method getDisplayInfo = display.getClass().getDeclaredMethod("getDisplayInfo",
                                displayInfo.getClass());
                        getDisplayInfo.setAccessible(true);
                        getDisplayInfo.invoke(display, displayInfo);
                        Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                        cutoutField.setAccessible(true);
                        Object field = cutoutField.get(displayInfo);
                        if ((field instanceof DisplayCutout)) {
                            cutout = (DisplayCutout) field;
                        }
                    } catch (Exception exception) {
                        if ((exception instanceof ClassNotFoundException || exception instanceof NoSuchMethodException ||
                                exception instanceof NoSuchFieldException ||
                                exception instanceof IllegalAccessException ||
                                exception instanceof InvocationTargetException ||
                                exception instanceof InstantiationException)
                        ) {
                            Log.w(WindowBoundsLogger.TAG, exception);
                        } else {
                            throw sneakyThrow(exception);
                        }
                    }
                    if (cutout != null) {
                        // Each edge whose gap to the display border equals the cutout's inset on
                        // that side is pushed out to the border, e.g. top 80 with a top inset of
                        // 80 becomes 0.
                        if (mRect.left == cutout.getSafeInsetLeft()) {
                            mRect.left = 0;
                        }
                        if (mRealSize.x - mRect.right == cutout.getSafeInsetRight()) {
                            mRect.right += cutout.getSafeInsetRight();
                        }
                        if (mRect.top == cutout.getSafeInsetTop()) {
                            mRect.top = 0;
                        }
                        if (mRealSize.y - mRect.bottom == cutout.getSafeInsetBottom()) {
                            mRect.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                    rect = mRect;
                }
                return rect;
            }
            default: {
                // Copies the bounds from windowConfiguration, so the returned Rect is independent
                // of the configuration's; if reflection fails it uses TYPE_WRAP, whose kind 4
                // picks the branch above.
                Configuration configuration = activity.getResources().getConfiguration();
                try {
                    Field field = Configuration.class.getDeclaredField("windowConfiguration");
                    field.setAccessible(true);
                    Object obj = field.get(configuration);
                    Method method = obj.getClass().getDeclaredMethod("getBounds");
                    obj = method.invoke(obj);
                    Rect rect1 = (Rect) obj;
                    rect = new Rect(rect1);
                } catch (Exception exception) {
                    if ((exception instanceof NoSuchFieldException || exception instanceof NoSuchMethodException
                            || exception instanceof IllegalAccessException ||
                            exception instanceof InvocationTargetException)
                    ) {
                        Log.w(WindowBoundsLogger.TAG, exception);
                        rect = TYPE_WRAP.currentWindowBounds(activity);
                    } else {
                        throw sneakyThrow(exception);
                    }
                }
                return rect;
            }
        }
    }

    @Override
    public float getDensity(Context context) {
        // Pixels per dp, e.g. 2.0 when 1 dp is 2 px; kind plays no part.
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Synchronized on this instance, so callers sharing it do not run the key check and generation
     * at the same time.
     */
    public synchronized javax.net.ssl.SSLContext getSslContext() {
        return createTlsContext();
    }

    public boolean isSpecialMode() {
        // True only when this object is also a SpecialMode.
        return (this instanceof SpecialMode);
    }

    public void applyShift(float f, float f2, float f3, Painter2 painter) {
        // Shifts along x by f alone; y stays 0.
        painter.translate(f, 0.0f);
    }

    public void logMessage(String message) {
        AppLogger.log(message, 4, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns: the erased cast throws the original throwable as is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    static {
        // TYPE_WEIGHTED is kind 14, so it takes the default branch of currentWindowBounds.
        DisplayHelper displayHelper4 = new DisplayHelper(14);
        TYPE_WEIGHTED = displayHelper4;
        // x and y each take -1, 0 or 1; by the names, -1 is left or top and 1 is right or bottom,
        // e.g. ALIGN_BOTTOM_LEFT is (-1, 1).
        ALIGN_TOP_LEFT = new Alignment2(-1.0f, -1.0f);
        ALIGN_TOP = new Alignment2(0.0f, -1.0f);
        ALIGN_TOP_RIGHT = new Alignment2(1.0f, -1.0f);
        ALIGN_LEFT = new Alignment2(-1.0f, 0.0f);
        ALIGN_CENTER = new Alignment2(0.0f, 0.0f);
        ALIGN_RIGHT = new Alignment2(1.0f, 0.0f);
        ALIGN_BOTTOM_LEFT = new Alignment2(-1.0f, 1.0f);
        ALIGN_BOTTOM = new Alignment2(0.0f, 1.0f);
        ALIGN_BOTTOM_RIGHT = new Alignment2(1.0f, 1.0f);
        // Single-value counterparts on the same scale: -1 start or top, 0 center, 1 end or bottom.
        BIAS_START = new VerticalAlignment(-1.0f);
        BIAS_CENTER = new VerticalAlignment(0.0f);
        BIAS_END = new VerticalAlignment(1.0f);
        VBIAS_TOP = new VerticalBias(-1.0f);
        VBIAS_CENTER = new VerticalBias(0.0f);
        VBIAS_BOTTOM = new VerticalBias(1.0f);
        // All four values are NaN, which compares unequal to every float, itself included.
        UNSET_BOUNDS = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        SPEC_TOP = new LambdaFactory(17);
        SPEC_MIDDLE = new LambdaFactory(18);
        SPEC_BOTTOM = new LambdaFactory(19);
        SPEC_CENTER = new LambdaFactory(20);
        SPEC_DEFAULT = new DispatchFunction(15, (byte) 0);
    }
}
