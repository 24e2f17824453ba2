/*
 * Two outcomes that a traversal callback returns to steer the walk over a tree.
 */
package unnamed;

/**
 * What a tree traversal does after a node.
 */
public enum dy4 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
