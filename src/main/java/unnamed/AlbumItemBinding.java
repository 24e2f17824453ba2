/*
 * The album name and artist name views go up to TrackItemBinding as its title and info lines and
 * are also kept here, so both sets of fields point to the same two TextViews.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an album catalogue cell: cover, album name (the title line) and artist name (the info
 * line).
 */
public final class AlbumItemBinding extends TrackItemBinding {
    public final ImageView coverImage;
    public final TextView albumName;
    public final TextView artistName;

    public AlbumItemBinding(ConstraintLayout root, ImageView coverImage, TextView albumName, TextView artistName) {
        super(root, albumName, artistName);
        this.coverImage = coverImage;
        this.albumName = albumName;
        this.artistName = artistName;
    }
}
