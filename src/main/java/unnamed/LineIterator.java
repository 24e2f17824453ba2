/*
 * Splits the whole text once, when built, and then hands out its lines in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * The lines of a text, split at \r\n, \n or \r without the breaks; a text ending in a break
 * ends with an empty line.
 */
public final class LineIterator implements Iterator {
    public final Iterator lines;

    public LineIterator(String text) {
        // The \r\n alternative comes first so a Windows break counts as one break, not two; limit
        // -1 keeps trailing empties, so "a\r\nb\n" gives "a", "b" and "".
        this.lines = Arrays.asList(text.split("\r\n|\n|\r", -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
