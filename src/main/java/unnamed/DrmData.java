package unnamed;

import android.os.Parcelable;

/**
 * DRM initialization data of a format, carried in a format bundle as a parcelable.
 */
public interface DrmData extends Parcelable {
}
