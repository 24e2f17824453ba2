/*
 * Runs one of two steps chosen by kind: kind 0 stores the controller in holder.t, passes it to
 * holder.l when holder.u is set, then hands a kind-1 instance and a t31 to holder.e; any other
 * kind may call controller.Y0().
 */
package unnamed;

public final class CallbackRunnable implements Runnable
{
    public final int kind;
    public final ch2 holder;
    public final tg2 controller;

    public CallbackRunnable(ch2 holder, tg2 controller, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            ch2 holder = this.holder;
            tg2 controller = this.controller;
            holder.t = controller;
            if (holder.u) {
                holder.l(controller);
            }
            holder.e(new CallbackRunnable(holder, controller, 1), new t31(1, holder));
        }
        else {
            // Release the controller when the future already holds an f0 value.
            u0 future = this.holder;
            if (future.l instanceof f0) {
                this.controller.Y0();
            }
        }
    }
}
