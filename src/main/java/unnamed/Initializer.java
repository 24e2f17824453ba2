/*
 * Registers a SystemValueSupplier with ResourceRegistry once, when the class initializes.
 */
package unnamed;

public final class Initializer {
   static {
      ResourceRegistry.register(new SystemValueSupplier(5));
   }
}
