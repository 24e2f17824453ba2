/*
 * Thin static wrappers around platform calls added in API level 29 (blend color filters, audio
 * capture policy, haptic muting, force-dark opt-out, offloaded audio playback). ensureInitialized
 * does nothing.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.view.View;

public abstract class PlatformCompat {
   public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
      return new BlendModeColorFilter(color, mode);
   }

   public static void ensureInitialized(){}

   public static void setCapturePolicy(AudioAttributes.Builder builder, int policy){
      builder.setAllowedCapturePolicy(policy);
   }

   public static void muteHapticChannels(AudioAttributes.Builder builder, boolean muted){
      builder.setHapticChannelsMuted(muted);
   }

   public static void disableForceDark(View view) {
      // Opts this view out of automatic dark-theme recoloring.
      view.setForceDarkAllowed(false);
   }

   public static void enableOffloadPlayback(AudioTrack.Builder builder, boolean offloaded){
      builder.setOffloadedPlayback(offloaded);
   }
}
