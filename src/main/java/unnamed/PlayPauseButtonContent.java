/*
 * Composable content lambda that draws a centered box with a background colour, holding an icon
 * button whose icon and label switch between pause and play according to isPlaying. The composer
 * and change flags come in as the two arguments. When the composer reports that nothing needs to
 * run, the group is skipped and the earlier output is kept.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;

public final class PlayPauseButtonContent implements TwoArgFunction {
    public final boolean isPlaying;

    public PlayPauseButtonContent(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iconRes;
        int labelRes;
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The lowest flag bit, together with whether bits 0 and 1 equal 2, decides between running
        // the body and calling skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier backgroundModifier = ModifierUtils.background(KeyCodeConverter.BASE_MODIFIER, ModifierUtils.color(2147483648L), ShapeConstants.DEFAULT);
            LayoutPolicy measurePolicy = LayoutHelper.boxMeasurePolicy(DisplayHelper.ALIGN_CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ValueContext localScope = composer.currentCompositionLocalScope();
            Modifier modifier = HashUtils.materializeModifier(composer, backgroundModifier);
            composer.startRestartGroup();
            // Creates a new node on first insertion and reuses the existing node on recomposition.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // Stores the measure policy, local scope, key hash and modifier on the node in this
            // order, with the key hash synced before the modifier is set.
            ComposeStates.set(DisplayHelper.SPEC_BOTTOM, composer, measurePolicy);
            ComposeStates.set(DisplayHelper.SPEC_MIDDLE, composer, localScope);
            Integer numValueOf = hashCode;
            ComposeStates.set(DisplayHelper.SPEC_CENTER, composer, numValueOf);
            ComposeStates.syncKeyHash(composer);
            ComposeStates.set(DisplayHelper.SPEC_TOP, composer, modifier);
            // true selects the pause icon and label, and false selects play; both choices read the
            // same field, so the icon and label always match.
            boolean playing = this.isPlaying;
            if (playing) {
                iconRes = R.drawable.ic_pause;
            } else {
                iconRes = R.drawable.ic_play;
            }
            Painter painter = JsonParser.loadPainter(iconRes, composer);
            if (playing) {
                labelRes = R.string.player_queue_pause;
            } else {
                labelRes = R.string.player_queue_play;
            }
            String label = KeyEventUtils.loadString(labelRes, composer);
            long tint = ColorPalette.TINT;
            ButtonHelper.render(painter, label, KeyCodeConverter.dp(26.0F), tint, composer, 3464, 0);
            // Closes the group opened by startRestartGroup; Unit is returned whether the body ran
            // or was skipped.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
