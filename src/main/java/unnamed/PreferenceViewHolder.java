/*
 * List row holder that looks up a preference row's standard child views once and keeps them in a
 * sparse array keyed by view id, along with the row's original background and title colors.
 * findViewCached answers later lookups from that cache and falls back to searching the item view.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.melrobex.degoogled.tempus.R;

public final class PreferenceViewHolder extends ListViewHolder {
    public final Drawable background;
    public boolean isChecked;
    public boolean isEnabled;
    public ColorStateList titleColors;
    /**
     * Four is only the starting capacity; the constructor stores five ids, so the array grows.
     */
    public final SparseArray viewCache = new SparseArray(4);

    public PreferenceViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        this.viewCache.put(android.R.id.title, textView);
        // An id missing from the layout is stored as a null entry, and findViewCached then
        // searches again on every call for it.
        this.viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        this.viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        this.viewCache.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        this.viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // A layout without a title view leaves titleColors null.
        if (textView != null) {
            this.titleColors = textView.getTextColors();
        }
    }

    public final View findViewCached(int id) {
        SparseArray cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = this.itemView.findViewById(id);
        // A miss is not cached, so a view added later can still be found.
        if (findViewById != null) {
            cache.put(id, findViewById);
        }
        return findViewById;
    }
}
