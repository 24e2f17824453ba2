/*
 * Forwards host window events to a FragmentHostManager, with the event chosen by kind. Kind 0
 * passes a Configuration, kind 1 an Integer, kind 2 a multi-window state and any other kind a
 * picture-in-picture state. Each branch acts only when isParentReady returns true; otherwise the
 * event is dropped, not queued.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeListener implements ValueConsumer
{
    public final FragmentHostManager owner;
    /**
     * Chooses the event type, so the accepted value must match it.
     */
    public final int kind;
    
    public ConfigChangeListener(final FragmentHostManager owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 2: {
                final MultiWindowModeInfo info = (MultiWindowModeInfo)o;
                final FragmentHostManager owner = this.owner;
                if (owner.isParentReady()) {
                    final boolean inMultiWindowMode = info.isInMultiWindowMode;
                    // The reported mode value is forwarded to the fragment manager.
                    owner.dispatchMultiWindowModeChanged(inMultiWindowMode);
                }
                return;
            }
            default: {
                // Other kinds cast the value to PictureInPictureModeInfo, so a mismatched kind and
                // value throw ClassCastException.
                final PictureInPictureModeInfo info = (PictureInPictureModeInfo)o;
                final FragmentHostManager owner2 = this.owner;
                if (owner2.isParentReady()) {
                    final boolean inPictureInPictureMode = info.isInPictureInPictureMode;
                    owner2.dispatchPictureInPictureModeChanged(inPictureInPictureMode);
                }
                return;
            }
            case 0: {
                final Configuration configuration = (Configuration)o;
                final FragmentHostManager owner3 = this.owner;
                if (owner3.isParentReady()) {
                    owner3.dispatchConfigurationChanged(false, configuration);
                }
                return;
            }
            case 1: {
                final Integer n = (Integer)o;
                final FragmentHostManager owner4 = this.owner;
                // Only the value 80 leads to a low-memory dispatch; any other value, such as 40,
                // is ignored.
                if (owner4.isParentReady() && n == 80) {
                    owner4.dispatchLowMemory(false);
                }
                return;
            }
        }
    }
}
