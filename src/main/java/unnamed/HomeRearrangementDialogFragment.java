/*
 * Shows a dialog listing home sectors in a reorderable list, backed by a view model that lives in
 * the activity's store. onCreateDialog inflates the layout, binds the recycler view, obtains the
 * view model and builds the alert dialog. onStart, which runs after that, wires the positive and
 * neutral buttons, fills a new adapter from the view model's sectors and attaches a touch helper.
 * The binding exists only between onCreateDialog and onDestroyView, and onStart relies on it.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.viewmodel.HomeRearrangementViewModel;

import java.util.Collections;
import java.util.Objects;

public class HomeRearrangementDialogFragment extends BaseDialogFragment {
    public HomeSectorAdapter adapter;
    public MultiRoleHolder binding;
    public HomeRearrangementViewModel viewModel;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view model outlives this fragment because it is held by the activity's store, so its
        // cached sectors are cleared here along with the binding.
        this.viewModel.cachedSectors = null;
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        Objects.requireNonNull(dialog);
        ScreenHost d = (ScreenHost) dialog;
        // The buttons are wired in onStart, after the dialog has been shown; the listener gets 0
        // for the positive button and 1 for the neutral one.
        d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new RearrangementClickListener(this, 0));
        d.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new RearrangementClickListener(this, 1));
        RecyclerView recyclerView = (RecyclerView) this.binding.secondary;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) this.binding.secondary).setHasFixedSize(true);
        // The adapter starts with an empty list and is attached first; the real sectors are
        // assigned afterwards and announced with notifyDataSetChanged.
        HomeSectorAdapter sectorAdapter = new HomeSectorAdapter();
        sectorAdapter.items = Collections.EMPTY_LIST;
        this.adapter = sectorAdapter;
        ((RecyclerView) this.binding.secondary).setAdapter(sectorAdapter);
        HomeSectorAdapter currentAdapter = this.adapter;
        currentAdapter.items = this.viewModel.getSectors();
        currentAdapter.notifyDataSetChanged();
        // Touch handling on the list goes to a SectorTouchCallback that receives this fragment.
        new TouchHelper(new SectorTouchCallback(this)).attachToRecyclerView((RecyclerView) this.binding.secondary);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(com.melrobex.degoogled.tempus.R.layout.dialog_home_rearrangement, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, com.melrobex.degoogled.tempus.R.id.home_sector_item_recycler_view);
        // The list view is required; if the layout lacks it, control falls to
        // Preconditions.throwNullPointer with the missing id's resource name instead of building a
        // dialog.
        if (recyclerView != null) {
            this.binding = new MultiRoleHolder(13, (LinearLayout) inflate, recyclerView);
            FragmentActivity activity = requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            ViewModelFactory factory = ViewModelSupport.factory(this);
            ViewModelExtras extras = ViewModelSupport.extras(this);
            // The provider is built over the activity's store rather than the fragment's, so the
            // model is shared at activity scope.
            SubscriptionHandle provider = new SubscriptionHandle(ViewStore.of(store), factory, extras);
            ClassRef modelClass = ClassRefs.of(HomeRearrangementViewModel.class);
            String name = modelClass.canonicalName();
            // A class without a canonical name, such as a local or anonymous one, cannot form the
            // key, so that case goes to Preconditions.failArgument.
            if (name != null) {
                // The key is the default-key prefix followed by the class's canonical name, so
                // repeated requests against the same store use one key.
                this.viewModel = (HomeRearrangementViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), 0).setView((LinearLayout) this.binding.primary);
                builder.setTitle(com.melrobex.degoogled.tempus.R.string.home_rearrangement_dialog_title);
                // The builder gives the positive and neutral buttons a SimpleClickListener with 3
                // and the negative one a SimpleClickListener with 4; onStart later sets its own
                // click listeners on the first two.
                AlertDialogBuilder withPositive = builder.setPositiveButton(com.melrobex.degoogled.tempus.R.string.home_rearrangement_dialog_positive_button, new SimpleClickListener(3));
                withPositive.setNeutralButton(com.melrobex.degoogled.tempus.R.string.home_rearrangement_dialog_neutral_button, new SimpleClickListener(3));
                return withPositive.setNegativeButton(com.melrobex.degoogled.tempus.R.string.home_rearrangement_dialog_negative_button, new SimpleClickListener(4)).create();
            }
            Preconditions.failArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(com.melrobex.degoogled.tempus.R.id.home_sector_item_recycler_view)));
        return null;
    }
}
