/*
 * Orders Child items in three levels: folders before files, then disc and track when byTrack, then
 * title. Both arguments must be Child objects or the casts throw.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.Comparator;

/**
 * Orders a directory's children: folders first, then songs by disc and track when byTrack, else
 * everything by title.
 */
public final class ChildComparator implements Comparator<Object> {
    public final boolean byTrack;

    public ChildComparator(boolean byTrack) {
        this.byTrack = byTrack;
    }

    @Override
    public int compare(Object first, Object second) {
        Child a = (Child) first;
        Child b = (Child) second;
        // Exactly one argument is a folder; the folder sorts first.
        if (a.isDir() != b.isDir()) {
            return a.isDir() ? -1 : 1;
        }
        if (byTrack && !a.isDir()) {
            // A missing disc or track counts as 0, so untagged songs sort ahead of disc 1. Disc 1
            // track 3 sorts before disc 1 track 10 because the discs tie and 3 < 10.
            int disc = Integer.compare(a.getDiscNumber() != null ? a.getDiscNumber() : 0, b.getDiscNumber() != null ? b.getDiscNumber() : 0);
            return disc != 0 ? disc : Integer.compare(a.getTrack() != null ? a.getTrack() : 0, b.getTrack() != null ? b.getTrack() : 0);
        }
        // Reached by two folders, or by any pair when byTrack is false. A null title compares as
        // the text "null", and case is ignored, so "abc" and "ABC" tie.
        return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.getTitle()), String.valueOf(b.getTitle()));
    }
}
