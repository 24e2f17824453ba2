package unnamed;

import java.util.List;

/** Receives the albums of an artist: the list on success, an empty list on failure. */
public interface AlbumsCallback {
    void onResult(List albums);

    void onError(List albums);
}
