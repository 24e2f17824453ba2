/*
 * Binds each HomeSector to a checkbox row whose text is the section title and whose state is its
 * visibility. Ticking the box writes straight back to the HomeSector in items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.HomeSector;

import java.util.List;

/**
 * The rows of the home rearrangement dialog: each section's title with a box that shows or hides it.
 */
public final class HomeSectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HomeSector> items;

    /** The title of a section, as the home screen heads it. */
    static int title(String id) {
        // Any id not listed, including an unknown one, gets the continue-listening title. A null
        // id throws NullPointerException from the string switch.
        switch (id) {
            case "HOME_SECTOR_DISCOVERY":
                return R.string.home_title_discovery;
            case "HOME_SECTOR_NEW_RELEASES":
                return R.string.home_title_new_releases;
            case "HOME_SECTOR_MOST_PLAYED":
                return R.string.home_title_most_played;
            case "HOME_SECTOR_LAST_PLAYED":
                return R.string.home_title_last_played;
            case "HOME_SECTOR_RECENTLY_ADDED":
                return R.string.home_title_recently_added;
            case "HOME_SECTOR_FLASHBACK":
                return R.string.home_title_flashback;
            case "HOME_SECTOR_ARTIST_MIX":
                return R.string.home_title_artist_mix;
            case "HOME_SECTOR_RADIO_STATION":
                return R.string.home_title_radio;
            default:
                return R.string.home_title_continue_listening;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_sector, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeSector sector = items.get(position);
        CheckBox box = (CheckBox) holder.itemView;
        // A recycled row still carries the previous sector's listener. Clearing it first stops
        // setChecked from changing that other sector's visibility.
        box.setOnCheckedChangeListener(null);
        box.setText(title(sector.getId()));
        box.setChecked(sector.isVisible());
        // Visibility changes in place on the shared HomeSector, so whoever holds items sees the
        // change without a callback.
        box.setOnCheckedChangeListener((view, checked) -> sector.setVisible(checked));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
