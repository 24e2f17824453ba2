/*
 * Builds two platform EdgeEffects for the top and bottom edges, tints both from one packed color,
 * and keeps the density source and padding beside them. The superclass gets a new ModifierAdapter.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The edge effects of an overscroll, made from its settings, with the modifier node that hosts
 * them.
 */
public final class EffectState extends TrackSource {
    public final EdgeEffect top;
    public final EdgeEffect bottom;
    public final FloatSource2 density;
    public final EdgePadding padding;

    public EffectState(Context context, FloatSource2 density, long color, EdgePadding padding) {
        super(new ModifierAdapter());
        this.top = new EdgeEffect(context);
        this.bottom = new EdgeEffect(context);
        // The upper 32 bits of color become the ARGB int, so 0xFF3366AA00000000L gives 0xFF3366AA.
        int argb = (int) (color >>> 32);
        top.setColor(argb);
        bottom.setColor(argb);
        this.density = density;
        this.padding = padding;
    }
}
