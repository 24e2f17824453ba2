/*
 * Wraps a failure raised while an operation list was executing, and keeps the previous and current
 * lists, the cursor and the failing op's index. The message is built on each call. Trace lines are
 * drawn from a producer over this exception, at most the last 50 are kept, and they are joined by
 * newlines under a header that names the op number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class OpExecutionException extends RuntimeException {
    public final OperationList current;
    public final OperationCursor operation;
    public final int opIndex;
    public final OperationList previous;

    public OpExecutionException(OperationList previous, OperationList current, OperationCursor operation, int opIndex, Exception e) {
        super(e);
        this.previous = previous;
        this.current = current;
        this.operation = operation;
        this.opIndex = opIndex;
    }

    @Override
    public String getMessage() {
        YieldingIterator iterator = KeyCodeConverter.iteratorOf(new OpTraceProducer(this, null));
        List lines;
        // Collecting the lines: no items give the shared empty list, one item gives a
        // single-element list, and more give an ArrayList.
        if (!iterator.hasNext()) {
            lines = EmptyLists.EMPTY;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = ListFactory.listOf(first);
            } else {
                ArrayList all = new ArrayList();
                all.add(first);
                while (iterator.hasNext()) {
                    all.add(iterator.next());
                }
                lines = all;
            }
        }
        // Keep only the last 50 trace lines
        int size = lines.size();
        List lastLines;
        if (50 >= size) {
            lastLines = CollectionUtils.toList(lines);
        } else {
            ArrayList tail = new ArrayList(50);
            if (lines instanceof RandomAccess) {
                for (int i = size - 50; i < size; i++) {
                    tail.add(lines.get(i));
                }
            } else {
                Iterator listIterator = lines.listIterator(size - 50);
                while (listIterator.hasNext()) {
                    tail.add(listIterator.next());
                }
            }
            lastLines = tail;
        }
        String trace = CollectionUtils.joinToString(lastLines, "\n", null, null, null, 62);
        // The '|' prefixes mark the margin that is trimmed from each line of the message.
        return StringOps.trimMargin("\n            |Failed to execute op number " + this.opIndex + ":\n            |" + trace + "\n            ");
    }
}
