package unnamed;

import java.util.ArrayList;

/**
 * Events queued for the next flush.
 */
public final class PendingEvents extends ArrayList {
}
