/*
 * Tests candidate values for a setting: accepts checks the runtime type first, then applies the
 * optional check.
 */
package unnamed;

import java.util.function.Predicate;

/**
 * What a setting may hold: a value of its type, which the check (if any) accepts.
 */
public final class SettingSpec {
    public final ga4 type;
    public final Predicate check;

    public SettingSpec(ga4 type) {
        this(type, null);
    }

    public SettingSpec(ga4 type, Predicate check) {
        this.type = type;
        this.check = check;
    }

    public boolean accepts(Object value) {
        // BOOLEAN wants a Boolean, INT an Integer, and any other type a String.
        boolean typed = type == ga4.BOOLEAN ? value instanceof Boolean : type == ga4.INT ? value instanceof Integer : value instanceof String;
        // A null check accepts every correctly typed value.
        return typed && (check == null || check.test(value));
    }
}
