/*
 * Holds no state itself; everything remembered lives in the composer passed to each call, at the
 * point of the composition where the call is made.
 */
package unnamed;

/**
 * Remembered state for composables.
 */
public final class ViewModelStores {
    private ViewModelStores() {
    }

    /**
     * The value remembered at this point of the composition, made by init on first composition
     * and again whenever one of the inputs changes. saver turns the value into its saved form.
     */
    public static Object viewModel(Object[] inputs, FieldRef saver, ContentSupplier init, ComposeContext composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            // Uses |= rather than || so that composer.changed runs for every input, even after one
            // has already reported a change.
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        // EMPTY marks a slot never written, so the first composition always runs init; with
        // unchanged inputs and a stored value, that value is returned untouched.
        if (inputsChanged || value == ComposerConstants.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
