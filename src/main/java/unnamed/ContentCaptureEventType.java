/*
 * Tells whether a captured node came into view or left it.
 */
package unnamed;

/**
 * What happened to a node that content capture reports.
 */
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
