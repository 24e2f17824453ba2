/*
 * Keeps the configuration of a scrolling content node. The constructor and later updates both go
 * through applyParams, so a reused node takes new settings the same way a new one does.
 */
package unnamed;

/**
 * The delegate of a content node that does its scrolling, configured with the node's track,
 * state, fling behaviour, interaction source, orientation, scale mode and flags.
 */
public final class ContentDrawer extends ModifierAdapter {
    public TrackSource track;
    public ZoneSource zone;
    public DensityValue fling;
    public LayoutDirSource interactions;
    public ScrollAxis orientation;
    public ScaleMode scale;
    public boolean enabled;
    public boolean reverseDirection;

    public ContentDrawer(TrackSource track, ZoneSource zone, DensityValue fling, LayoutDirSource interactions,
            ScrollAxis orientation, ScaleMode scale, boolean enabled, boolean reverseDirection) {
        // Delegating here keeps one place that writes all eight fields; a parameter added to
        // applyParams reaches both paths.
        applyParams(track, zone, fling, interactions, orientation, scale, enabled, reverseDirection);
    }

    /**
     * Overwrites every field without comparing it with the old value, so callers pass the full set
     * each time.
     */
    public void applyParams(TrackSource track, ZoneSource zone, DensityValue fling, LayoutDirSource interactions,
            ScrollAxis orientation, ScaleMode scale, boolean enabled, boolean reverseDirection) {
        this.track = track;
        this.zone = zone;
        this.fling = fling;
        this.interactions = interactions;
        this.orientation = orientation;
        this.scale = scale;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
