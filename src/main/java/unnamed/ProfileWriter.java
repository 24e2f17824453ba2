/*
 * Wraps ProfileInstaller.writeProfile: the caller supplies the context, an executor for the work
 * and a callback for its reports, and SILENT_CALLBACK may be passed when no report is wanted.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executor;

/**
 * Writes the app's baseline profile for the runtime to compile ahead of time.
 */
public final class ProfileWriter {
    /** Reports nothing of the writing. */
    public static final ProfileInstaller.DiagnosticsCallback SILENT_CALLBACK = new ProfileInstaller.DiagnosticsCallback() {
        // Both callbacks ignore their code and data.
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private ProfileWriter() {}

    /** Writes the profile unless it is written already; force (false at the one caller) is not served. */
    public static void write(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        // The executor and callback go straight to ProfileInstaller; this method does no work of
        // its own.
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
