/*
 * A session command is either predefined, with a nonzero commandCode, or custom, with code 0, an
 * action string and an extras Bundle. toBundle and fromBundle round-trip it through the keys "0",
 * "1" and "2". Equality looks only at the code and the action.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class SessionCommand {

    public static final FixedList d = vq1.n(40010);

    public static final FixedList e;

    public static final String f;
    public static final String g;
    public static final String h;


    public final int commandCode;

    public final String customAction;

    public final Bundle c;

    public SessionCommand(int commandCode) {
        boolean notCustom;
        // Code 0 is reserved for custom commands, so pg1.o receives a flag that is false only for
        // 0.
        if (commandCode != 0) {
            notCustom = true;
        } else {
            notCustom = false;
        }

        pg1.o("commandCode shouldn't be COMMAND_CODE_CUSTOM", notCustom);
        this.commandCode = commandCode;
        this.customAction = "";
        this.c = Bundle.EMPTY;
    }

    public SessionCommand(String customAction, Bundle bundle) {
        this.commandCode = 0;
        customAction.getClass();
        this.customAction = customAction;
        // Copies the extras into a new Bundle, so later changes to the caller's bundle do not
        // alter this command.
        this.c = new Bundle(Objects.requireNonNull(bundle));
    }

    public static SessionCommand fromBundle(Bundle bundle) {
        int code = bundle.getInt(f, 0);
        // A nonzero code takes precedence, and the action and extras keys are then ignored.
        if (code != 0) {
            return new SessionCommand(code);
        }
        String action = bundle.getString(g);
        // A custom entry without an action string throws NullPointerException here.
        action.getClass();
        Bundle extras = w35.n(bundle.getBundle(h));
        return new SessionCommand(action, extras == null ? Bundle.EMPTY : extras);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(f, this.commandCode);
        bundle.putString(g, this.customAction);
        bundle.putBundle(h, this.c);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof SessionCommand)) {
            return false;
        } else {
            SessionCommand other = (SessionCommand) o;
            return this.commandCode == other.commandCode && TextUtils.equals(this.customAction, other.customAction);
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        Integer code = this.commandCode;
        values[0] = this.customAction;
        values[1] = code;
        return Objects.hash(values);
    }

    static {
        Object[] codes = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
        ux.j(7, codes);
        e = vq1.h(7, codes);
        String marker = w35.a;
        // The base-36 strings of 0, 1 and 2 are just "0", "1" and "2", which keeps the Bundle keys
        // short.
        f = Integer.toString(0, 36);
        g = Integer.toString(1, 36);
        h = Integer.toString(2, 36);
    }
}
