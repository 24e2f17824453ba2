package unnamed;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.DiscTitle;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * A {@link Predicate} that checks whether a {@link DiscTitle} belongs to the
 * disc of the track at a fixed position in the holder's track list.
 */
public final class DiscMatcher implements Predicate {

    public final TrackListHolder playlistHolder;
    public final int position;

    public DiscMatcher(TrackListHolder playlistHolder, int position) {
        this.playlistHolder = playlistHolder;
        this.position = position;
    }

    /**
     * The track is read from the list on every test, so later list changes change the result.
     */
    @Override
    public final boolean test(Object discTitle) {
        Child track = (Child) playlistHolder.adapter.items.get(position);
        // Objects.equals treats two null disc numbers as a match.
        return Objects.equals(((DiscTitle) discTitle).getDisc(), track.getDiscNumber());
    }
}
