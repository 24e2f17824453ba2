/*
 * A Predicate over Child items that picks its test from the kind given at construction. Kinds 2
 * and 14 run the same test.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.function.Predicate;

/**
 * Tests on a directory's children, by kind: 1 a song or folder rather than a video, 2 and 14 a
 * song rather than a folder, 15 one with a track number.
 */
public final class ChildPredicate implements Predicate<Object> {
    public final int kind;

    public ChildPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Child child = (Child) value;
        switch (kind) {
            case 1:
                return !child.isVideo();
            case 2:
            case 14:
                return !child.isDir();
            case 15:
                return child.getTrack() != null;
            // Any kind other than 1, 2, 14 or 15 fails on the first test call rather than at
            // construction.
            default:
                throw new IllegalStateException("Unknown predicate kind " + kind);
        }
    }
}
