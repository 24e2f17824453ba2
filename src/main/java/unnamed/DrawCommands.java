/*
 * Holds recorded drawing lambdas and calls each one, in list order, with the same canvas scope.
 * invoke runs them the same way whatever kind holds.
 */
package unnamed;

import java.util.List;

/**
 * Replays a list of recorded draw commands onto a canvas scope; kind 0 runs each command.
 */
public final class DrawCommands {
    public final int kind;
    public final List commands;

    public DrawCommands(int kind, List commands) {
        this.kind = kind;
        this.commands = commands;
    }

    public void invoke(CanvasScope scope) {
        // Each element is cast to a Kotlin Function1. Any other type throws ClassCastException
        // partway through, after the earlier commands have already drawn.
        for (Object command : commands) {
            ((kotlin.jvm.functions.Function1) command).invoke(scope);
        }
    }
}
