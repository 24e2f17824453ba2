package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Header of an album list section; the tag view's tag selects the section's albums.
 */
public class AlbumListHolder extends RecyclerView.ViewHolder {
    public final Adapter adapter;
    public final Views views;

    public AlbumListHolder(View itemView, Adapter adapter, Views views) {
        super(itemView);
        this.adapter = adapter;
        this.views = views;
    }

    /**
     * Sections keyed by tag.
     */
    public abstract static class Adapter extends RecyclerView.Adapter {
        public Map<String, List> albumsByTag;
    }

    /**
     * The title and tag views of the header.
     */
    public static final class Views {
        public final View titleView;
        public final View tagView;

        public Views(View titleView, View tagView) {
            this.titleView = titleView;
            this.tagView = tagView;
        }
    }
}
