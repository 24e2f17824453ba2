package unnamed;

/** Identity key under which pending callbacks are stored. */
public class CallbackKey {
}
