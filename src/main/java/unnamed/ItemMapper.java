/*
 * Declares a type accessor and a conversion from an object to MappedItem.
 */
package unnamed;

public interface ItemMapper {
  Class getType();
  MappedItem convert(Object item);
}
