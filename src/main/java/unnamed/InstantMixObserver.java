/*
 * Forwards a song list from a LiveData to target, skipping null and empty lists so that target
 * keeps its value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Hands an instant mix on to the result the sheet watches (kind 0), once it has songs.
 */
public final class InstantMixObserver implements Observer<Object> {
    public final ObservableResult target;
    public final int kind;

    public InstantMixObserver(ObservableResult target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object songs) {
        // Values are cast to List, so a non-null value of another type throws ClassCastException.
        if (songs != null && !((List) songs).isEmpty()) {
            target.setValue(songs);
        }
    }
}
