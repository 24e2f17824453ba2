/*
 * Three settings: Inherit, SecureOn and SecureOff.
 */
package unnamed;

public enum SecurityMode {

    Inherit,

    SecureOn,

    SecureOff
}
