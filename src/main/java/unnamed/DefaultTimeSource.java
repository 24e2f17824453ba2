/*
 * Subclass of ja2 that adds nothing, with one shared instance held in instance.
 */
package unnamed;

public final class DefaultTimeSource extends ja2 {
    public static final  DefaultTimeSource instance = new DefaultTimeSource();
    public DefaultTimeSource() {
        super();
    }
}
