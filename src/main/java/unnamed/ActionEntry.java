/*
 * A mutable holder for one SessionCommand, which is null until assigned.
 */
package unnamed;

/**
 * A button of a session's custom layout, with the command it sends.
 */
public final class ActionEntry {
    public SessionCommand command;
}
