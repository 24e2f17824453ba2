package unnamed;

/** Maps screen positions to local ones. */
public interface PositionCalculator {
}
