/*
 * As an IOException, this failure passes through I/O code like any other, and callers can still
 * read its reason.
 */
package com.melrobex.tempus.lan;

import java.io.IOException;

import unnamed.LanFailureReason;

/**
 * A failed pairing with a LAN receiver, with its reason; the pairing screen shows each reason's
 * own message.
 */
public class LanConnectionFailure extends IOException {
    public final LanFailureReason reason;

    public LanConnectionFailure(LanFailureReason reason, Throwable cause) {
        // The message is reason.name(), and the cause is kept with it.
        super(reason.name(), cause);
        this.reason = reason;
    }
}
