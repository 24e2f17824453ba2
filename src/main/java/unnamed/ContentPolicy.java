/*
 * Supplies the float that callers treat as unspecified.
 */
package unnamed;

/**
 * Gives the value that stands for "not specified".
 */
public interface ContentPolicy {
    float unspecifiedValue();
}
