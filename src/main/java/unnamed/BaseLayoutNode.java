/*
 * Abstract base that adds no members of its own, so every subclass gets all its behaviour from
 * KeyCodeConverter.
 */
package unnamed;

public abstract class BaseLayoutNode extends KeyCodeConverter {}
