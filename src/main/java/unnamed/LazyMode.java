/*
 * The mode type Lazies.create takes; NONE is its only value.
 */
package unnamed;

/**
 * How a lazy value guards its initialization; NONE does no locking.
 */
public enum LazyMode {
    NONE
}
