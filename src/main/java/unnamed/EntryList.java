package unnamed;

import java.util.ArrayList;

/**
 * A growable list of entries kept by a {@link SourceHolder}.
 */
public final class EntryList extends ArrayList<Object> {
}
