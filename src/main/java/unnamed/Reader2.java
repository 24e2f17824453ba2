/*
 * Reader interface that reports a length and position and advances with next().
 */
package unnamed;

public interface Reader2 {
   /**
    * Shared default handler constant available to every implementation.
    */
   MultiTypeHandler DEFAULT = new MultiTypeHandler(3);

   long getLength();

   long getPosition();

   boolean next();
}
