/*
 * A non-final class holding one mutable TwoArgFunction field, which is null until assigned.
 */
package unnamed;

/** A restart scope: {@code block} reruns the composable with the composer and changed flags. */
public class ScopeUpdate {
    public TwoArgFunction block;
}
