/*
 * Predicate chosen by kind: kind 2 passes a song only when DownloadTracker does not track its id,
 * and any other kind throws on test.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.function.Predicate;

/**
 * Predicates selected by kind; kind 2 accepts songs that the given tracker is not downloading yet.
 */
public final class SwitchPredicate implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public SwitchPredicate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
                // The value must be a Child, or the cast throws ClassCastException.
                return !DownloadTracker.isTracked(((Child) value).getId());
            default:
                throw new IllegalStateException("Unknown predicate kind " + kind);
        }
    }
}
