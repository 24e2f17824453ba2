/*
 * arguments may be null, since Fragment.getArguments returns null when no arguments were set.
 */
package unnamed;

import android.os.Bundle;

/**
 * What a view model is created with besides its class: the owner's arguments.
 */
public final class ViewModelExtras {
    public final Bundle arguments;

    public ViewModelExtras(Bundle arguments) {
        this.arguments = arguments;
    }
}
