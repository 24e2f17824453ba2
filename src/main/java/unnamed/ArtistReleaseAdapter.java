/*
 * Builds a vertical list with one section per release type in releasesByType. Each section shows
 * its releases in a horizontal nested RecyclerView backed by a fresh ArtistAdapter. The
 * constructor fixes the preferred type order and reads the localized section titles from string
 * resources. releasesByType starts empty, so no section shows until a map is assigned and the
 * adapter is notified. onCreateViewHolder inflates a section row and gathers its four views into a
 * SubscriptionHandle. onBindViewHolder sorts the type keys again on every bind to turn a position
 * into a type, then fills the title, the see-all link and the nested list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.ui.fragment.ArtistPageFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ArtistReleaseAdapter extends RecyclerAdapter {
    /**
     * Preferred display order of release types; any type not in this list is placed after all
     * listed ones.
     */
    public final List releaseTypeOrder;
    public final ArtistPageFragment artistPage;
    /**
     * Not final, so a new map can be swapped in; its key count is the section count that
     * getItemCount reports.
     */
    public Map releasesByType;
    public final Map sectionTitles;
    /**
     * The handle built for the most recently inflated row; each onCreateViewHolder overwrites it,
     * so it is not tied to any one position.
     */
    public SubscriptionHandle binding;

    public ArtistReleaseAdapter(Context context, ArtistPageFragment artistPage) {
        Object[] releaseTypes = {"album", "ep", "single", "compilation", "soundtrack", "live", "remix"};
        ArrayList orderList = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Object releaseType = releaseTypes[i];
            Objects.requireNonNull(releaseType);
            orderList.add(releaseType);
        }
        this.releaseTypeOrder = Collections.unmodifiableList(orderList);
        this.artistPage = artistPage;
        this.releasesByType = Collections.emptyMap();

        String album = context.getString(R.string.artist_page_title_album_section);
        String ep = context.getString(R.string.artist_page_title_ep_section);
        String single = context.getString(R.string.artist_page_title_single_section);
        String compilation = context.getString(R.string.artist_page_title_compilation_section);
        String soundtrack = context.getString(R.string.artist_page_title_soundtrack_section);
        String live = context.getString(R.string.artist_page_title_live_section);
        String remix = context.getString(R.string.artist_page_title_remix_section);

        Map.Entry[] entries = {
            new AbstractMap.SimpleEntry<>("album", album),
            new AbstractMap.SimpleEntry<>("ep", ep),
            new AbstractMap.SimpleEntry<>("single", single),
            new AbstractMap.SimpleEntry<>("compilation", compilation),
            new AbstractMap.SimpleEntry<>("soundtrack", soundtrack),
            new AbstractMap.SimpleEntry<>("live", live),
            new AbstractMap.SimpleEntry<>("remix", remix)
        };
        HashMap titles = new HashMap<>(7);
        for (int i = 0; i < 7; i++) {
            Map.Entry entry = entries[i];
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            // HashMap.put returns the previous value, so a non-null result means the key appeared
            // twice, and construction fails.
            if (titles.put(key, value) != null) {
                ErrorHelper.throwForKey(key, "duplicate key: ");
                throw null;
            }
        }
        this.sectionTitles = Collections.unmodifiableMap(titles);
        this.binding = null;
    }

    @Override
    public final int getItemCount() {
        return this.releasesByType.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        AlbumListHolder albumRow = (AlbumListHolder) holder;
        // Sorts alphabetically, then by list index, then stably again with unknown types mapped to
        // Integer.MAX_VALUE; e.g. keys single, bootleg, album come out as album, single, bootleg.
        String releaseType = this.releasesByType.keySet().stream().sorted().sorted(Comparator.comparingInt(this.releaseTypeOrder::indexOf)).sorted(Comparator.comparing(s -> {
            int index = this.releaseTypeOrder.indexOf(s);
            return index >= 0 ? index : Integer.MAX_VALUE;
        })).toArray()[position].toString();
        // A type with no resource title falls back to its key with the first letter upper-cased,
        // e.g. bootleg becomes Bootleg.
        String titleText = this.sectionTitles.containsKey(releaseType) ? (String) this.sectionTitles.get(releaseType) : Character.toUpperCase(releaseType.charAt(0)) + releaseType.substring(1);
        SubscriptionHandle subscriptionHandle = albumRow.binding;
        ((TextView) subscriptionHandle.typeTitle).setText(titleText);
        RecyclerView recyclerView = (RecyclerView) subscriptionHandle.recyclerView;
        TextView viewAllText = (TextView) subscriptionHandle.seeAllTextView;
        viewAllText.setTag(releaseType);
        List releases = (List) this.releasesByType.get(releaseType);
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // A new inner adapter is made on every bind, so nothing from a recycled row's previous
        // section carries over.
        ArtistAdapter adapter = new ArtistAdapter(this.artistPage, false);
        recyclerView.setAdapter(adapter);
        // The see-all link shows only when a section has more than five releases; with a null list
        // the link keeps whatever visibility the recycled row had, and the new inner adapter gets
        // no items.
        if (releases != null) {
            viewAllText.setVisibility(releases.size() > 5 ? View.VISIBLE : View.GONE);
            adapter.items = releases;
            adapter.notifyChanged();
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = ViewInflater.inflate(parent, R.layout.item_artist_release_section, parent, false);
        // missingId is advanced before each lookup, so if one fails the error names the first view
        // that was not found.
        int missingId = R.id.album_section_title;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.album_section_title);
        if (linearLayout != null) {
            missingId = R.id.main_albums_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.main_albums_recycler_view);
            if (recyclerView != null) {
                missingId = R.id.main_albums_see_all_text_view;
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.main_albums_see_all_text_view);
                if (textView != null) {
                    missingId = R.id.type_title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.type_title);
                    if (textView2 != null) {
                        this.binding = new SubscriptionHandle((ConstraintLayout) inflate, recyclerView, textView, textView2);
                        return new AlbumListHolder(this, this.binding);
                    }
                }
            }
        }
        // Reached only when one of the four views is absent from the inflated layout.
        FragmentLog.failNull("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }
}
