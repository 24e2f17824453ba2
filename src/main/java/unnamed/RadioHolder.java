/*
 * Connects a radio station tile to the editor dialog: a long press reads the tile's station from
 * the adapter and passes it to a new editor as an argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

/**
 * Tile of an internet radio station; a long press opens the station in the editor, which tells
 * the radio section when it changed the station.
 */
public final class RadioHolder extends BaseViewHolder {
    public final RadioAdapter adapter;
    public final SearchDialogHolder radio;

    public RadioHolder(View itemView, RadioAdapter adapter, SearchDialogHolder radio) {
        super(itemView);
        this.adapter = adapter;
        this.radio = radio;
    }

    public void onLongClickRadio() {
        Bundle bundle = new Bundle();
        // getItemPosition() indexes adapter.items, so the list must still hold this tile's
        // station, and the item must be Parcelable for the cast into the Bundle.
        bundle.putParcelable("INTERNET_RADIO_STATION_OBJECT", (Parcelable) adapter.items.get(getItemPosition()));
        RadioEditorDialog editor = new RadioEditorDialog(radio);
        editor.setArguments(bundle);
        editor.show(radio.activity.getHostFragmentManager(), null);
    }
}
