/*
 * The passes in their order, Initial, Main, then Final, which is also their ordinal order.
 */
package unnamed;

/**
 * The passes a pointer event goes through: from the root down (Initial), from the target up
 * (Main), and down again (Final).
 */
public enum PointerPass {
    Initial,
    Main,
    Final
}
