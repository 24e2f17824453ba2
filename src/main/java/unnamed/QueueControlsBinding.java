/*
 * Four button views, each final and set once in the constructor; QueueFragment keeps an instance
 * in its binding field.
 */
package unnamed;

import android.view.View;

/**
 * The queue sheet's buttons that its code reaches (QueueUpdateHandler 2): three for the song
 * (download, add to a playlist, star) and one for the queue.
 */
public final class QueueControlsBinding {
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final View fourthButton;

    public QueueControlsBinding(View firstButton, View secondButton, View thirdButton, View fourthButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
