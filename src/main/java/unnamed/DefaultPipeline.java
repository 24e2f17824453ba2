/*
 * Transition group with ordering 1 that adds, in order, a fade of kind 2, a bounds change and a
 * fade of kind 1.
 */
package unnamed;

public final class DefaultPipeline extends TransitionGroup {
    public DefaultPipeline() {
        setOrdering(1);
        addTransition(new FadeEffect(2));
        addTransition(new BoundsChange());
        addTransition(new FadeEffect(1));
    }
}
