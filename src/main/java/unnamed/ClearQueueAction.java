package unnamed;

import com.melrobex.degoogled.tempus.R;

public final class ClearQueueAction implements ThreeArgFunction {
    @Override
    public final Object invoke(Object holder, Object scope, Object changed) {
        ActionHolder holder2 = (ActionHolder) holder;
        RenderContext handler = (RenderContext) scope;
        int flags = (Integer) changed;
        holder2.getClass();
        // Draws the clear-queue label using the state copied from the snapshot under
        // QueueKeys.KEY. Otherwise it skips the group so earlier output is kept.
        if (handler.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            TextComposables.text(KeyEventUtils.stringResource(R.string.player_queue_clear, handler), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, PlayerState.copy(((PlayerSnapshot) handler.get(QueueKeys.KEY)).state, 0L, StyleValues.INSTANCE, null, 0L, 0L, null, 16777211), handler, 0, 0, 131070);
        } else {
            handler.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
