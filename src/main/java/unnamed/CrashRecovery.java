/*
 * Single static helper that relaunches the app and then ends the current process.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

/**
 * Restarts the app after a crash.
 */
public final class CrashRecovery {
    private CrashRecovery() {}

    /**
     * Starts config's restart activity (secondType) in a fresh task, or the launcher activity when
     * none is set, then ends the crashed process.
     */
    public static void restart(Activity activity, ClassPairHolder config) {
        Intent intent = config.secondType != null
                ? new Intent(activity, config.secondType)
                : activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // NEW_TASK together with CLEAR_TASK starts the activity in a fresh task, which drops the
        // crashed activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.finish();
        activity.startActivity(intent);
        // The intent is sent before the process is killed; System.exit then ends the process if
        // killProcess returns.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
