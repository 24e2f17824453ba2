/*
 * Lists the three positions a bottom sheet can rest in.
 */
package unnamed;

/**
 * The positions of a bottom sheet.
 */
public enum NodeState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
