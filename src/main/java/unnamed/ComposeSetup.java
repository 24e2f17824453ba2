/*
 * Holds the setup state of one view owner's composition: an attached flag, the current content, a
 * registry, and a Recomposer created together with the instance.
 */
package unnamed;

/** Sets content once its owner's lifecycle is created. */
public final class ComposeSetup implements zb1 {
    public boolean attached;
    public Object content;
    public z52 registry;
    public final Recomposer recomposer = new Recomposer();
}
