/*
 * Item click listener for the country list: it reads the clicked item's text, puts it in the
 * country field, hides the list, then asks the dialog to refresh its end icon.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Picking a country from the search popup's list (kind 1): the country goes into its field and
 * the list closes.
 */
public final class x92 implements AdapterView.OnItemClickListener {
    public final int kind;
    public final RadioEditorDialog controller;

    public x92(int kind, RadioEditorDialog controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // String.valueOf turns a null item into the text "null" rather than throwing.
        String country = String.valueOf(parent.getItemAtPosition(position));
        ((TextInputEditText) controller.binding.countryDropdown).setText(country);
        ((ListView) controller.binding.countryList).setVisibility(View.GONE);
        // Runs last, after the field and the list have both changed.
        controller.updateEndIcon();
    }
}
