/*
 * Builds a connection-alert dialog from an inflated layout, with positive and negative buttons and
 * a neutral button unless a preference hides it. Once the dialog exists, onStart replaces the
 * neutral button's click handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

public class ConnectionAlertDialogFragment extends BaseDialogFragment {
   @Override
   public final void onStart() {
      super.onStart();
      // The dialog field is filled only after onCreateDialog has run, so the null check fails fast
      // without one. The neutral button's listener set here replaces the one given to the builder.
      Dialog dialog = this.dialog;
      Objects.requireNonNull(dialog);
      ((ScreenHost)dialog).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new ClickHandler2(11, this));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      View view = this.getLayoutInflater().inflate(com.melrobex.degoogled.tempus.R.layout.dialog_connection_alert, null, false);
      if(view != null) {
         LinearLayout layout = (LinearLayout)view;
         AlertDialogBuilder builder = new AlertDialogBuilder(this.requireContext(), 0).setView(layout);
         builder.setTitle(com.melrobex.degoogled.tempus.R.string.connection_alert_dialog_title);
         // The positive and negative listeners differ only by the number passed to
         // DialogButtonListener: 1 for positive, 2 for negative, and 3 for the optional neutral
         // button.
         AlertDialogBuilder buttonsBuilder = builder
            .setPositiveButton(com.melrobex.degoogled.tempus.R.string.connection_alert_dialog_positive_button, new DialogButtonListener(1))
            .setNegativeButton(com.melrobex.degoogled.tempus.R.string.connection_alert_dialog_negative_button, new DialogButtonListener(2));
         // When the preference hides the neutral button, the builder never adds it, and the dialog
         // shows two buttons.
         if(!AppPreferences.shouldHideNeutralButton()) {
            buttonsBuilder.setNeutralButton(com.melrobex.degoogled.tempus.R.string.connection_alert_dialog_neutral_button, new DialogButtonListener(3));
         }

         return buttonsBuilder.create();
      } else {
         // Reached only when inflation yields no root view, which the dialog cannot be built
         // without; the helper reports "rootView" as uninitialized.
         LateinitErrors.throwUninitialized("rootView");
         return null;
      }
   }
}
