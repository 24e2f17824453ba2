/*
 * Runs one of two deferred actions on an album page fragment, chosen by the action code given at
 * construction. Code 0 makes the host activity rebuild its options menu. Any other code sets the
 * bottom padding of the fragment's content view to the root window's bottom inset plus the bottom
 * sheet peek height.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;

import java.util.WeakHashMap;

public final class AlbumPageRunnable implements Runnable {

    public final AlbumPageFragment fragment;
    public final int action;

    public AlbumPageRunnable(AlbumPageFragment albumPageFragment, int i) {
        this.action = i;
        this.fragment = albumPageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        AlbumPageFragment albumPageFragment = this.fragment;
        switch (i) {
            case 0:
                albumPageFragment.requireActivity().invalidateOptionsMenu();
                return;
            default:
                // When the binding is null, nothing is changed.
                if (albumPageFragment.binding != null) {
                    int dimension = (int) albumPageFragment.getResources().getDimension(R.dimen.bottom_sheet_behavior_peek_height);
                    View decorView = albumPageFragment.requireActivity().getWindow().getDecorView();
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
                    // With no root insets the inset counts as 0, so the padding is only the peek
                    // height; for example, an inset of 48 and a peek of 100 give 148.
                    int bottomInset = insets == null ? 0 : insets.getInsets(519).bottom;
                    // Left, top and right padding are kept. The bottom is replaced rather than
                    // added to, so running this twice gives the same padding.
                    albumPageFragment.binding.content.setPadding(albumPageFragment.binding.content.getPaddingLeft(), albumPageFragment.binding.content.getPaddingTop(), albumPageFragment.binding.content.getPaddingRight(), bottomInset + dimension);
                    return;
                }
                return;
        }
    }
}
