package unnamed;

import com.melrobex.degoogled.tempus.R;

public final class ClearQueueAction implements ThreeArgFunction {
    @Override
    public final Object invoke(Object holder, Object scope, Object changed) {
        ActionHolder holder2 = (ActionHolder) holder;
        ComposerHandle handler = (ComposerHandle) scope;
        int flags = (Integer) changed;
        holder2.getClass();
        // Draws the clear-queue label in the label style, emphasised. Otherwise it skips the group
        // so earlier output is kept.
        if (handler.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            TextViews.text(StringResources.string(R.string.player_queue_clear, handler), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, TextStyleSpec.copy(((TypographySet) handler.consume(TypographyLocals.localTypography)).labelStyle, 0L, FontWeights.emphasis, null, 0L, 0L, null, 16777211), handler, 0, 0, 131070);
        } else {
            handler.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
