/*
 * Returns a value chosen by kind; only kind 26 is handled.
 */
package unnamed;

import java.util.UUID;

/**
 * Merged factory lambda picked by kind. Kind 26 makes a new random UUID.
 */
public final class FactoryLambda implements NoArgCallback {
    public final int kind;

    public FactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                // A fresh random UUID on every call.
                return UUID.randomUUID();
            default:
                // Any other kind throws, naming it.
                throw new IllegalStateException("Unknown factory kind " + kind);
        }
    }
}
