/*
 * Gson fills both fields by name; start is boxed, so it stays null rather than 0 when the JSON
 * omits it.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * One line of structured lyrics; start is in ms and absent for unsynchronised lyrics.
 */
public class Line {
    private Integer start;
    private String value;

    public Line() {
    }

    public Integer getStart() {
        return start;
    }

    public String getValue() {
        return value;
    }
}
