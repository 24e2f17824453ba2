/*
 * A single invoke serves every kind, and only kind 21 returns a combined context; setters return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * A merged lambda of the composition runtime whose behaviour is picked by kind: kind 21 is the step
 * of a context plus fold; the other kinds are node property setters, which store the value on the
 * node under this setter.
 */
public final class LambdaFactory implements TwoArgFunction {
    public final int kind;

    public LambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 21) {
            return ElementContext.combine((ElementContext) first, (Element) second);
        }
        ((ComposeContext.Node) first).properties.put(this, second);
        return Unit.INSTANCE;
    }
}
