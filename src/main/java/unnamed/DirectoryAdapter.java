/*
 * Binds each Child of the directory to a padded TextView showing its title. A directory row gets a
 * click listener that opens the directory screen again with the child's id under
 * MUSIC_DIRECTORY_ID, while other rows get none; long clicks come from DirectoryItemHolder.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;

/**
 * The children of a music directory as rows: a subdirectory opens in its own directory screen, a
 * song's row opens its sheet on a long click.
 */
public final class DirectoryAdapter extends ItemAdapter {
    public DirectoryAdapter(DirectoryFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // The padding is in raw pixels, not dp.
        text.setPadding(24, 12, 24, 12);
        return new DirectoryItemHolder(text, this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Child child = (Child) items.get(position);
        ((TextView) holder.itemView).setText(child.getTitle());
        // Setting null on rows that are not directories clears a listener left from an earlier
        // bind of a recycled holder, so a song row never navigates.
        holder.itemView.setOnClickListener(child.isDir() ? view -> {
            Bundle bundle = new Bundle();
            bundle.putString("MUSIC_DIRECTORY_ID", child.getId());
            // fragment is stored as a general type, so it is cast back to DirectoryFragment to
            // find its navigation controller.
            NavHostFragment.findNavController((DirectoryFragment) fragment).navigate(R.id.directoryFragment, bundle);
        } : null);
    }
}
