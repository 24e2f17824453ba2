/*
 * Callback body whose arm is fixed by the constructor: three arguments select arm 0, four select
 * arm 1. Arm 0 calls ja0.a with state, theme.l and colors only when c.N returns true, and calls
 * c.Q() otherwise; arm 1 hands state, colors and c to theme.a. Both arms return z15.a.
 */
package unnamed;

public final class ComposeLambdaHolder implements fe1 {
    public final int switchCase;
    public final k90 theme;
    public final sb state;
    public final s80 colors;

    public ComposeLambdaHolder(k90 theme, sb state, s80 colors, int x) {
        this.switchCase = 1;
        this.theme = theme;
        this.state = state;
        this.colors = colors;
    }

    public ComposeLambdaHolder(sb state, k90 theme, s80 colors) {
        switchCase = 0;
        this.state = state;
        this.theme = theme;
        this.colors = colors;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ze1 c = (ze1) composerArg;
        Integer changed = (Integer) changedArg;
        switch (switchCase) {
            case 0:
                int num = changed;
                // For changed 2, c.N gets (0, false); for changed 3 it gets (1, true).
                if (c.N(num & 1, (num & 3) != 2)) {
                    c.V(866651995);
                    ja0.a(state, theme.l, colors, c, 0);
                    c.p(false);
                } else {
                    c.Q();
                }
                return z15.a;
            default:
                changed.getClass();
                theme.a(state, colors, c, uc4.f0(1));
                return z15.a;
        }
    }
}
