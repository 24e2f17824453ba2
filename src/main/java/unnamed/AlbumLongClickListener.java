/*
 * Builds a FilterEntry for the pressed label and copies an asset link for it to the clipboard as
 * plain text. The press is consumed only when an entry exists.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

/**
 * A long press on a linked label of an album's page copies its asset link: kind 0 the link given (the
 * artist's; none when the album has no artist id), kind 1 the album's year.
 */
public final class AlbumLongClickListener implements View.OnLongClickListener {
    public final AlbumPageFragment fragment;
    public final Object target;
    public final int kind;

    public AlbumLongClickListener(AlbumPageFragment fragment, Object target, int kind) {
        this.fragment = fragment;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Kind 0 expects target to already be a FilterEntry. Any other kind casts target to
        // AlbumID3, so an album from 1999 becomes FilterEntries.create("year", "1999").
        FilterEntry link = kind == 0 ? (FilterEntry) target : FilterEntries.create("year", String.valueOf(((AlbumID3) target).getYear()));
        // Returning false leaves the long press unconsumed, so the view's normal handling goes on.
        if (link == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the entry's title, and its text is the asset link built from the
        // entry's kind, turned into a string, and its value.
        clipboard.setPrimaryClip(ClipData.newPlainText(LinkUtils.title(link), CoroutineSupport.buildAssetLink(String.valueOf(link.kind), link.value)));
        return true;
    }
}
