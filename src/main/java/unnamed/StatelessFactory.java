/*
 * Factory that ignores both its arguments and returns a new k34.
 */
package unnamed;

public final class StatelessFactory implements o75 {
    @Override
    public final k75 c(j40 modelClass, fx2 extras) {
        return new k34();
    }
}
