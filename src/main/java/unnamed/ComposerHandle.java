/*
 * Extends the slot-table composer with a fixed local map, restart scopes of type
 * RecomposeScopeHolder, and a queue of side effects. Effects recorded during composition wait
 * until runSideEffects is called after it, which runs them in order and then clears the queue.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The composer that the composables of this code receive: the slot-table composer, with restart
 * scopes that can rerun a composable, composition locals read by key, layout nodes opened by
 * startNode, and side effects held until the composition is done.
 */
public class ComposerHandle extends ComposeContext {
    public LocalMap localMap;
    private final ArrayList<NoArgCallback> sideEffects = new ArrayList<>();

    public ComposerHandle(LocalMap localMap) {
        this.localMap = localMap;
    }

    @Override
    public void startRestartGroup(int key) {
        // startReplaceGroup only opens the group, so this pushes a RecomposeScopeHolder in place
        // of the base ScopeUpdate; the cast in endRestartGroup relies on that.
        startReplaceGroup(key);
        scopes.push(new RecomposeScopeHolder());
    }

    @Override
    public RecomposeScopeHolder endRestartGroup() {
        // Returns null when no scope is open.
        return (RecomposeScopeHolder) super.endRestartGroup();
    }

    /** The value of the composition local key here, or its default. */
    public Object consume(LocalKey key) {
        return localMap.get(key);
    }

    public LocalMap currentLocalMap() {
        return localMap;
    }

    public void startNode() {
        startReusableNode();
    }

    public void recordSideEffect(NoArgCallback effect) {
        sideEffects.add(effect);
    }

    /** Runs, in order, the side effects recorded by the composition that has just finished. */
    public void runSideEffects() {
        // The list is iterated directly, so an effect must not record another effect while it
        // runs. If an effect throws, the queue is not cleared.
        for (NoArgCallback effect : sideEffects) {
            effect.invoke();
        }
        sideEffects.clear();
    }
}
