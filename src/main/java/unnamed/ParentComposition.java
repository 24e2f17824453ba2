/*
 * A single immutable reference to the captured LocalMap; no lookup logic lives here.
 */
package unnamed;

/**
 * The context that a sub-composition (such as a popup's content) is composed in: the composition
 * locals of the place where it was created.
 */
public final class ParentComposition {
    public final LocalMap localMap;

    public ParentComposition(LocalMap localMap) {
        this.localMap = localMap;
    }
}
