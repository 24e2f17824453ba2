/*
 * A process-wide singleton whose public listener field lets any code set or read the one
 * SpeedLabelUpdater.
 */
package unnamed;

/**
 * Holds the one listener told about playback speed changes.
 */
public final class SpeedNotifier {
    private static final SpeedNotifier INSTANCE = new SpeedNotifier();
    public SpeedLabelUpdater listener;

    private SpeedNotifier() {}

    public static SpeedNotifier getInstance() {
        return INSTANCE;
    }
}
