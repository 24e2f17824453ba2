/*
 * Listener for the three outcomes of one ping; in onSuccess, either the password alone is set, or
 * the token together with the salt.
 */
package com.melrobex.tempus.interfaces;

/**
 * Outcome of a ping to a server: on success, the credentials the request carried (the password
 * {@code p}, or the token {@code t} and salt {@code s}, the others null); otherwise the server's
 * error or a network failure.
 */
public interface SystemCallback {
    void onSuccess(String password, String token, String salt);

    void onError(Exception exception);

    void onNetworkFailure(Exception exception);
}
