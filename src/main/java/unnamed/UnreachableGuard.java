/*
 * Gathers many small callbacks behind one class, each interface method picking its behaviour from
 * the kind fixed at construction, plus static helpers that only throw. The callbacks shut down an
 * executor, convert configs to and from Bundles, read track groups and post controller work.
 * Others limit an edit text, rank codecs, notify playback listeners and apply window insets as
 * padding. Several methods ignore kind and return a constant.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.melrobex.tempus.lan.LanPlaybackActivity;
import com.melrobex.tempus.ui.login.LoginActivity;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

public final class UnreachableGuard implements FunctionAdapter2, FiveIntPredicate, InsetsHandler, EditTextBinder, BooleanCheck, ValueConsumer, DecoderScorer, ListenerEvent, ControllerAction {
    /**
     * Selects the branch in each switch. Values a switch does not name take its default branch, so
     * one instance can serve more than one interface.
     */
    public final int kind;

    /**
     * Only the last argument is kept; the others are accepted and dropped.
     */
    public UnreachableGuard(BrowseSession session, String guardReason, int i, BrowseOptions browseOptions, int i2) {
        this.kind = i2;
    }

    public UnreachableGuard(int i) {
        this.kind = i;
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    public static void throwPositionError(int position, int limit) {
        throw new IndexOutOfBoundsException("position=" + position + ", limit=" + limit);
    }

    /**
     * Each message helper puts the text argument first and appends the others after it with no
     * separator. For example, result 5, x 7 and prefix "id=" give "id=57".
     */
    public static void throwIllegalState(Object result, Object x, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(result).append(x).toString());
    }

    public static void throwIoError(Object x, String s) throws IOException {
        throw new IOException(new StringBuilder(s).append(x).toString());
    }

    public static void throwUnsupported(String guard) {
        throw new UnsupportedOperationException(guard);
    }

    public static void throwIllegalStateDetailed(String failure, Object actualId, Object actualId2, Object key, Object x) {
        throw new IllegalStateException(new StringBuilder(failure).append(actualId).append(actualId2).append(key).append(x).toString());
    }

    public static void throwWrapped(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A closing double quote follows the value, so the prefix 'no user "' with userId 3 gives 'no
     * user "3"'.
     */
    public static void throwIllegalArgument(Object userId, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(userId).append('"').toString());
    }

    public static void throwIllegalStateMessage(Object message, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(message).toString());
    }

    public static void throwIllegalStateValue(Object resId, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(resId).toString());
    }

    /**
     * Returns false for every kind.
     */
    @Override
    public boolean check() {
        return false;
    }

    @Override
    public void accept(Object obj) {
        // Kind 16 takes an ExecutorService and shuts it down. Every other kind only checks that a
        // BrowserListener was given, since getClass throws on null.
        switch (this.kind) {
            case 16: {
                ((ExecutorService) obj).shutdown();
                return;
            }
            case 19: {
                ((BrowserListener) obj).getClass();
                return;
            }
            default: {
                ((BrowserListener) obj).getClass();
                return;
            }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 checks it runs on the engine's thread before reading the current track
                // groups. It returns a snapshot copy of them after passing them through
                // CoroutineSupport.transform with BundleDecoder(10).
                PlayerEngine engine = (PlayerEngine) obj;
                engine.verifyThread();
                TrackGroupList dataSource = engine.playbackInfo.trackGroups;
                return ListSnapshot.copyOf(CoroutineSupport.transform(new BundleDecoder(10), dataSource));
            }
            case 27: {
                IntTripleConfig tripleConfig = (IntTripleConfig) obj;
                tripleConfig.getClass();
                Bundle bundle = new Bundle();
                int i = tripleConfig.first;
                // Zero values are left out of the Bundle, so a reader that defaults to 0 gets the
                // same values back from fewer keys.
                if (i != 0) {
                    bundle.putInt(IntTripleConfig.KEY_FIRST, i);
                }
                int i2 = tripleConfig.second;
                if (i2 != 0) {
                    bundle.putInt(IntTripleConfig.KEY_SECOND, i2);
                }
                int i3 = tripleConfig.third;
                if (i3 != 0) {
                    bundle.putInt(IntTripleConfig.KEY_THIRD, i3);
                }
                return bundle;
            }
            case 28: {
                SubtitleConfig subtitleConfig = (SubtitleConfig) obj;
                subtitleConfig.getClass();
                Bundle bundle2 = new Bundle();
                // The URI is always written. The other strings are written only when non-null and
                // the flag ints only when non-zero, and the default branch undoes this by reading
                // with null and 0 defaults.
                bundle2.putParcelable(SubtitleConfig.KEY_URI, subtitleConfig.uri);
                String str = subtitleConfig.mimeType;
                if (str != null) {
                    bundle2.putString(SubtitleConfig.KEY_MIME_TYPE, str);
                }
                String str2 = subtitleConfig.language;
                if (str2 != null) {
                    bundle2.putString(SubtitleConfig.KEY_LANGUAGE, str2);
                }
                int i4 = subtitleConfig.selectionFlags;
                if (i4 != 0) {
                    bundle2.putInt(SubtitleConfig.KEY_SELECTION_FLAGS, i4);
                }
                int i5 = subtitleConfig.roleFlags;
                if (i5 != 0) {
                    bundle2.putInt(SubtitleConfig.KEY_ROLE_FLAGS, i5);
                }
                String str3 = subtitleConfig.label;
                if (str3 != null) {
                    bundle2.putString(SubtitleConfig.KEY_LABEL, str3);
                }
                String str4 = subtitleConfig.id;
                if (str4 != null) {
                    bundle2.putString(SubtitleConfig.KEY_ID, str4);
                }
                return bundle2;
            }
            default: {
                Bundle bundle3 = (Bundle) obj;
                Uri uri = (Uri) bundle3.getParcelable(SubtitleConfig.KEY_URI);
                // Rebuilds a SubtitleConfig from a Bundle written by kind 28. A missing URI throws
                // here, while missing strings stay null and missing flags become 0.
                uri.getClass();
                String string = bundle3.getString(SubtitleConfig.KEY_MIME_TYPE);
                String string2 = bundle3.getString(SubtitleConfig.KEY_LANGUAGE);
                int i6 = bundle3.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
                int i7 = bundle3.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
                String string3 = bundle3.getString(SubtitleConfig.KEY_LABEL);
                String string4 = bundle3.getString(SubtitleConfig.KEY_ID);
                SubtitleConfigBuilder builder = new SubtitleConfigBuilder();
                builder.uri = uri;
                // Only the MIME type is normalized on the way in; the other fields are copied as
                // read.
                builder.mimeType = MimeTypeUtil.normalize(string);
                builder.language = string2;
                builder.selectionFlags = i6;
                builder.roleFlags = i7;
                builder.label = string3;
                builder.id = string4;
                return new SubtitleConfig(builder);
            }
        }
    }

    @Override
    public boolean handle(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public void run(ControllerImpl controller) {
        switch (this.kind) {
            // Kind 24 does nothing for a disconnected controller. When connected, it asserts it
            // runs on the controller's application looper and null-checks the listener.
            case 24: {
                if (controller.isConnected()) {
                    SessionController sessionController = controller.getController();
                    sessionController.getClass();
                    Checks.checkState(Looper.myLooper() == sessionController.applicationHandler.getLooper());
                    sessionController.listener.getClass();
                    return;
                }
                return;
            }
            case 25: {
                // Kind 25 sends event 26 with Errors(19) through the controller's listener set.
                controller.listeners.sendEvent(26, new Errors(19));
                return;
            }
            default: {
                // Any other kind posts a TaskRunnable2 bound to the controller to the application
                // thread. requireNonNull fails before anything is posted if the controller is
                // null.
                SessionController sessionController = controller.getController();
                SessionController target = controller.getController();
                Objects.requireNonNull(target);
                sessionController.runOnAppThread(new TaskRunnable2(9, target));
                return;
            }
        }
    }

    @Override
    public void bindEditText(EditText editText) {
        editText.getClass();
        // Limits input to one line of at most 40 characters, replacing any filters already set,
        // then puts the cursor after the current text.
        editText.setSingleLine(true);
        editText.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(40)});
        editText.setSelection(editText.getText().length());
    }

    @Override
    public int codecPriority(Object obj) {
        String str = ((CodecInfo) obj).name;
        // Codecs whose names start with the platform software prefixes rank highest at 1. Below
        // API 26 one named raw audio decoder ranks lowest at -1, and all others rank 0.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            // Kind 22 reports state 1 to the listener; every other kind reports volume 0.
            case 22: {
                ((PlaybackListener) obj).onStateChanged(1);
                return;
            }
            default: {
                ((PlaybackListener) obj).onVolumeChanged(0.0f);
                return;
            }
        }
    }

    @Override
    public WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insetsWrapper) {
        switch (this.kind) {
            case 12: {
                int i = LanPlaybackActivity.initMarker;
                view.getClass();
                // Both branches read the insets for type mask 519, apply them as the view's
                // padding and return the wrapper unchanged.
                BoundsValue insets = insetsWrapper.impl.getInsets(519);
                insets.getClass();
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return insetsWrapper;
            }
            default: {
                int i2 = LoginActivity.initMarker;
                view.getClass();
                BoundsValue insets2 = insetsWrapper.impl.getInsets(519);
                insets2.getClass();
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                return insetsWrapper;
            }
        }
    }


}
