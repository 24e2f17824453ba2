/*
 * The three kinds of value a setting can hold: boolean, integer and text.
 */
package unnamed;

/**
 * The type of a setting's value, in the order the settings file reads them.
 */
public enum ga4 {
    BOOLEAN,
    INT,
    STRING
}
