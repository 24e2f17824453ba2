/*
 * measurePass exists from construction; lookaheadPass stays null until something sets it.
 */
package unnamed;

/**
 * The measure pass of a layout node and, when it is in a lookahead scope, its lookahead pass.
 */
public final class PassDelegates {
    public final LookaheadPass measurePass = new LookaheadPass();
    public LookaheadPass lookaheadPass;
}
