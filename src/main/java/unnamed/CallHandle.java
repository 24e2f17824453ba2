package unnamed;

/** A prepared call. */
public interface CallHandle {
}
