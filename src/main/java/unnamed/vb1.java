package unnamed;

/**
 * A source of events.
 */
public class vb1 {
}
