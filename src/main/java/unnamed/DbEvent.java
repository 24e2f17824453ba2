/*
 * Names five database lifecycle events, from configure to open.
 */
package unnamed;

public enum DbEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
