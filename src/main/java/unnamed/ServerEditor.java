/*
 * Edits the saved servers from the login screen. reloadServers observes the stored servers through
 * a DispatchTask that is handed a new-server placeholder. Picking a dropdown entry runs select,
 * which fills the form and enables or disables the buttons. buildServer and isValid read the form
 * back, trimming every field, for the click listeners set in onViewCreated. onCreateView must run
 * first, because those listeners attach to the views it finds.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The login screen's server page: a dropdown of a new server and the stored ones, the form of the
 * one picked, and the buttons to test, save, delete and sign in with it.
 */
public class ServerEditor extends Fragment {
    public LoginBinding binding;
    public ServerFormViews formBinding;
    public ServerViewModel serverViewModel;
    public ArrayList<Server> serverList;
    /**
     * The dropdown position shown in the form; 0 is the unsaved placeholder.
     */
    public int selectedIndex;
    public boolean serverSelected;
    public int testCounter;
    /**
     * The LiveData being observed now, kept so that a reload can detach its observer first.
     */
    private LiveData<List<Server>> servers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_server_editor, container, false);
        binding = new LoginBinding(root);
        formBinding = new ServerFormViews(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the model survives configuration changes but not the
        // fragment itself.
        serverViewModel = new ViewModelProvider(this).get(ServerViewModel.class);
        // All seven listeners share one class and are told apart by the number passed in, 0 to 6.
        binding.secondButton.setOnClickListener(new ServerEditorClickListener(this, 0));
        binding.serverButton.setOnClickListener(new ServerEditorClickListener(this, 1));
        formBinding.localAddressSwitch.setOnClickListener(new ServerEditorClickListener(this, 2));
        formBinding.testConnectionButton.setOnClickListener(new ServerEditorClickListener(this, 3));
        formBinding.clientCertSwitch.setOnClickListener(new ServerEditorClickListener(this, 4));
        formBinding.customHeadersSwitch.setOnClickListener(new ServerEditorClickListener(this, 5));
        view.findViewById(R.id.legacy_login_button).setOnClickListener(new ServerEditorClickListener(this, 6));
        binding.thirdButton.setOnLongClickListener(new LongClickHandler(12, this));
        ((AutoCompleteTextView) binding.serverDropdown).setOnItemClickListener((parent, item, position, id) -> select(position));
        reloadServers();
    }

    /** Reads the stored servers again; the new server stays first in the dropdown. */
    public void reloadServers() {
        if (servers != null) {
            // ServerRepository builds a new LiveData on every call. Without this line, the old
            // LiveData would keep delivering lists as well.
            servers.removeObservers(getViewLifecycleOwner());
        }
        servers = serverViewModel.getServers();
        // The placeholder has an empty id and empty fields, the translated "new" label as its
        // name, time 0 and every optional field null.
        Server newServer = new Server("", getString(R.string.la_server_new), "", "", "", null, 0, false, null, null);
        DispatchTask task = new DispatchTask(18, this, newServer);
        // Tied to the view lifecycle, so delivery stops when the view is destroyed.
        servers.observe(getViewLifecycleOwner(), task::invoke);
    }

    /** Fills the form from the server at {@code position}; only stored servers can be deleted or signed in to. */
    private void select(int position) {
        selectedIndex = position;
        // serverList is not assigned in this class; it must already hold an entry at position, or
        // this line throws.
        Server server = serverList.get(position);
        ((TextView) formBinding.serverNameInput).setText(position == 0 ? "" : server.getServerName());
        ((TextView) formBinding.addressInput).setText(server.getAddress());
        ((TextView) formBinding.usernameInput).setText(server.getUsername());
        ((TextView) formBinding.passwordInput).setText(server.getPassword());
        ((MaterialSwitch) formBinding.lowSecuritySwitch).setChecked(server.isLowSecurity());
        // Each optional field's switch is on, and its block shown, only when the server has a
        // value for it.
        showOptional(formBinding.localAddressSwitch, formBinding.localAddressLayout, formBinding.localAddressInput, server.getLocalAddress());
        showOptional(formBinding.clientCertSwitch, formBinding.clientCertLayout, formBinding.clientCertInput, server.getClientCert());
        showOptional(formBinding.customHeadersSwitch, formBinding.customHeadersLayout, formBinding.customHeadersInput, server.getCustomHeaders());
        ((MaterialButton) binding.serverButton).setText(position == 0 ? R.string.la_server_button_create : R.string.la_server_button_save);
        // Position 0 is the unsaved placeholder, so the second and third buttons stay off for it.
        binding.secondButton.setEnabled(position != 0);
        binding.thirdButton.setEnabled(position != 0);
    }

    private static void showOptional(View toggle, View layout, View input, String value) {
        ((MaterialSwitch) toggle).setChecked(value != null);
        // GONE rather than INVISIBLE, so a hidden block takes up no space.
        layout.setVisibility(value != null ? View.VISIBLE : View.GONE);
        ((TextView) input).setText(value);
    }

    /** The server that the form describes, under {@code serverId}; an optional field counts only while its switch is on. */
    public Server buildServer(String serverId) {
        // The arguments follow the Server constructor order that ServerRepository also uses. The
        // seventh argument, a timestamp, is set to the moment of the call.
        return new Server(serverId, text(formBinding.serverNameInput), text(formBinding.usernameInput),
                text(formBinding.passwordInput), text(formBinding.addressInput),
                optional(formBinding.localAddressSwitch, formBinding.localAddressInput), System.currentTimeMillis(),
                ((MaterialSwitch) formBinding.lowSecuritySwitch).isChecked(),
                optional(formBinding.clientCertSwitch, formBinding.clientCertInput),
                optional(formBinding.customHeadersSwitch, formBinding.customHeadersInput));
    }

    private static String text(View input) {
        // Trimming means text made only of spaces counts as empty.
        return ((TextView) input).getText().toString().trim();
    }

    private static String optional(View toggle, View input) {
        String value = text(input);
        // Example: with the switch on, text of "  " gives null, and any text gives null while the
        // switch is off. Either way nothing is stored for that field.
        return ((MaterialSwitch) toggle).isChecked() && !value.isEmpty() ? value : null;
    }

    /** Whether name, address, username and password are all filled; each empty one is marked. */
    public boolean isValid() {
        boolean valid = required(formBinding.serverNameLayout, formBinding.serverNameInput);
        // &= instead of && makes every field get checked and marked, even after the first empty
        // one.
        valid &= required(formBinding.addressLayout, formBinding.addressInput);
        valid &= required(formBinding.usernameLayout, formBinding.usernameInput);
        valid &= required(formBinding.passwordLayout, formBinding.passwordInput);
        return valid;
    }

    private boolean required(View layout, View input) {
        boolean filled = !TextUtils.isEmpty(text(input));
        ((TextInputLayout) layout).setError(filled ? null : getString(R.string.error_required));
        return filled;
    }

    public Context obtainContext() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return requireContext();
    }

    public String resolveString(int resId) {
        return getString(resId);
    }
}
