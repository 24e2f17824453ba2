/*
 * A single-method callback with no arguments, so a lambda can implement it.
 */
package com.melrobex.tempus.interfaces;

/**
 * Told when the radio station editor closes after a change.
 */
public interface RadioCallback {
    void onDismiss();
}
