/*
 * Follows a crash from end to end. The test reinstalls CustomActivityOnCrash on App, hands an
 * exception to the default handler, and takes the intent that the handler starts into
 * CrashActivity. It then moves the bottom navigation through the logs, export and info pages,
 * answers the export's document picker with an in-memory stream, and presses restart.
 * ExitGuard.exitStatusOf is expected to return 10, both for handling the crash and for restarting.
 */
package com.melrobex.tempus.ui.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.ExitGuard;
import com.melrobex.tempus.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/**
 * An uncaught exception opens the crash screen (through CustomActivityOnCrash, which App
 * installs), whose pages show the crash and export it to a file; restart starts MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
    @Test
    public void anUncaughtExceptionOpensTheCrashScreen() throws Throwable {
        // Checks, by the package prefix of the handler's class, that App has already installed the
        // library's handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("cat.ereza.customactivityoncrash"));
        // The handler stays from the first test's App in this JVM: installed again for this one.
        Thread.setDefaultUncaughtExceptionHandler(null);
        CustomActivityOnCrash.install(App.getInstance());
        // The exception goes straight to the handler on the current thread, so no thread actually
        // dies.
        assertEquals(10, ExitGuard.exitStatusOf(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("Boom in the test"))));
        // The crash screen is started from the application context, so its intent is read from the
        // application's shadow.
        Intent crash = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());

        // The crash intent is passed in unchanged, so the activity shows the exception it carries.
        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
        assertTrue(text(activity).contains("java.lang.IllegalStateException: Boom in the test"));
        BottomNavigationView navigation = activity.findViewById(R.id.crash_navigation);
        navigation.setSelectedItemId(R.id.crash_nav_logs);
        // Idling lets the page switch run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity).contains("Stack trace:") && text(activity).contains("CrashActivityTest"));

        navigation.setSelectedItemId(R.id.crash_nav_export);
        shadowOf(Looper.getMainLooper()).idle();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        Uri report = Uri.parse("content://documents/crash_report.txt");
        // Anything the activity writes to this URI goes into the in-memory buffer named file.
        shadowOf(activity.getContentResolver()).registerOutputStream(report, file);
        activity.findViewById(R.id.crash_button).performClick();
        // On this page the button starts a picker for a result; the test answers it with RESULT_OK
        // and the registered URI.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(report));
        assertEquals("Crash report exported", ShadowToast.getTextOfLatestToast());
        // The exported report contains the exception's message.
        assertTrue(file.toString("UTF-8").contains("Boom in the test"));

        navigation.setSelectedItemId(R.id.crash_nav_info);
        shadowOf(Looper.getMainLooper()).idle();
        // On the info page the same button restarts the app, and it too ends with status 10.
        assertEquals(10, ExitGuard.exitStatusOf(() -> activity.findViewById(R.id.crash_button).performClick()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(CrashActivity activity) {
        // Every page writes into the same crash_text view, so this one helper reads them all.
        return ((TextView) activity.findViewById(R.id.crash_text)).getText().toString();
    }
}
