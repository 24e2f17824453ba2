/*
 * Holds one shared GlideConfig, built from a ConfigBuilder when the class is loaded.
 */
package unnamed;

public abstract class GlideConfigHolder {

  public static final GlideConfig CONFIG = new GlideConfig(new ConfigBuilder(28));

}
