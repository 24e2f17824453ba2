/*
 * Opens the login activity on its themes page alone and reads the accent colour shown on the
 * page's rightEdge card. It then picks a new colour in the picker dialog the card opens and checks
 * both the stored preference and the card. The page is found by the pager's tag "f3", and the
 * looper is idled after each click so the dialog can show and its result can be applied.
 */
package com.melrobex.tempus.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.card.MaterialCardView;
import com.melrobex.tempus.App;
import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ColorPickerDialog;
import unnamed.ColorSettingsFragment;

/**
 * The themes page that Settings opens picks the accent colour in the colour picker; the
 * activity then shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorSettingsFragmentTest {
    private static int cardColour(ActivityController<LoginActivity> controller) {
        // The pager tags each page's fragment "f" plus its position, so "f3" is the page that
        // SELECT_FRAGMENT 3 selects.
        ColorSettingsFragment page = (ColorSettingsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f3");
        // The card's background colour list is read for its default colour, which is the accent
        // shown.
        return ((MaterialCardView) page.binding.rightEdge).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void picksTheAccentColour() {
        Intent intent = new Intent(App.getInstance(), LoginActivity.class).putExtra("HIDE_TAB_LAYOUT", true).putExtra("SELECT_FRAGMENT", 3);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Before any pick, the card must show this starting colour.
        assertEquals(Color.parseColor("#B5076B"), cardColour(controller));

        ColorSettingsFragment page = (ColorSettingsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f3");
        page.binding.rightEdge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is taken as the first child fragment of the page, the manager that the card's
        // click shows it in.
        ColorPickerDialog picker = (ColorPickerDialog) page.getChildFragmentManager().getFragments().get(0);
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        // The colour picker view is the first child of the dialog's custom view container.
        ColorPickerView colours = (ColorPickerView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // Passing true for fromUser sets the selected colour as a user's pick would, with no touch
        // on the wheel.
        colours.fireColorListener(Color.rgb(0x11, 0x88, 0x44), true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Stored as "HEX:" plus a hash and six upper-case hex digits, so rgb 0x11, 0x88, 0x44 is
        // stored as "HEX:#118844".
        assertEquals("HEX:#118844", App.getPreferences().getString("color_accent", null));
        // The same activity shows the new colour without being recreated.
        assertEquals(Color.rgb(0x11, 0x88, 0x44), cardColour(controller));
    }
}
