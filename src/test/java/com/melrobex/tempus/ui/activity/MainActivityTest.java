package com.melrobex.tempus.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.Playback;
import com.melrobex.tempus.Supysonic;
import com.melrobex.tempus.ui.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the manifest's App, then MainActivity, whose first screen is the login screen, and which
 * may stop before its media browser connects, or be recreated signed in with its bars kept. Also the README's start command: it leaves a picture
 * of that screen in target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void startsOnTheLoginScreen() throws Exception {
        Playback.bind();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The primary navigation fragment of the NavHostFragment's child manager is the screen
        // currently shown.
        Fragment shown = activity.navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof LoginFragment);
        assertEquals(R.id.loginFragment, activity.navController.getCurrentDestination().getId());
        TextView title = activity.findViewById(R.id.login_title_text_view);
        assertEquals(activity.getString(R.string.login_title), title.getText().toString());

        // The decor view covers the whole window, so the picture includes the bars as well as the
        // login form.
        screenshot(activity.getWindow().getDecorView(), "start");
    }

    @Test
    public void stopsQuietlyBeforeItsMediaBrowserConnects() throws Exception {
        Supysonic.signIn("http://127.0.0.1:1", "stopped-id");
        // Only create and start run, not resume, so the stop below reaches the activity before
        // setup has finished.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();

        // Stopped at once (as when the theme recreates it): the connection is cancelled, unused.
        controller.stop();
        // Idling runs anything the stop posted before the cancellation is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().downloadSession.isCancelled());
    }

    @Test
    public void keepsItsBarsWhenRecreatedSignedIn() throws Exception {
        Supysonic.signIn("http://127.0.0.1:1", "recreated-id");
        // setup() runs create, start, resume and makes the activity visible, so the recreate below
        // begins from a fully shown, signed-in activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // Recreated (as on a rotation), the navigation bar and the player sheet stay.
        MainActivity activity = controller.recreate().get();
        // The checks run against the new instance that recreate returns, not the first one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_bottom_sheet).getVisibility());
    }

    static void screenshot(View view, String name) throws Exception {
        // Uses the view's laid-out size; with a width or height of 0, createBitmap throws
        // IllegalArgumentException, so the view must be set up first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the result of mkdirs is ignored, so an
        // existing directory is fine.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
