package unnamed;

/**
 * Future of a connecting media controller: it completes with the controller once connected.
 */
public class ControllerFuture extends ResultFuture {
}
