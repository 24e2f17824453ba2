/*
 * Runnable that registers a NoisyAudioReceiver for the audio-becoming-noisy broadcast on the
 * Context held in the wrapper when kind is 0, and unregisters it for any other kind. The platform
 * throws IllegalArgumentException when unregistering a receiver that is not registered, so an
 * unregister run must follow a register run on the same wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar implements Runnable {
    public final int kind;
    public final MultiRoleWrapper wrapper;

    public ReceiverRegistrar(MultiRoleWrapper wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MultiRoleWrapper wrapperRef = this.wrapper;
                Context context = (Context) wrapperRef.target;
                NoisyAudioReceiver receiver = (NoisyAudioReceiver) wrapperRef.extra;
                IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
                context.registerReceiver(receiver, filter);
                break;
            }
            default: {
                MultiRoleWrapper wrapperRef = this.wrapper;
                ((Context) wrapperRef.target).unregisterReceiver((NoisyAudioReceiver) wrapperRef.extra);
            }
        }
    }
}
