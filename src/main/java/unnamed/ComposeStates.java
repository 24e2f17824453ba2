/*
 * Supplies helpers that composables call with a ComposeContext to hold state, run effects keyed on
 * values, set node properties and build saved state. Each helper that touches the composer reads
 * its slots in a fixed order, so the calls must come in the same order on every pass.
 */
package unnamed;

import android.os.Bundle;

/** State helpers for composables: mutable and remembered state, effects, node setters, saved state. */
public final class ComposeStates {
    private ComposeStates() {}

    public static StateHolder mutableStateOf(Object value) {
        StateHolder holder = new StateHolder(el3.STRUCTURAL);
        holder.setValue(value);
        return holder;
    }

    /** A remembered state whose value is replaced by value on every composition. */
    public static StateHolder rememberUpdated(Object value, ComposeContext composer) {
        // Uses one slot: the holder is created and stored on the first pass only, then reused on
        // later passes.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        StateHolder holder = (StateHolder) remembered;
        // The value is set on every call, including the first, so readers of the holder always see
        // the latest argument.
        holder.setValue(value);
        return holder;
    }

    /** Runs effect with the composer once, and again whenever key changes. */
    public static void launchedEffect(TwoArgFunction effect, ComposeContext composer, Object key) {
        // changed uses one slot and is true on the first pass. The effect therefore runs at once,
        // during composition, with key as its first argument.
        if (composer.changed(key)) {
            effect.invoke(key, composer);
        }
    }

    public static void launchedEffectWithKeys(Object firstKey, Object secondKey, TwoArgFunction effect, ComposeContext composer) {
        // The non-short-circuit | calls changed for both keys every time, so both slots stay in
        // place and both stored keys update; only firstKey reaches the effect.
        boolean changed = composer.changed(firstKey) | composer.changed(secondKey);
        if (changed) {
            effect.invoke(firstKey, composer);
        }
    }

    public static void updateSet(TwoArgFunction setter, ComposeContext composer, Object value) {
        composer.set(setter, value);
    }

    /** Re-applies the node's compound key hash when the node is first inserted. */
    public static void updateInit(ComposeContext composer) {
        // Only a newly inserted node gets the key hash, and set then calls the setter because
        // inserting is true.
        if (composer.inserting) {
            composer.set(UiConstants.SET_KEY_HASH, Long.hashCode(composer.compoundKeyHash));
        }
    }

    /** Saved-handle state from the restored bundle, falling back to the defaults. */
    public static SavedStateData createSavedState(Bundle restored, Bundle defaults) {
        Bundle state = new Bundle();
        // Defaults go in first and restored values after, so restored values win on shared keys:
        // defaults x=1 and restored x=2 give x=2. With both bundles null the result is empty.
        if (defaults != null) {
            state.putAll(defaults);
        }
        if (restored != null) {
            state.putAll(restored);
        }
        return new SavedStateData(state);
    }
}
