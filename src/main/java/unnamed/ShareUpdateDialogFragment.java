/*
 * Dialog for changing a share's description and expiration. onCreateDialog fetches two view models
 * from the activity's store under default keys, so it gets the same instances that other lookups
 * with those keys on that store get. It then inflates the layout, binds the two text fields and
 * builds the dialog. onResume copies the current share from shareViewModel into the fields and
 * wires the click handlers. onDestroyView drops the binding that onResume reads.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Share;
import com.melrobex.tempus.viewmodel.ShareViewModel;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Date;
import java.util.Objects;

public class ShareUpdateDialogFragment
extends BaseDialogFragment {
    public String description;
    public String expiration;
    public long expiresTime;
    public DialogHelper dialogHelper;
    public DialogShareUpdateBinding binding;
    public ShareViewModel viewModel;
    public ShareDetailsViewModel shareViewModel;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity windowHost = this.requireActivity();
        ViewModelStore viewModelStore = windowHost.getViewModelStore();
        ViewModelFactory factory = ViewModelSupport.factory(this);
        ViewModelExtras creationExtras = ViewModelSupport.extras(this);
        SubscriptionHandle subscriptionHandle = new SubscriptionHandle(ViewStore.of(viewModelStore), factory, creationExtras);
        ClassRef modelClass = ClassRefs.of(ShareViewModel.class);
        String string = modelClass.canonicalName();
        // Local and anonymous classes have no canonical name, so no key can be formed for them.
        if (string == null) {
            FragmentLog.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        // The key is the default-key prefix followed by the class's canonical name.
        this.viewModel = (ShareViewModel)subscriptionHandle.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(string));
        FragmentActivity windowHost1 = this.requireActivity();
        ViewModelStore viewModelStore1 = windowHost1.getViewModelStore();
        ViewModelFactory factory1 = ViewModelSupport.factory(this);
        ViewModelExtras creationExtras1 = ViewModelSupport.extras(this);
        subscriptionHandle = new SubscriptionHandle(ViewStore.of(viewModelStore1), factory1, creationExtras1);
        ClassRef modelClass1 = ClassRefs.of(ShareDetailsViewModel.class);
        String string1 = modelClass1.canonicalName();
        if (string1 == null) {
            FragmentLog.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        this.shareViewModel = (ShareDetailsViewModel)subscriptionHandle.get(modelClass1, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(string1));
        View view = this.getLayoutInflater().inflate(R.layout.dialog_share_update, null, false);
        // n holds the id being looked up, so the failure message below names the first view that
        // was not found. If both are absent, that is the description field.
        int n = R.id.share_description_text_view;
        TextInputEditText descriptionText = (TextInputEditText)ViewLookup.findChildViewById(view, R.id.share_description_text_view);
        if (descriptionText != null) {
            n = R.id.share_expiration_text_view;
            TextInputEditText expirationText = (TextInputEditText)ViewLookup.findChildViewById(view, R.id.share_expiration_text_view);
            if (expirationText != null) {
                this.binding = new DialogShareUpdateBinding((LinearLayout)view, descriptionText, expirationText);
                AlertDialogBuilder builder = new AlertDialogBuilder(this.requireContext(), 0).setView((LinearLayout)this.binding.root);
                builder.setTitle(R.string.share_update_dialog_title);
                // The positive and negative buttons get SimpleClickListener instances built with 3
                // and 12. onResume later attaches a separate click handler to the positive button
                // itself.
                return builder.setPositiveButton(R.string.share_update_dialog_positive_button, new SimpleClickListener(3))
                        .setNegativeButton(R.string.share_update_dialog_negative_button, new SimpleClickListener(12)).create();
            }
        }
        FragmentLog.failRequirement("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onResume reads binding, so it must run after onCreateDialog and before this call.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Share share = this.shareViewModel.share;
        if (share != null) {
            ((TextInputEditText)this.binding.descriptionInput).setText(share.getDescription());
            // Reads the expiration only when a share is present.
            this.expiresTime = share.getExpires().getTime();
            ((TextInputEditText)this.binding.expirationInput).setText(ComponentBase.formatDate(new Date(this.expiresTime)));
        }
        // The expiration field cannot take focus or long clicks, so its text is not typed in. Taps
        // go to ShareClickListener(this, 0).
        this.binding.expirationInput.setFocusable(false);
        this.binding.expirationInput.setOnLongClickListener(null);
        this.binding.expirationInput.setOnClickListener(new ShareClickListener(this, 0));
        Dialog dialog = this.dialog;
        // Throws NullPointerException if the fragment has no dialog at this point. Otherwise,
        // ShareClickListener(this, 1) is attached directly to the positive button after the dialog
        // has been created.
        Objects.requireNonNull(dialog);
        ((ScreenHost)dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ShareClickListener(this, 1));
    }
}
