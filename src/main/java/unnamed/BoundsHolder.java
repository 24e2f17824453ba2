package unnamed;

/**
 * Four restored element states, any of which may be null.
 */
public final class BoundsHolder {
    public final ElementState first;
    public final ElementState second;
    public final ElementState third;
    public final ElementState fourth;

    public BoundsHolder(ElementState first, ElementState second, ElementState third, ElementState fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
