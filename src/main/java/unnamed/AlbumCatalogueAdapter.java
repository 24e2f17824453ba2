/*
 * Binds album entries into album catalogue rows and loads each row's cover art through Glide.
 * onCreateViewHolder inflates the row layout and collects its cover image and two labels into an
 * AlbumItemBinding inside a TrackViewHolder. onBindViewHolder fills those views from the album at
 * that position. The filter field is what the adapter returns as its Filterable. Counting and
 * binding read from albums, while filteredAlbums starts as the same empty list. The artist label
 * is always shown, because the only constructor sets the final showArtist to true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.fragment.AlbumCatalogueFragment;

import java.util.Collections;
import java.util.List;

public final class AlbumCatalogueAdapter extends RecyclerAdapter implements Filterable {
    public final AlbumCatalogueFragment fragment;
    public final boolean showArtist;
    public List<AlbumID3> albums;
    public List<AlbumID3> filteredAlbums;
    public final AlbumFilter filter = new AlbumFilter(this, 0);

    public AlbumCatalogueAdapter(AlbumCatalogueFragment fragment) {
        this.fragment = fragment;
        this.albums = Collections.emptyList();
        // Both lists start as one shared empty list, so the adapter reports zero items until
        // albums is replaced.
        this.filteredAlbums = this.albums;
        this.showArtist = true;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the id attached to an album changes whenever the list shifts.
        return position;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which builds every holder it returns around an
        // AlbumItemBinding.
        TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
        AlbumID3 album = this.albums.get(position);
        AlbumItemBinding binding = (AlbumItemBinding) trackViewHolder.binding;

        binding.albumName.setText(album.getName());
        binding.artistName.setText(album.getArtist());
        binding.artistName.setVisibility(this.showArtist ? View.VISIBLE : View.GONE);

        // decide what URL to load
        Context context = holder.itemView.getContext();
        String coverArtId = album.getCoverArtId();
        // The cover URL is built from the configured size only when the album has a cover id;
        // otherwise null is passed as the URL argument.
        ImageRequest request = PreferenceReader.loadCover(context,
                coverArtId,
                2,
                com.bumptech.glide.Glide.with(context),
                coverArtId != null
                        ? CoverArtHelper.buildCoverArtUrl(FeatureFlags2.coverSize(), coverArtId)
                        : null)
                .apply(CoverRequestOptions.defaults());
        (FeatureFlags2.isAnimated() ? (ImageRequest) request.withFlag(true) : request)
                .into(binding.coverImage);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_library_catalogue_album, parent, false);
        // tracks the id reported when a child view is absent
        int missingId = R.id.album_catalogue_cover_image_view;
        ImageView coverImage = (ImageView) ViewLookup.findChildViewById(view, R.id.album_catalogue_cover_image_view);
        if (coverImage != null) {
            missingId = R.id.album_name_label;
            TextView albumName = (TextView) ViewLookup.findChildViewById(view, R.id.album_name_label);
            if (albumName != null) {
                missingId = R.id.artist_name_label;
                TextView artistName = (TextView) ViewLookup.findChildViewById(view, R.id.artist_name_label);
                if (artistName != null) {
                    AlbumItemBinding binding = new AlbumItemBinding((ConstraintLayout) view, coverImage, albumName, artistName);
                    return new TrackViewHolder(this, binding);
                }
            }
        }
        // If any required child is missing, the problem is reported and null is returned instead
        // of a holder.
        FragmentLog.reportMissing("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

}
