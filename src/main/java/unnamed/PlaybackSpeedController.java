/*
 * Passes a nonzero playback speed to the platform transport controls; zero is reported through
 * FragmentLog.fail.
 */
package unnamed;

import android.media.session.MediaController;

public final class PlaybackSpeedController extends TransportDelegate
{
	@Override
	public final void setSpeed(float speed)
	{
		if (speed != 0.0f)
		{
			((MediaController.TransportControls) delegate).setPlaybackSpeed(speed);
		}
		else
		{
			FragmentLog.fail("speed must not be zero");
		}
	}

	public PlaybackSpeedController(int kind, Object target)
	{
		super(kind, target);
	}
}
