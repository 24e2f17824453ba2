package unnamed;


/**
 * Listens to a player starting and stopping: onDrawerOpened is told whether it now plays.
 */
public interface ToggleListener extends iz1 {
    void onDrawerOpened(boolean playing);

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onDrawerOpened(isPlaying);
    }
}
