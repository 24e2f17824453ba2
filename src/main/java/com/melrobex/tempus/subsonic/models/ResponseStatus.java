/*
 * Keeps the two status strings as constants to compare with a response's status; the private
 * constructor stops the class from being instantiated.
 */
package com.melrobex.tempus.subsonic.models;

/**
 * The values of the {@code status} of a Subsonic response: {@code "ok"} or {@code "failed"} (then
 * the response carries an {@code error}).
 */
public final class ResponseStatus {
    public static final String OK = "ok";
    public static final String FAILED = "failed";

    private ResponseStatus() {}
}
