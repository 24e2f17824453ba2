/*
 * Holds a fixed set of session commands behind a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The session commands a controller may send (media3's SessionCommands).
 */
public final class CommandSet {
    public static final CommandSet EMPTY = new CommandSet(Collections.emptySet());
    public final SimpleSet commands;

    public CommandSet(Set<Command> commands) {
        // Copies into a new HashSet, so later changes to the caller's set do not reach this one;
        // commands equal by Command.equals keep one entry.
        this.commands = new SimpleSet(new HashSet<>(commands));
    }

    /** A read-only set of commands that lists its elements. */
    public static final class SimpleSet {
        private final Set<Command> items;

        SimpleSet(Set<Command> items) {
            this.items = items;
        }

        public java.util.Iterator<Command> elements() {
            // Through the unmodifiable view, the iterator's remove throws
            // UnsupportedOperationException.
            return Collections.unmodifiableSet(items).iterator();
        }
    }
}
