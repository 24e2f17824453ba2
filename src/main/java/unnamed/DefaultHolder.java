/*
 * Holds one shared ProviderHolder wrapping ValueProvider.DEFAULT_PROVIDER, created at class
 * initialisation.
 */
package unnamed;

public final class DefaultHolder {
	public static final ProviderHolder DEFAULT;

	static {
		ValueProvider provider = ValueProvider.DEFAULT_PROVIDER;
		DEFAULT = new ProviderHolder(provider);
	}
}
