package unnamed;

/**
 * A focus event that a handler may refuse.
 */
public interface xu0 extends tf1 {
}
