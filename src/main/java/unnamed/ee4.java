/*
 * Abstract base holding the fields a date-field watcher uses; all are public and mutable, and each
 * stays null until it is assigned.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Watches a typed date (DeferredTask 1): l and u are the field's layouts, p the out-of-range
 * format, v the date check and t what runs when the date is invalid.
 */
public abstract class ee4 {
    public TextInputLayout l;
    public TextInputLayout u;
    public String p;
    public fe4 v;
    public pd1 t;
}
