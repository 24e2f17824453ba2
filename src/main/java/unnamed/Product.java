package unnamed;

/**
 * What a factory creates.
 */
public class Product {
}
