package unnamed;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;

/**
 * Composable body of one queue row: cover, title and subtitle, badges and drag handle.
 */
public final class QueueItemContent implements TwoArgFunction {
    public final QueueEntry model;
    public final boolean showCover;
    public final float offset;
    public final boolean showCoverFlag;
    public final float alpha;
    public final String subtitle;
    public final boolean isFavorite;
    public final boolean showStars;
    public final int starCount;
    public final boolean isDownloaded;
    public final UiModifier dragModifier;


    public QueueItemContent(QueueEntry model, boolean showCover, float offset, boolean showCoverFlag, float alpha, String subtitle, boolean isFavorite, boolean showStars, int starCount, boolean isDownloaded, UiModifier dragModifier) {
        this.model = model;
        this.showCover = showCover;
        this.offset = offset;
        this.showCoverFlag = showCoverFlag;
        this.alpha = alpha;
        this.subtitle = subtitle;
        this.isFavorite = isFavorite;
        this.showStars = showStars;
        this.starCount = starCount;
        this.isDownloaded = isDownloaded;
        this.dragModifier = dragModifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LambdaFactory setModifier = UiConstants.setModifier;
        LambdaFactory setCompositeKeyHash = UiConstants.setCompositeKeyHash;
        LambdaFactory setLocals = UiConstants.setLocals;
        LambdaFactory setMeasurePolicy = UiConstants.setMeasurePolicy;
        Child song = this.model.song;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2; otherwise the composer skips
        // this group as a whole.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier rowModifier = Modifiers.padding(Modifiers.fillWidth, 12.0f, 6.0f);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.horizontalStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Every layout node starts the same way: a new node while inserting, the existing one
            // otherwise. Updates then follow in a fixed order, with the modifier applied after
            // commit.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.apply(setLocals, composer, rowLocals);
            NodeUpdates.apply(setCompositeKeyHash, composer, rowKeyHash);
            NodeUpdates.commit(composer);
            NodeUpdates.apply(setModifier, composer, rowMaterialized);
            String coverArtId = song.getCoverArtId();
            UiModifier coverModifier = Modifiers.size(52.0f);
            boolean showCover = this.showCover;
            ComposableBlock overlay;
            // Each branch opens a group with its own key so the composer can tell which branch ran
            // last time; the empty branch still opens and closes one to keep groups balanced.
            if (showCover) {
                composer.startGroup(-635559679);
                overlay = LambdaRegistry.composableLambda(413407236, new QueueCoverOverlay(this.showCoverFlag), composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-634649303);
                composer.endGroup(false);
                overlay = null;
            }
            CoverArtImage.render(coverArtId, coverModifier, this.offset, 0, overlay, composer, 3120);
            Spacers.spacer(composer, new SizeModifier(12.0f, 0.0f, 12.0f, 0.0f, 10));
            UiModifier columnModifier = Modifiers.paddingDefaults(new WeightModifier(1.0f, true), 0.0f, 8.0f, 11);
            ColumnPolicy columnPolicy = RowPolicies.columnPolicy(Arrangements.verticalTop, UiConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.apply(setLocals, composer, columnLocals);
            NodeUpdates.apply(setCompositeKeyHash, composer, columnKeyHash);
            NodeUpdates.commit(composer);
            NodeUpdates.apply(setModifier, composer, columnMaterialized);
            String title = song.getTitle();
            // A missing title shows as an empty string.
            String titleText = title == null ? "" : title;
            LocalKey typographyKey = TypographyLocals.localTypography;
            // When showCover is set the title is heavier, uses the primary color and scrolls as a
            // marquee.
            TextStyleSpec titleStyle = TextStyleSpec.copy(((TextStyles) composer.consume(typographyKey)).bodyLarge, 0L, showCover ? FontWeightValue.heavy : FontWeightValue.standard, null, 0L, 0L, null, 16777211);
            long baseColor;
            if (showCover) {
                composer.startGroup(-133631323);
                baseColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).primary;
            } else {
                composer.startGroup(-133630073);
                baseColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).onSurface;
            }
            composer.endGroup(false);
            float alpha = this.alpha;
            // The row alpha fades the title, subtitle, favorite and star icons; the drag handle
            // keeps a fixed 0.7.
            long titleColor = Colors.withAlpha(baseColor, alpha);
            ModifierRoot emptyModifier = ModifierRoot.instance;
            TextComposables.text(titleText, showCover ? MarqueeEffect.marquee() : emptyModifier, titleColor, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            Spacers.spacer(composer, Modifiers.height(2.0f));
            TextStyleSpec subtitleStyle = ((TextStyles) composer.consume(typographyKey)).bodySmall;
            LocalKey colorsKey = ColorLocals.localColors;
            long subtitleColor = Colors.withAlpha(((ColorPalette) composer.consume(colorsKey)).onSurfaceVariant, alpha);
            TextComposables.text(this.subtitle, null, subtitleColor, 0L, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
            // Closes the title column node.
            composer.endGroup(true);
            RowPolicy badgePolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0f, true, new SpacingAlignment(4)), centerVertically, composer, 54);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap badgeLocals = composer.currentLocals();
            UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, badgePolicy);
            NodeUpdates.apply(setLocals, composer, badgeLocals);
            NodeUpdates.apply(setCompositeKeyHash, composer, badgeKeyHash);
            NodeUpdates.commit(composer);
            NodeUpdates.apply(setModifier, composer, badgeMaterialized);
            // Favorite indicator
            if (this.isFavorite) {
                composer.startGroup(1531464086);
                IconPainter favoritePainter = Painters.fromResource(R.drawable.ic_favorite, composer);
                String starred = Strings.resource(R.string.player_queue_starred, composer);
                long favoriteTint = Colors.withAlpha(((ColorPalette) composer.consume(colorsKey)).primary, alpha);
                Icons.icon(favoritePainter, starred, Modifiers.size(16.0f), favoriteTint, composer, 392, 0);
            } else {
                composer.startGroup(1520035378);
            }
            composer.endGroup(false);
            // Star rating display
            int stars;
            // Stars show only when enabled and starCount is positive.
            if (this.showStars && (stars = this.starCount) > 0) {
                composer.startGroup(1531934232);
                RowPolicy starsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(1.0f, true, new SpacingAlignment(4)), UiConstants.top, composer, 6);
                int starsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap starsLocals = composer.currentLocals();
                UiModifier starsMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                NodeUpdates.apply(setMeasurePolicy, composer, starsPolicy);
                NodeUpdates.apply(setLocals, composer, starsLocals);
                NodeUpdates.apply(setCompositeKeyHash, composer, starsKeyHash);
                NodeUpdates.commit(composer);
                NodeUpdates.apply(setModifier, composer, starsMaterialized);
                composer.startGroup(361963812);
                // Always five icons: starCount 3 gives three filled and two outlined, and counts
                // above 5 fill all five.
                for (int i = 0; i < 5; i++) {
                    IconPainter starPainter = Painters.fromResource(stars > i ? R.drawable.ic_star : R.drawable.ic_star_outlined, composer);
                    long starTint = Colors.withAlpha(((ColorPalette) composer.consume(ColorLocals.localColors)).primary, alpha);
                    Icons.icon(starPainter, null, Modifiers.size(8.0f), starTint, composer, 440, 0);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            } else {
                // The same key is used for every empty badge branch.
                composer.startGroup(1520035378);
            }
            composer.endGroup(false);
            // Downloaded indicator
            if (this.isDownloaded) {
                composer.startGroup(1532752074);
                IconPainter downloadPainter = Painters.fromResource(R.drawable.ic_download, composer);
                String downloadedStr = Strings.resource(R.string.player_queue_downloaded, composer);
                long downloadTint = Colors.withAlpha(((ColorPalette) composer.consume(ColorLocals.localColors)).onSurfaceVariant, alpha);
                Icons.icon(downloadPainter, downloadedStr, Modifiers.size(18.0f), downloadTint, composer, 392, 0);
            } else {
                composer.startGroup(1520035378);
            }
            composer.endGroup(false);
            // The drag modifier is applied inside a 48 dp box, so the handle's touch area is
            // larger than its 24 dp icon.
            UiModifier modifier = Modifiers.size(48.0f).then(this.dragModifier);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiConstants.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier modifierSimple = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeUpdates.apply(setMeasurePolicy, composer, boxPolicy);
            NodeUpdates.apply(setLocals, composer, boxLocals);
            NodeUpdates.apply(setCompositeKeyHash, composer, boxKeyHash);
            NodeUpdates.commit(composer);
            NodeUpdates.apply(setModifier, composer, modifierSimple);
            IconPainter handlePainter = Painters.fromResource(R.drawable.ic_drag_handle, composer);
            String reorder = Strings.resource(R.string.player_queue_reorder, composer);
            long handleTint = Colors.withAlpha(((ColorPalette) composer.consume(ColorLocals.localColors)).onSurfaceVariant, 0.7f);
            Icons.icon(handlePainter, reorder, Modifiers.size(24.0f), handleTint, composer, 392, 0);
            // Closes, in order, the handle box, the badge row and the outer row; this count must
            // match the node starts above.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
