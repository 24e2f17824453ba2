/*
 * Every click calls QueueFragment.clear, which empties the player and the queue table and then
 * reloads the sheet; sheet and kind are fixed at construction.
 */
package unnamed;

import android.view.View;

/** A queue button of the queue sheet (QueueUpdateHandler 2); kind 0 empties the queue, as the sheet's clear button. */
public final class QueueActionListener implements View.OnClickListener {
    public final QueueFragment sheet;
    public final int kind;

    public QueueActionListener(QueueFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.clear();
    }
}
