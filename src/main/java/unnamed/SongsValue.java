package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The observable song list of a playlist. */
public final class SongsValue extends MutableLiveData<Object> {
}
