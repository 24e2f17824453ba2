/*
 * Each picker owns a new repository; the flag holder has no value until a playlist is picked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the playlist chooser: the playlist repository that saves the chosen songs into a
 * playlist, and the chosen playlist's public flag.
 */
public final class PlaylistPicker {
    public final ContentRepository repository = new ContentRepository();
    public final MutableLiveData<Boolean> settings = new MutableLiveData<>();
}
