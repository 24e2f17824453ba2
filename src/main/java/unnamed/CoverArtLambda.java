/*
 * Renders one page of a cover pager. It derives two weights from the page's distance to the scroll
 * position and wraps them in a graphics-layer modifier clipped to rounded corners. It then emits a
 * box node and fills it with either one radio cover or the song cover for that page. Both layer
 * blocks are cached in composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import android.net.Uri;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.List;

public final class CoverArtLambda implements QuadFunction {
    public final PagerScrollState scrollState;
    public final float sizeDp;
    public final ContentSupplier shape;
    public final boolean useSingleCover;
    public final Uri coverUri;
    public final String coverArtId;
    public final List childList;

    public CoverArtLambda(PagerScrollState scrollState, float sizeDp, ContentSupplier shape, boolean useSingleCover, Uri coverUri, String coverArtId, List childList) {
        this.scrollState = scrollState;
        this.sizeDp = sizeDp;
        this.shape = shape;
        this.useSingleCover = useSingleCover;
        this.coverUri = coverUri;
        this.coverArtId = coverArtId;
        this.childList = childList;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        PagerItemScope pagerScope = (PagerItemScope) scope;
        int page = (Integer) pageArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        pagerScope.getClass();
        // pageOffset is 0 for the settled current page and grows by one per page of distance,
        // including the fractional scroll offset.
        float pageOffset = this.scrollState.currentPage() - page + this.scrollState.currentPageOffset();
        float topWeight = 1.0F - ScreenUtils.clamp(Math.abs(pageOffset), 0.0F, 1.0F);
        // The two values interpolate from 1 at offset 0 down to 0.92 and 0.7 at offset 1 or more.
        // At offset 0.5 the weight is 0.5, giving 0.96 and 0.85.
        float middleWeight = topWeight * 1.0F + (1.0F - topWeight) * 0.92F;
        float bottomWeight = 1.0F - ScreenUtils.clamp(Math.abs(pageOffset), 0.0F, 1.0F);
        float bottomPadding = bottomWeight * 1.0F + (1.0F - bottomWeight) * 0.7F;
        AlphaNode base = KeyCodeConverter.base;
        // The non-short-circuit | makes the composer compare both float slots on every call.
        boolean weightsChanged = composer.changedFloat(middleWeight) | composer.changedFloat(bottomPadding);
        Object layerBlock = composer.rememberedValue();
        SlotMarker empty = SlotMarkers.EMPTY;
        if (weightsChanged || layerBlock == empty) {
            layerBlock = new ScaleAlphaBlock(middleWeight, bottomPadding);
            composer.updateRememberedValue(layerBlock);
        }

        PlaylistState clipped = ClipModifiers.clip(LayerModifiers.graphicsBlock(base, (DatabaseTask) layerBlock), CornerShapes.rounded(this.sizeDp));
        // the page argument counts as changed when the caller flags it or the composer sees a new value
        boolean pageChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changedInt(page) || (changed & 0x30) == 32) | composer.changedInstance(this.scrollState);
        ContentSupplier coverHeightProvider = this.shape;
        boolean blockChanged = pageChanged | composer.changedInstance(coverHeightProvider);
        Object pageBlock = composer.rememberedValue();
        // The page block is rebuilt when the page, the scroll state or the shape supplier changes,
        // or on first composition when the slot is empty.
        if (blockChanged || pageBlock == empty) {
            pageBlock = new PageLayerBlock(page, this.scrollState, coverHeightProvider);
            composer.updateRememberedValue(pageBlock);
        }

        PlaylistState modifier = ScreenUtils.thenLayer(clipped, (ContentSupplier) pageBlock);
        LayoutPolicy policy = BoxLayouts.policyFor(NodeKeys.topStart, false);
        int uniqueIdentityToken = Long.hashCode(composer.compoundKeyHash);
        ValueContext localMap = composer.currentLocals();
        PlaylistState materialized = ModifierMaterializer.materialize(composer, modifier);
        NodeConstructors.companion.getClass();
        // A new node is created while inserting; otherwise the existing node at this position is
        // reused, and the setters below update its policy, locals, key hash and modifier.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }

        ObjectUtils.setNodeValue(NodeKeys.setPolicy, composer, policy);
        ObjectUtils.setNodeValue(NodeKeys.setLocals, composer, localMap);
        Integer keyHash = uniqueIdentityToken;
        ObjectUtils.setNodeValue(NodeKeys.setKeyHash, composer, keyHash);
        ObjectUtils.applyKeyHash(composer);
        ObjectUtils.setNodeValue(NodeKeys.setModifier, composer, materialized);

        if (this.useSingleCover) {
            // Distinct replace-group keys make a switch between the single cover and per-page
            // covers replace the content group.
            composer.startReplaceGroup(1353440725);
            SharedUiUtils.RadioCoverImage(this.coverUri, this.coverArtId, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1353551085);
            // When getOrNull returns null, the cover is requested with a null cover id and title.
            Child child = (Child) CollectionUtils.getOrNull(page, this.childList);
            SharedUiUtils.SongArtImage(child != null ? child.getCoverArtId() : null, child != null ? child.getTitle() : null, composer, 0);
            composer.endGroup(false);
        }

        // endGroup(true) closes the node opened by startReusableNode.
        composer.endGroup(true);
        return VoidResult.INSTANCE;
    }
}
