/*
 * A TrackSourceFactory that keeps the context, density, color and padding. Each create call
 * returns a new EffectState built from them, so every effect gets its own state over the same
 * shared settings.
 */
package unnamed;

import android.content.Context;

/**
 * Settings of an overscroll effect: context, density, glow color and padding. It makes the
 * effect's edge effects.
 */
public final class EffectConfig implements TrackSourceFactory {
    public final Context context;
    public final FloatSource2 density;
    public final long color;
    public final EdgePadding padding;

    public EffectConfig(Context context, FloatSource2 density, long color, EdgePadding padding) {
        this.context = context;
        this.density = density;
        this.color = color;
        this.padding = padding;
    }

    @Override
    public TrackSource create() {
        return new EffectState(context, density, color, padding);
    }
}
