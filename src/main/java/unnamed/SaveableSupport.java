/*
 * A static map keyed by the composer's compound key hash holds each value's saved form beside the
 * composer's remembered slot. rememberSaveable either keeps the remembered value or rebuilds it,
 * preferring a restored form over init.
 */
package unnamed;

import java.util.HashMap;

/**
 * Remembered values that are also kept, in their saved form, under the composition key of the
 * call, so a composition rebuilt with the same keys gets the value back instead of a new one.
 */
public final class SaveableSupport {
    private static final HashMap<Long, Object> saved = new HashMap<>();

    private SaveableSupport() {}

    /** The value made by init, made again only when one of inputs changes. */
    public static Object rememberSaveable(Object[] inputs, Savers.Saver saver, NoArgCallback init, ComposerHandle composer, int changed) {
        boolean inputsChanged = false;
        // Uses non-short-circuit |= so every input is passed to changed on every call, even after
        // one has already changed.
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        long key = composer.compoundKeyHash;
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerDefaults.Empty) {
            // When inputs changed, the stored form is ignored and init runs. On a fresh slot with
            // an entry under the same key, the saver restores that entry instead.
            Object restored = inputsChanged ? null : saved.get(key);
            remembered = restored != null ? saver.restore(restored) : init.invoke();
            saved.put(key, saver.save(remembered));
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
