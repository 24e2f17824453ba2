/*
 * Keeps a ContentDrawer delegate and the node of one TrackSource attached, and passes the drawing
 * parameters through to the drawer. The shown track is secondaryTrack when isReversed is set and
 * primaryTrack otherwise; activeTrack remembers the attached track node so it can be detached when
 * the choice or the track changes. updateParams, onLayoutChanged and onMeasurerChanged store new
 * state, reattach the track when needed, and push the full parameter set to the drawer if it
 * exists. onAttach creates the drawer once, and onDetach detaches only the track node.
 */
package unnamed;

public final class ContentDrawNode extends DelegatingAdapter implements DrawCallbackNode, ObserverNode {
    public ContentDrawer drawer;
    public ScaleMode contentScale;
    public DensityValue density;
    public LayoutDirSource layoutDir;
    public ScrollAxis orientation;
    public ZoneSource sourceZone;
    public TrackSource primaryTrack;
    public TrackSource secondaryTrack;
    public boolean isReversed;
    public boolean showCover;
    public TrackSourceFactory lastTrack;
    public NodeHandle activeTrack;
    public boolean isSingleLine;

    /**
     * Returns false only when the layout direction is right-to-left and orientation is not
     * Vertical. While detached, the direction counts as left-to-right, so the result is true.
     */
    public final boolean isVerticalLayout() {
        ReadingDirection direction = this.attached ? Bits.requireLayoutNode(this).direction : ReadingDirection.Ltr;
        ScrollAxis currentOrient = this.orientation;
        return direction != ReadingDirection.Rtl || currentOrient == ScrollAxis.Vertical;
    }

    public final void updateParams(TrackSource track, ZoneSource sourceZone, DensityValue density, LayoutDirSource lay, ScrollAxis orient, ScaleMode contentScale, boolean reversed, boolean showCover) {
        this.contentScale = contentScale;
        this.orientation = orient;
        boolean reversedChanged = false;

        if (this.isReversed != reversed) {
            this.isReversed = reversed;
            reversedChanged = true;
        }

        boolean tracksChanged = !ObjectUtils.areEqual(this.primaryTrack, track);
        if (tracksChanged) {
            this.primaryTrack = track;
        }

        // The track node is swapped when reversal flips, or when the primary track changes while
        // it is the one shown. A primary change while reversed only stores the new track.
        if (reversedChanged || tracksChanged && !reversed) {
            NodeHandle it = this.activeTrack;
            if (it != null) {
                this.detachDelegate(it);
            }

            // Clearing activeTrack before attachActive makes it pick and attach the node of the
            // track now shown.
            this.activeTrack = null;
            this.attachActive();
        }

        this.showCover = showCover;
        this.density = density;
        this.layoutDir = lay;
        this.sourceZone = sourceZone;
        // isSingleLine is recomputed here because orientation may have changed above.
        boolean singleLine = this.isVerticalLayout();
        this.isSingleLine = singleLine;
        ContentDrawer current = this.drawer;
        if (current != null) {
            TrackSource shownTrack;
            if (this.isReversed) {
                shownTrack = this.secondaryTrack;
            } else {
                shownTrack = this.primaryTrack;
            }

            current.applyParams(shownTrack, sourceZone, density, lay, orient, contentScale, showCover, singleLine);
        }

    }

    @Override
    public final void onLayoutChanged() {
        boolean singleLine = this.isVerticalLayout();
        // Only a change in the computed flag triggers a full updateParams with the stored values,
        // which pushes the new flag to the drawer.
        if (this.isSingleLine != singleLine) {
            this.isSingleLine = singleLine;
            this.updateParams(this.primaryTrack, this.sourceZone, this.density, this.layoutDir, this.orientation, this.contentScale, this.isReversed, this.showCover);
        }

    }

    @Override
    public final void onMeasurerChanged() {
        // A different track factory from the composition local invalidates secondaryTrack, so the
        // old track node is detached and attachActive runs again.
        TrackSourceFactory it = (TrackSourceFactory) LocalReader.readLocal(this, Locals.trackFactory);
        if (!ObjectUtils.areEqual(it, this.lastTrack)) {
            this.lastTrack = it;
            this.secondaryTrack = null;
            NodeHandle active = this.activeTrack;
            if (active != null) {
                this.detachDelegate(active);
            }

            this.activeTrack = null;
            this.attachActive();
            ContentDrawer current = this.drawer;
            if (current != null) {
                ScaleMode scale = this.contentScale;
                ScrollAxis orient = this.orientation;
                TrackSource shownTrack = this.isReversed ? this.secondaryTrack : this.primaryTrack;
                boolean cover = this.showCover;
                boolean singleLine = this.isSingleLine;
                DensityValue currentDensity = this.density;
                LayoutDirSource lay = this.layoutDir;
                current.applyParams(shownTrack, this.sourceZone, currentDensity, lay, orient, scale, cover, singleLine);
            }

        }
    }

    @Override
    public final boolean isSizeDependent() {
        return false;
    }

    @Override
    public final void onAttach() {
        this.isSingleLine = this.isVerticalLayout();
        this.attachActive();
        // The drawer is created only on the first attach; onDetach keeps it, so later attaches
        // reuse the existing instance.
        if (this.drawer == null) {
            ScaleMode scale = this.contentScale;
            TrackSource shownTrack;
            if (this.isReversed) {
                shownTrack = this.secondaryTrack;
            } else {
                shownTrack = this.primaryTrack;
            }

            DensityValue currentDensity = this.density;
            ScrollAxis orient = this.orientation;
            boolean cover = this.showCover;
            boolean singleLine = this.isSingleLine;
            LayoutDirSource lay = this.layoutDir;
            ZoneSource zone = this.sourceZone;
            ContentDrawer owner = new ContentDrawer(shownTrack, zone, currentDensity, lay, orient, scale, cover, singleLine);
            this.attachDelegate(owner);
            this.drawer = owner;
        }

    }

    // attaches the node of the current track unless it is attached already
    public final void attachActive() {
        NodeHandle current = this.activeTrack;
        if (current == null) {
            if (this.isReversed) {
                // When reversed, a NodeCallback runs under read observation on this node before
                // secondaryTrack is read.
                ObserverUtils.observeReads(this, new NodeCallback(26, this));
            }

            TrackSource track = this.isReversed ? this.secondaryTrack : this.primaryTrack;
            if (track != null) {
                ModifierAdapter it = track.node;
                // A track node that is already attached is left alone and is not recorded in
                // activeTrack.
                if (!it.node.attached) {
                    this.attachDelegate(it);
                    this.activeTrack = it;
                }
            }
        } else if (!((ModifierAdapter) current).node.attached) {
            // An active track that onDetach detached is attached again here.
            this.attachDelegate(current);
        }
    }

    @Override
    public final void onDetach() {
        NodeHandle it = this.activeTrack;
        if (it != null) {
            this.detachDelegate(it);
        }
    }
}
