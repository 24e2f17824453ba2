/*
 * Handles clicks for a server editor form, and one instance is built per control with kind
 * choosing the action. Kind 0 deletes the selected server, and kind 1 saves the form, creating a
 * server when selectedIndex is 0 and updating one otherwise. Kinds 2, 4 and 5 show or hide an
 * optional field and prefill it from the selected server. Kind 3 starts an asynchronous connection
 * test, and any other kind restarts into MainActivity with the legacy login extra. Every action
 * reads the editor's serverList, selectedIndex, serverViewModel and formBinding, and writes run as
 * ServerTask jobs on new threads.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.ui.activity.MainActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

/**
 * One listener serves several editor controls, and kind picks the action. Entries in
 * serverList are addressed by selectedIndex.
 */
public final class ServerEditorClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. The values 0 to 5 have their own cases, and anything else takes
     * the default.
     */
    public final int kind;
    /**
     * The editor whose fields are read and whose views are changed on each click.
     */
    public final ServerEditor host;

    public ServerEditorClickListener(ServerEditor serverEditor, int kind) {
        this.kind = kind;
        this.host = serverEditor;
    }

    @Override
    public final void onClick(View view) {
        // Shown in a field when the selected server has no stored value.
        String blank = "";
        ServerEditor fragment = this.host;
        switch (kind) {
            // Finishes the current activity, then starts MainActivity with an extra that asks for
            // the legacy login fragment.
            default: {
                fragment.requireActivity().finish();
                Intent intent = new Intent(fragment.requireActivity(), MainActivity.class);
                intent.putExtra("LOGIN_ACTIVITY_INTENT", "open_legacy_login_fragment");
                fragment.startActivity(intent);
                break;
            }
            // When switched on, the custom-headers field is shown and prefilled with the selected
            // server's headers. When switched off, it is hidden and emptied. If serverList was
            // never set, throwUninitialized is called with its name.
            case 5: {
                boolean checked = ((MaterialSwitch) fragment.formBinding.customHeadersSwitch).isChecked();
                ServerFormViews serverFormViews = fragment.formBinding;
                if (checked) {
                    ((TextInputLayout) serverFormViews.customHeadersLayout).setVisibility(View.VISIBLE);
                    TextInputEditText textInputEditText = (TextInputEditText) fragment.formBinding.customHeadersInput;
                    ArrayList<Server> arrayList = fragment.serverList;
                    if (arrayList != null) {
                        String customHeaders = arrayList.get(fragment.selectedIndex).getCustomHeaders();
                        textInputEditText.setText(customHeaders != null ? customHeaders : blank);
                        break;
                    }
                    ObjectUtils.throwUninitialized("serverList");
                    throw null;
                }
                ((TextInputLayout) serverFormViews.customHeadersLayout).setVisibility(View.GONE);
                ((TextInputEditText) fragment.formBinding.customHeadersInput).setText("");
                break;
            }
            // Same pattern as the headers switch, applied to the client certificate field and
            // value.
            case 4: {
                boolean checked = ((MaterialSwitch) fragment.formBinding.clientCertSwitch).isChecked();
                ServerFormViews serverFormViews = fragment.formBinding;
                if (checked) {
                    ((TextInputLayout) serverFormViews.clientCertLayout).setVisibility(View.VISIBLE);
                    TextInputEditText textInputEditText = (TextInputEditText) fragment.formBinding.clientCertInput;
                    ArrayList<Server> arrayList = fragment.serverList;
                    if (arrayList != null) {
                        String clientCert = arrayList.get(fragment.selectedIndex).getClientCert();
                        textInputEditText.setText(clientCert != null ? clientCert : blank);
                        break;
                    }
                    ObjectUtils.throwUninitialized("serverList");
                    throw null;
                }
                ((TextInputLayout) serverFormViews.clientCertLayout).setVisibility(View.GONE);
                ((TextInputEditText) fragment.formBinding.clientCertInput).setText("");
                break;
            }
            // Runs only after the form passes isValid. The test button is disabled and a toast
            // announces the test.
            case 3: {
                if (!fragment.isValid()) break;
                ((MaterialButton) fragment.formBinding.testConnectionButton).setEnabled(false);
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.la_server_toast_connection_testing), Toast.LENGTH_SHORT).show();
                ArrayList<Server> arrayList = fragment.serverList;
                if (arrayList != null) {
                    // The server is built from the form but keeps the selected entry's id. Both
                    // its address and its local address go into the TestTarget, together with its
                    // custom headers.
                    Server server = fragment.buildServer(arrayList.get(fragment.selectedIndex).getServerId());
                    TestTarget testTarget = new TestTarget(FeatureFlags2.listOf(new String[]{server.getAddress(), server.getLocalAddress()}), server.getCustomHeaders());
                    // Pre-increment, so the first test gets 1 and each later test gets a higher
                    // number. The callback receives that number together with the target.
                    int n = ++fragment.testCounter;
                    // The static pending slot is overwritten by each new test.
                    ConnectionTestHolder.pending = testTarget;
                    ClientConfig config = new ClientConfig();
                    config.address = server.getAddress();
                    config.username = server.getUsername();
                    config.configure(server.getPassword(), null, server.isLowSecurity(), null);
                    ApiClient apiClient = new ApiClient(config);
                    ConnectionCallback callback = new ConnectionCallback(fragment, n, testTarget, 6);
                    // The ping is enqueued asynchronously, so onClick returns before any answer
                    // arrives. Re-enabling the button is left to the callback.
                    apiClient.getApi().ping2().enqueue(new CallbackHolder(26, callback));
                    break;
                }
                ObjectUtils.throwUninitialized("serverList");
                throw null;
            }
            // Same pattern as the headers switch, applied to the local address field and value.
            case 2: {
                boolean checked = ((MaterialSwitch) fragment.formBinding.localAddressSwitch).isChecked();
                ServerFormViews serverFormViews = fragment.formBinding;
                if (checked) {
                    ((TextInputLayout) serverFormViews.localAddressLayout).setVisibility(View.VISIBLE);
                    TextInputEditText textInputEditText = (TextInputEditText) fragment.formBinding.localAddressInput;
                    ArrayList<Server> arrayList = fragment.serverList;
                    if (arrayList != null) {
                        String localAddress = arrayList.get(fragment.selectedIndex).getLocalAddress();
                        textInputEditText.setText(localAddress != null ? localAddress : blank);
                        break;
                    }
                    ObjectUtils.throwUninitialized("serverList");
                    throw null;
                }
                ((TextInputLayout) serverFormViews.localAddressLayout).setVisibility(View.GONE);
                ((TextInputEditText) fragment.formBinding.localAddressInput).setText("");
                break;
            }
            // Saves only after the form passes isValid. selectedIndex 0 means a new server that
            // needs a fresh id, and any other index reuses that entry's id.
            case 1: {
                if (!fragment.isValid()) break;
                int n = fragment.selectedIndex;
                ArrayList<Server> arrayList = fragment.serverList;
                String serverId;
                if (n == 0) {
                    if (arrayList == null) {
                        ObjectUtils.throwUninitialized("serverList");
                        throw null;
                    }
                    // A new id starts at the list size plus one and is raised until no server in
                    // the list already uses it.
                    int next = arrayList.size() + 1;
                    while (isIdTaken(arrayList, String.valueOf(next))) next++;
                    // Example: three servers with ids "1", "4" and "5" start the search at 4.
                    // Since 4 and 5 are taken, the new id is "6".
                    serverId = String.valueOf(next);
                } else {
                    if (arrayList == null) {
                        ObjectUtils.throwUninitialized("serverList");
                        throw null;
                    }
                    serverId = arrayList.get(n).getServerId();
                }
                Server server = fragment.buildServer(serverId);
                n = fragment.selectedIndex;
                ServerViewModel viewModel = fragment.serverViewModel;
                // Index 0 runs ServerTask kind 1 (create), and other indexes run kind 2 (update).
                // reloadServers is called right after the thread starts, without waiting for it.
                if (n == 0) {
                    if (viewModel != null) {
                        CallbackHolder repositoryHolder = viewModel.repositoryHolder;
                        ServerTask task = new ServerTask((ServerRepository) repositoryHolder.getTarget(), server, 1);
                        new Thread(task).start();
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.la_server_toast_created), Toast.LENGTH_SHORT).show();
                        fragment.reloadServers();
                        break;
                    }
                    ObjectUtils.throwUninitialized("serverViewModel");
                    throw null;
                }
                if (viewModel != null) {
                    CallbackHolder repositoryHolder = viewModel.repositoryHolder;
                    ServerTask task = new ServerTask((ServerRepository) repositoryHolder.getTarget(), server, 2);
                    new Thread(task).start();
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.la_server_toast_updated), Toast.LENGTH_SHORT).show();
                    fragment.reloadServers();
                    break;
                }
                ObjectUtils.throwUninitialized("serverViewModel");
                throw null;
            }
            // Deletes the entry at selectedIndex through ServerTask kind 0 on a new thread. The
            // server view model is checked before the list, and reloadServers runs before the
            // toast.
            case 0: {
                ServerViewModel viewModel = fragment.serverViewModel;
                if (viewModel != null) {
                    ArrayList<Server> arrayList = fragment.serverList;
                    if (arrayList != null) {
                        Server server = arrayList.get(fragment.selectedIndex);
                        CallbackHolder repositoryHolder = viewModel.repositoryHolder;
                        ServerTask task = new ServerTask((ServerRepository) repositoryHolder.getTarget(), server, 0);
                        new Thread(task).start();
                        fragment.reloadServers();
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.la_server_toast_deleted), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    ObjectUtils.throwUninitialized("serverList");
                    throw null;
                }
                ObjectUtils.throwUninitialized("serverViewModel");
                throw null;
            }
        }
    }

    /**
     * Linear scan that skips null entries. id.equals is used, so a server with a null id never
     * matches.
     */
    private static boolean isIdTaken(ArrayList<Server> servers, String id) {
        for (Server server : servers) {
            if (server != null && id.equals(server.getServerId())) return true;
        }
        return false;
    }
}
