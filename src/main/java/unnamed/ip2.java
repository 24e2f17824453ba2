package unnamed;

/**
 * Maps one value to another.
 */
public interface ip2 extends FunctionAdapter2 {
}
