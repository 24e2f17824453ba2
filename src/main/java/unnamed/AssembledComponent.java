/*
 * Groups its inputs by type: four sources in one array and two configs in another, both in
 * argument order, plus the shared dependency. Nulls are stored as given.
 */
package unnamed;

/**
 * A component built from four sources, two configurations and a shared dependency.
 */
public final class AssembledComponent {
    public final SourceDependency[] sources;
    public final ConfigDependency[] configs;
    public final SharedDependency shared;

    public AssembledComponent(SourceDependency first, SourceDependency second, SourceDependency third, SourceDependency fourth,
            ConfigDependency fifth, ConfigDependency sixth, SharedDependency shared) {
        // Array slots follow argument order, so sources[0] is first and configs[1] is sixth.
        this.sources = new SourceDependency[] {first, second, third, fourth};
        this.configs = new ConfigDependency[] {fifth, sixth};
        this.shared = shared;
    }
}
