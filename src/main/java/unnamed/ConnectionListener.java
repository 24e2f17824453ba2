package unnamed;

/** Told of a database connection. */
public interface ConnectionListener {
}
