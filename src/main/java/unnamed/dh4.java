package unnamed;

import java.util.ArrayList;

/**
 * A list of ruler line sets, matched by index with rect states.
 */
public final class dh4 extends ArrayList {
}
