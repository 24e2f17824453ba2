/*
 * Callback that receives a value together with a ResultScope.
 */
package unnamed;

public interface ResultHandler2 {
   void handle(Object value, ResultScope scope);
}
