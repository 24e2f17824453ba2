/*
 * An exception that carries the UPnP error code of a refused action, both as a field and inside
 * its message.
 */
package com.melrobex.tempus.upnp;

/**
 * A UPnP action that the renderer refused, with the UPnP error code of its fault (716: the
 * resource was not found).
 */
public class UpnpException extends Exception {
    public final int errorCode;

    public UpnpException(int errorCode, String description) {
        // For example, code 716 with description "x" gives the message "UPnP error 716: x".
        super("UPnP error " + errorCode + ": " + description);
        this.errorCode = errorCode;
    }
}
