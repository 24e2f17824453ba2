/*
 * Observes one value, chosen by kind, and updates the search popup of the RadioEditorDialog it
 * holds. A null status is handled before the binding check, so the dialog still closes after its
 * views are gone. Other values are dropped once binding is null.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Shows the directory search's results (kind 0) or its status text (kind 1) in the editor's search
 * popup; the spinner stops either way. A status of null tells that the station was saved: the
 * editor closes and its callback is told.
 */
public final class RadioObserver implements Observer {
    public final RadioEditorDialog controller;
    public final int kind;

    public RadioObserver(RadioEditorDialog controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only kind 1 treats null as the saved signal; kind 0 needs a non-null list for the
        // isEmpty check below.
        if (kind == 1 && value == null) {
            controller.dismiss();
            if (controller.callback != null) {
                controller.callback.onDismiss();
            }
            return;
        }
        RadioEditorBinding binding = controller.binding;
        if (binding == null) {
            return;
        }
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        TextView emptyText = (TextView) binding.emptyText;
        if (kind == 0) {
            List stations = (List) value;
            // The results holder's list is replaced, not merged, and notifyDataSetChanged redraws
            // all of it; the empty text shows only when the search found nothing.
            controller.resultsHolder.items = stations;
            controller.resultsHolder.notifyDataSetChanged();
            emptyText.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            emptyText.setText((String) value);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
