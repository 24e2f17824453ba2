/*
 * Supplies an object chosen by kind: kind 0 creates a RegistryListener and adds it to the parent
 * registry's listeners on every get(), so repeated calls register more listeners; any other kind
 * returns a new LazyHolder wrapping a ContainerCallback over the provider.
 */
package unnamed;

public final class ProviderSupplier implements Scope {
	public final int kind;
	public final DependencyContainer provider;

	public ProviderSupplier(DependencyContainer provider, int kind) {
		this.kind = kind;
		this.provider = provider;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		DependencyContainer provider = this.provider;
		switch (kind) {
			case 0 -> {
				RegistryListener listener = new RegistryListener();
				provider.getParent().getRegistry().listeners.add(listener);
				return listener;
			}
			default -> {
				return new LazyHolder(new ContainerCallback(14, provider));
			}
		}
	}

}
