/*
 * Builds first-run pages 0 to 3. of() picks the fragment class for the page and stores the page
 * number in the arguments. onCreateView shows the page text and adds a widget for two pages: on
 * page 1 a button that asks for the notification permission, on page 3 a list of themes. The
 * permission launcher is registered as a field initialiser, which puts the registration before the
 * fragment is created, as the Activity Result API requires. Its answer refreshes the button.
 */
package com.melrobex.tempus.ui.login;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import com.melrobex.degoogled.tempus.R;

import unnamed.ColorSettingsFragment;
import unnamed.FragmentHost;
import unnamed.SettingsFragment2;
import unnamed.ThemeSelectionListener;

/**
 * One of the login activity's first-run pages before the server page: 0 the greeter, 1 the
 * notification permission request, 2 the settings backup (SettingsFragment2), 3 the theme
 * choice (ColorSettingsFragment, with the accent colour).
 */
public class OnboardingPage extends FragmentHost {
    /**
     * Indexed by the page number, so only pages 0 to 3 have a text.
     */
    private static final int[] TEXTS = {R.string.la_greeter_text, R.string.la_permission_text, R.string.la_backup_text,
            R.string.la_themes_text};
    /**
     * The granted flag is ignored. updateButton reads the system state again instead, which also
     * covers a permission that was already granted.
     */
    private final ActivityResultLauncher<String> permissionRequest =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> updateButton());
    /**
     * Set only on page 1. updateButton runs only from that page and from the launcher, which only
     * that page launches.
     */
    private Button button;

    static OnboardingPage of(int page) {
        OnboardingPage fragment = page == 2 ? new SettingsFragment2() : page == 3 ? new ColorSettingsFragment() : new OnboardingPage();
        Bundle arguments = new Bundle();
        arguments.putInt("page", page);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_login_page, container, false);
        int page = requireArguments().getInt("page");
        ((TextView) root.findViewById(R.id.login_page_text)).setText(TEXTS[page]);
        if (page == 1) {
            button = root.findViewById(R.id.login_page_button);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS));
            updateButton();
        } else if (page == 3) {
            ListView list = root.findViewById(R.id.login_page_list);
            list.setVisibility(View.VISIBLE);
            // Entries are shown and the values go to the listener. The two arrays are matched by
            // position, so they must keep the same length and order.
            list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                    getResources().getStringArray(R.array.theme_list_entries)));
            list.setOnItemClickListener(new ThemeSelectionListener(getResources().getStringArray(R.array.theme_list_values), this));
        }
        return root;
    }

    /** The request is offered while notifications are off and the system asks for them (Android 13 on). */
    private void updateButton() {
        // On SDK 32 or lower the button is always disabled. On SDK 33 it is enabled while
        // notifications are off and disabled once they are allowed.
        button.setEnabled(Build.VERSION.SDK_INT >= 33 && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled());
    }
}
