package unnamed;

import java.util.function.Consumer;

/**
 * Hands whether a library scan started on to the settings screen's handler.
 */
public final class z94 implements Consumer<Boolean> {
    public final oa4 result;
    public final int kind;

    public z94(oa4 result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean started) {
        result.accept(started);
    }
}
