/*
 * Marker interface that extends OptionsBase and adds no members.
 */
package unnamed;

public interface CustomOptions extends OptionsBase {
}
