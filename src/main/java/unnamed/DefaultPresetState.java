/*
 * Provides one shared instance, DEFAULT, built with the value 3.
 */
package unnamed;

public final class DefaultPresetState extends PresetState
{
    public static final DefaultPresetState DEFAULT;
    
    static {
        DEFAULT = new DefaultPresetState(3);
    }
    
    public DefaultPresetState(final int n) {
        super(n);
    }
}
