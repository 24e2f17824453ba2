/*
 * Renders one play-queue row through a composer: a cover image, a weighted column with title and
 * subtitle, and a row of badges (favorite icon, five star icons, downloaded mark) that ends in a
 * drag-handle box carrying the caller's drag modifier. invoke is the composable body and takes the
 * composer and the changed flags. It opens layout nodes and replace groups in a fixed order and
 * closes each with a matching endGroup, so starts and ends must stay balanced on every branch. The
 * constructor's values decide which parts appear and their alpha.
 */
package unnamed;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.subsonic.models.Child;

public final class QueueItemContent implements TwoArgFunction {
    /**
     * Supplies the song whose cover art id and title are shown.
     */
    public final QueueEntry model;
    /**
     * Turns on the cover overlay and gives the title the emphasis weight, the primary color and
     * the marquee modifier.
     */
    public final boolean showCover;
    public final float offset;
    public final boolean showCoverFlag;
    /**
     * Alpha applied to the title, subtitle and badge tints; the drag handle uses a fixed 0.7
     * instead.
     */
    public final float alpha;
    public final String subtitle;
    public final boolean isFavorite;
    public final boolean showStars;
    public final int starCount;
    public final boolean isDownloaded;
    /**
     * Chained after the 48 square size, so it applies only to the handle box.
     */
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
        LambdaFactory setModifier = ComposeSlots.setModifier;
        LambdaFactory setCompositeKeyHash = ComposeSlots.setKeyHash;
        LambdaFactory setLocals = ComposeSlots.setLocalMap;
        LambdaFactory setMeasurePolicy = ComposeSlots.setMeasurePolicy;
        Child song = this.model.song;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the low bit of changed and from whether its low two bits
        // differ from 2; when it declines, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier rowModifier = LayoutModifiers.paddingSymmetric(LayoutModifiers.fillWidth, 12.0f, 6.0f);
            VerticalAlign centerVertically = ComposeSlots.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
            // Every layout node follows the same steps. Read the key hash and locals and
            // materialize the modifier, then start the node. Create it on first insertion or reuse
            // it otherwise, then set the measure policy, locals, key hash and modifier. The node
            // stays open until a later endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ObjectUtils.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            ObjectUtils.setNodeValue(setLocals, composer, rowLocals);
            ObjectUtils.setNodeValue(setCompositeKeyHash, composer, rowKeyHash);
            ObjectUtils.applyKeyHash(composer);
            ObjectUtils.setNodeValue(setModifier, composer, rowMaterialized);
            String coverArtId = song.getCoverArtId();
            UiModifier coverModifier = LayoutModifiers.squareSize(52.0f);
            boolean showCover = this.showCover;
            KeyedLambda overlay;
            // Each branch opens its own replace group so the composer can tell the two layouts
            // apart; the else branch opens an empty one and passes a null overlay.
            if (showCover) {
                composer.startReplaceGroup(-635559679);
                overlay = NodeUtils.rememberLambda(413407236, new QueueCoverOverlay(this.showCoverFlag), composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-634649303);
                composer.endGroup(false);
                overlay = null;
            }
            CoverArtImage.render(coverArtId, coverModifier, this.offset, 0, overlay, composer, 3120);
            Spacers.spacer(composer, LayoutModifiers.size(EmptyModifier.INSTANCE, 12.0f, Float.NaN));
            // Weight 1 with fill makes the text column take the width left over by the cover and
            // the badge row.
            UiModifier columnModifier = LayoutModifiers.padding(new WeightElement(1.0f, true), 0.0f, 8.0f, 11);
            ColumnPolicy columnPolicy = RowPolicies.columnPolicy(Arrangements.top, ComposeSlots.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierSupport.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ObjectUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            ObjectUtils.setNodeValue(setLocals, composer, columnLocals);
            ObjectUtils.setNodeValue(setCompositeKeyHash, composer, columnKeyHash);
            ObjectUtils.applyKeyHash(composer);
            ObjectUtils.setNodeValue(setModifier, composer, columnMaterialized);
            String title = song.getTitle();
            // A missing title shows as an empty string.
            String titleText = title == null ? "" : title;
            LocalKey typographyKey = TypographyLocals.localTypography;
            // The title style is bodyLarge with only the weight changed: emphasis when showCover
            // is set, normal otherwise.
            TextStyleSpec titleStyle = TextStyleSpec.copy(((TypographySet) composer.consume(typographyKey)).bodyLarge, 0L, showCover ? FontWeights.emphasis : FontWeights.normal, null, 0L, 0L, null, 16777211);
            long baseColor;
            // Each branch wraps its color lookup in its own replace group; both close through the
            // shared endGroup below.
            if (showCover) {
                composer.startReplaceGroup(-133631323);
                baseColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).primary;
            } else {
                composer.startReplaceGroup(-133630073);
                baseColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).headingColor;
            }
            composer.endGroup(false);
            float alpha = this.alpha;
            long titleColor = ColorValues.copyWithAlpha(baseColor, alpha);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            TextViews.text(titleText, showCover ? LayoutModifiers.marquee() : emptyModifier, titleColor, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            Spacers.spacer(composer, LayoutModifiers.height(2.0f));
            TextStyleSpec subtitleStyle = ((TypographySet) composer.consume(typographyKey)).bodySmall;
            LocalKey colorsKey = ColorLocals.localColors;
            long subtitleColor = ColorValues.copyWithAlpha(((ColorPalette) composer.consume(colorsKey)).mutedColor, alpha);
            TextViews.text(this.subtitle, null, subtitleColor, 0L, 0L, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
            // Closes the text column node.
            composer.endGroup(true);
            // The badge row spaces its children 6 apart, centers them vertically and stays open
            // until the second of the final three endGroup calls.
            RowPolicy badgePolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0f, true, new Failures(4)), centerVertically, composer, 54);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap badgeLocals = composer.currentLocalMap();
            UiModifier badgeMaterialized = ModifierSupport.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ObjectUtils.setNodeValue(setMeasurePolicy, composer, badgePolicy);
            ObjectUtils.setNodeValue(setLocals, composer, badgeLocals);
            ObjectUtils.setNodeValue(setCompositeKeyHash, composer, badgeKeyHash);
            ObjectUtils.applyKeyHash(composer);
            ObjectUtils.setNodeValue(setModifier, composer, badgeMaterialized);
            // Favorite indicator
            if (this.isFavorite) {
                // A 16-size favorite icon described by the starred string and tinted primary at
                // the row alpha.
                composer.startReplaceGroup(1531464086);
                IconPainter favoritePainter = Painters.fromResource(R.drawable.ic_favorite, composer);
                String starred = StringResources.string(R.string.player_queue_starred, composer);
                long favoriteTint = ColorValues.copyWithAlpha(((ColorPalette) composer.consume(colorsKey)).primary, alpha);
                Icons.icon(favoritePainter, starred, LayoutModifiers.squareSize(16.0f), favoriteTint, composer, 392, 0);
            } else {
                // The empty group in the other branch keeps the count equal, so the shared
                // endGroup below always has a group to close.
                composer.startReplaceGroup(1520035378);
            }
            composer.endGroup(false);
            // Star rating display
            int stars;
            // Stars show only when enabled and starCount is above 0. Five icons are always drawn,
            // each filled while starCount is greater than its index. With starCount 3, indices 0
            // to 2 are filled and 3 and 4 outlined; a count of 5 or more fills all five.
            if (this.showStars && (stars = this.starCount) > 0) {
                composer.startReplaceGroup(1531934232);
                RowPolicy starsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(1.0f, true, new Failures(4)), ComposeSlots.top, composer, 6);
                int starsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap starsLocals = composer.currentLocalMap();
                UiModifier starsMaterialized = ModifierSupport.materialize(composer, emptyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ObjectUtils.setNodeValue(setMeasurePolicy, composer, starsPolicy);
                ObjectUtils.setNodeValue(setLocals, composer, starsLocals);
                ObjectUtils.setNodeValue(setCompositeKeyHash, composer, starsKeyHash);
                ObjectUtils.applyKeyHash(composer);
                ObjectUtils.setNodeValue(setModifier, composer, starsMaterialized);
                // The loop's icons sit in their own group, closed before the stars node.
                composer.startReplaceGroup(361963812);
                for (int i = 0; i < 5; i++) {
                    IconPainter starPainter = Painters.fromResource(stars > i ? R.drawable.ic_star : R.drawable.ic_star_outlined, composer);
                    long starTint = ColorValues.copyWithAlpha(((ColorPalette) composer.consume(ColorLocals.localColors)).primary, alpha);
                    Icons.icon(starPainter, null, LayoutModifiers.squareSize(8.0f), starTint, composer, 440, 0);
                }
                composer.endGroup(false);
                // Closes the stars row node; the next endGroup closes the replace group opened for
                // this branch.
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(1520035378);
            }
            composer.endGroup(false);
            // Downloaded indicator
            if (this.isDownloaded) {
                // An 18-size download icon in the muted color at the row alpha, described by the
                // downloaded string.
                composer.startReplaceGroup(1532752074);
                IconPainter downloadPainter = Painters.fromResource(R.drawable.ic_download, composer);
                String downloadedStr = StringResources.string(R.string.player_queue_downloaded, composer);
                long downloadTint = ColorValues.copyWithAlpha(((ColorPalette) composer.consume(ColorLocals.localColors)).mutedColor, alpha);
                Icons.icon(downloadPainter, downloadedStr, LayoutModifiers.squareSize(18.0f), downloadTint, composer, 392, 0);
            } else {
                composer.startReplaceGroup(1520035378);
            }
            composer.endGroup(false);
            // The handle box sits inside the badge row and centers a 24-size handle icon in a 48
            // square.
            UiModifier modifier = LayoutModifiers.squareSize(48.0f).then(this.dragModifier);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(ComposeSlots.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocalMap();
            UiModifier modifierSimple = ModifierSupport.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ObjectUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            ObjectUtils.setNodeValue(setLocals, composer, boxLocals);
            ObjectUtils.setNodeValue(setCompositeKeyHash, composer, boxKeyHash);
            ObjectUtils.applyKeyHash(composer);
            ObjectUtils.setNodeValue(setModifier, composer, modifierSimple);
            IconPainter handlePainter = Painters.fromResource(R.drawable.ic_drag_handle, composer);
            String reorder = StringResources.string(R.string.player_queue_reorder, composer);
            // Fixed 0.7 alpha, independent of the row alpha.
            long handleTint = ColorValues.copyWithAlpha(((ColorPalette) composer.consume(ColorLocals.localColors)).mutedColor, 0.7f);
            Icons.icon(handlePainter, reorder, LayoutModifiers.squareSize(24.0f), handleTint, composer, 392, 0);
            // These three calls close, in order, the handle box, the badge row and the outer row
            // node.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
