package unnamed;

/**
 * A flow built from a block.
 */
public interface FlowBuilder extends CoroutineCollector {
}
