/*
 * Holds the code and message of a failed call; code is an Integer, so an error object without one
 * leaves it null rather than 0.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * The {@code error} of a failed response: the Subsonic error code (e.g. 40 wrong credentials,
 * 70 not found) and its message.
 */
public class SubsonicError {
    private Integer code;
    private String message;

    public SubsonicError() {
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
