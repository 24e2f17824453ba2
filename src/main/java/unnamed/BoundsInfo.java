package unnamed;

import java.util.ArrayList;

/**
 * The item ranges that a lazy list must lay out beyond its visible items.
 */
public final class BoundsInfo {
    public final ArrayList<BoundsInterval> intervals = new ArrayList<>();
}
