/*
 * Turns the collected items into an EmptyValues, and reuses the shared EMPTY instance when nothing
 * was added.
 */
package unnamed;

/**
 * A ListBuilder that builds its elements into an immutable list.
 */
public final class ImmutableMapBuilder extends ListBuilder {
    public EmptyValues build() {
        return this.items.isEmpty() ? EmptyValues.EMPTY : new EmptyValues(this.items.toArray());
    }
}
