/*
 * Holds a component's seven dependencies in fixed positions, set once at construction. Each field
 * is typed Object, so users must cast it.
 */
package unnamed;

/**
 * The seven dependencies an assembled component is built from, in order: four sources, two
 * configurations and one shared dependency.
 */
public final class ComponentModule {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ComponentModule(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
