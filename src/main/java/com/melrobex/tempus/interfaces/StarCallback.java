package com.melrobex.tempus.interfaces;

/**
 * Told how the server answered a request to star or unstar an item whose starred date was already
 * changed on screen.
 */
public interface StarCallback {
    /** The server made the change; the item already shows it. */
    default void onSuccess() {
    }

    /** The request failed. */
    default void onError() {
    }

    /** The server refused the change. */
    default void onRefused() {
    }
}
