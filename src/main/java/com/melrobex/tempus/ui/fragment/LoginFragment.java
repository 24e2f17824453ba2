/*
 * Shows the stored servers in a list fed by ServerViewModel. When one is chosen, it copies that
 * server's connection details into the app preferences and restarts into MainActivity.
 * onCreateView must run before onViewCreated, because the latter reaches the views through
 * binding. binding only exists between onCreateView and onDestroyView.
 */
package com.melrobex.tempus.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Server;
import com.melrobex.tempus.ui.activity.MainActivity;

import unnamed.ClickHandler2;
import unnamed.FragmentHost;
import unnamed.HeaderToolbarBinding;
import unnamed.ServerAdapter;
import unnamed.ServerViewModel;
import unnamed.ToolbarTitleUpdater;

/**
 * The login screen: the stored servers, one of which is picked to sign in, and the way to the
 * server page to add one. The toolbar takes the title once the header has scrolled away.
 */
public class LoginFragment extends FragmentHost {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public HeaderToolbarBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new HeaderToolbarBinding(inflater.inflate(R.layout.fragment_login, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ServerAdapter adapter = new ServerAdapter(this);
        RecyclerView list = (RecyclerView) binding.serverListRecyclerView;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and a new view subscribes again; each emission replaces the adapter's items.
        new ViewModelProvider(this).get(ServerViewModel.class).getServers().observe(getViewLifecycleOwner(), adapter::setItems);
        binding.addServerButton.setOnClickListener(new ClickHandler2(22, this));
        // The app bar reports its vertical offset on every scroll step, and each offset is handed
        // to titleUpdater.
        ToolbarTitleUpdater titleUpdater = new ToolbarTitleUpdater(7, this);
        ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener((appBar, offset) -> titleUpdater.onIndexChanged(offset));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Signs in to the server in {@code bundle}: its login becomes the one in use, then the app starts anew. */
    public void onServerClick(Bundle bundle) {
        // Assumes the bundle carries a Server under "server_object"; a missing entry leaves server
        // null and the next lines throw.
        Server server = bundle.getParcelable("server_object");
        SharedPreferences.Editor editor = App.getPreferences().edit();
        editor.putString("server_id", server.getServerId());
        editor.putString("server", server.getAddress());
        editor.putString("user", server.getUsername());
        editor.putString("password", server.getPassword());
        editor.putString("in_use_server_address", server.getAddress());
        // A server without a local address gets its main address here, and a null certificate or
        // header set is stored as an empty string, so these keys always hold a string after a
        // sign-in.
        editor.putString("local_address", server.getLocalAddress() != null ? server.getLocalAddress() : server.getAddress());
        editor.putString("client_cert", server.getClientCert() != null ? server.getClientCert() : "");
        editor.putString("custom_headers", server.getCustomHeaders() != null ? server.getCustomHeaders() : "");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the values are already readable when MainActivity starts.
        editor.apply();
        App.setSetupDone(true);
        // The current activity is finished before MainActivity is launched, so back navigation
        // does not lead back to this screen.
        requireActivity().finish();
        startActivity(new Intent(requireContext(), MainActivity.class));
    }
}
