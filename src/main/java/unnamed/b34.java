package unnamed;

/**
 * Where a text field's changes go.
 */
public interface b34 {
}
