/*
 * Identifies a custom session command by its action; this constructor always sets code 0.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * A session command: a predefined command code, or code 0 with a custom action and its extras.
 */
public final class Command {
    public final int code;
    public final String action;
    public final Bundle extras;

    public Command(String action, Bundle extras) {
        this.code = 0;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        // Extras are left out of equality, so two commands with the same action but different
        // extras are equal and collapse to one entry in a set.
        return o instanceof Command && ((Command) o).code == code && Objects.equals(((Command) o).action, action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, action);
    }
}
