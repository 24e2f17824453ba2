/*
 * Stores the eight arguments for one call to he2.a so that it can run later as an fe1 callback,
 * with the composer and the change flags supplied as the two untyped arguments.
 */
package unnamed;

public final class ComposableContent implements fe1 {
    public final au2 modifier;
    public final dy2 settings;
    public final cy2 state;
    public final w44 shape;
    public final va4 style;
    public final long color;
    public final float elevation;
    public final s80 content;

    public ComposableContent(au2 modifier, dy2 settings, cy2 state, w44 shape, va4 style, long color, float elevation, s80 content) {
        this.modifier = modifier;
        this.settings = settings;
        this.state = state;
        this.shape = shape;
        this.style = style;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        ze1 composer = (ze1) composerObject;
        int changed = ((Number) changedObject).intValue();
        // changed arrives boxed as a Number; bit 0 and whether the low two bits equal 2 go to
        // composer.N. Example: changed = 2 passes false, changed = 3 passes true; when N returns
        // false, composer.Q runs instead of he2.a.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            he2.a(this.modifier, this.settings, this.state, this.shape, this.style, this.color, this.elevation, this.content, composer, 384);
        } else {
            composer.Q();
        }
        // Both branches return z15.a as the callback result.
        return z15.a;
    }
}
