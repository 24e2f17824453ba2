package unnamed;

/**
 * A media track a browser helper reports changes of.
 */
public interface Track {
}
