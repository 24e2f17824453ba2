/*
 * Converts a field reference into a converted value.
 */
package unnamed;

public interface Converter {
   ConvertedValue convert(FieldRef ref);
}
