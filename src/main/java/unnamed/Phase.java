/*
 * Three ordered phases whose ordinals are Initial 0, Main 1 and Final 2.
 */
package unnamed;

public enum Phase {
    Initial,
    Main,
    Final;

    Phase() {
    }
}
