/*
 * Immutable record of the package name of a connecting controller.
 */
package unnamed;

/**
 * Describes a media controller that connects to a session.
 */
public final class ControllerInfo {
    public final String packageName;

    public ControllerInfo(String packageName) {
        this.packageName = packageName;
    }
}
