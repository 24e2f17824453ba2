package unnamed;

/**
 * The scope of a disposable effect: what an effect returns is disposed when the scope leaves.
 */
public interface DisposableScope {
}
