/*
 * Holds the entries gathered so far in a mutable list that any caller can reach.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects entries as values arrive.
 */
public final class Collector {
    public final List<Entry> entries = new ArrayList<>();
}
