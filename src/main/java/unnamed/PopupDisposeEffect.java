/*
 * Pairs showing and removing a PopupHost: invoke(key) shows the host and returns a new kind 1
 * effect whose invoke() dismisses it. Each show therefore carries its own undo, which must run
 * before the next show.
 */
package unnamed;

/**
 * The effect that shows a popup host while it is in the composition: kind 0 shows the host and
 * returns the kind 1 callback, which removes it again.
 */
public final class PopupDisposeEffect implements UnaryCallback, NoArgCallback {
    public final int kind;
    public final PopupHost host;

    public PopupDisposeEffect(int kind, PopupHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke(Object key) {
        // Neither kind nor key is read here; every call shows the host.
        host.show();
        return new PopupDisposeEffect(1, host);
    }

    @Override
    public Object invoke() {
        host.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
