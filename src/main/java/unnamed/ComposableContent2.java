/*
 * Composable lambda that builds a clickable surface modifier from its stored fields, emits one
 * layout node with that modifier, and runs slotContent inside the node. f passes the content
 * modifier, position, a color resolved from color and elevation, and the shadow converted to
 * pixels to qo4.b. It then adds click handling and an i30 node. Next it opens a node, writes the
 * measure policy, locals, hash and modifier into it, runs slotContent, and closes the node with
 * p(true).
 */
package unnamed;

public final class ComposableContent2 implements fe1 {
    public final au2 content;
    public final va4 position;
    public final long color;
    public final float elevation;
    public final kx2 shape;
    public final boolean enabled;
    public final pd1 onClick;
    public final float shadowElevation;
    public final s80 slotContent;

    public ComposableContent2(au2 content, va4 position, long color, float elevation, kx2 shape, boolean enabled, pd1 onClick, float shadowElevation, s80 slotContent) {
        this.content = content;
        this.position = position;
        this.color = color;
        this.elevation = elevation;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.slotContent = slotContent;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ze1 composer = (ze1) obj;
        int flags = ((Number) obj2).intValue();
        // N gets bit 0 of flags and whether the low two bits differ from 2. The body runs only
        // when N returns true; otherwise Q is called and nothing is emitted.
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            nm1 ignored = ou1.a;
            rs2 base = rs2.a;
            au2 modified = this.content.c(base);
            long resolvedColor = qo4.c(this.color, this.elevation, composer);
            Object density = composer.j(ja0.h);
            // The shadow elevation is converted by O on the density object read from the composer
            // at ja0.h, so the pixel value depends on the current density.
            float shadowPx = ((vn0) density).O(this.shadowElevation);
            au2 surface = qo4.b(modified, this.position, resolvedColor, shadowPx);
            r04 indication = p04.a(7);
            // Click handling wraps the surface modifier and uses the shape, the indication from
            // p04.a(7), the enabled flag and onClick; the trailing 24 is passed through unchanged.
            au2 clickable = i51.i(surface, this.shape, indication, this.enabled, null, this.onClick, 24);
            i2 nodeSpec = new i2(13, (byte) 0);
            au2 withNode = clickable.c(new i30(nodeSpec));
            se2 measurePolicy = ew.d(xy0.m, true);
            // The hash, locals and materialized modifier are captured before Z opens the node, and
            // are written into the node afterwards.
            int hash = vz4.r(composer);
            kc3 locals = composer.l();
            au2 materialized = v35.R(composer, withNode);
            h90.d.getClass();
            composer.Z();
            // The same S flag chooses between k and j0 here and, below, forces the hash write.
            if (composer.S) {
                composer.k();
            } else {
                composer.j0();
            }
            lv1.O(xy0.J, composer, measurePolicy);
            lv1.O(xy0.I, composer, locals);
            v80 setHash = xy0.K;
            // The hash is written only when S is set or the stored value differs from it, so an
            // unchanged hash causes no write.
            if (composer.S || !lv1.f(composer.K(), hash)) {
                nh4.l(hash, composer, hash, setHash);
            }
            lv1.O(xy0.H, composer, materialized);
            Integer num = 0;
            // slotContent runs with flags 0 between opening the node and p(true), so anything it
            // emits is placed inside this node.
            this.slotContent.f(composer, num);
            composer.p(true);
        } else {
            composer.Q();
        }
        return z15.a;
    }
}
