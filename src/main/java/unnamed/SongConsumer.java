/*
 * Callback interface that receives a list of songs in one accept call.
 */
package unnamed;

import java.util.List;

/**
 * Receives a list of songs.
 */
public interface SongConsumer {
    void accept(List songs);
}
