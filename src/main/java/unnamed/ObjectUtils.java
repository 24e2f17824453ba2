/*
 * Gathers static helpers for null-safe equality, int comparison, the error for an uninitialised
 * property, coroutine launching and text line lookup. It also holds Compose-style remember, effect
 * and node-property helpers that go through a composer handle. These keep their state in the
 * composer's remembered value, detect changes with changed and write into the current node. An
 * instance only carries outline bounds.
 */
package unnamed;

import android.text.Layout;

import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small shared checks that the code reaches under this one name: null-safe equality, char
 * comparison, the error for a late-initialised property read before it is set, coroutine launch,
 * snapshot state and text line lookup. An instance is an outline made from a shape.
 */
public final class ObjectUtils {
    /** As an outline made from a shape (Compose's Outline): its bounds. */
    private final RectF2 bounds;

    public ObjectUtils(RectF2 bounds) {
        this.bounds = bounds;
    }

    public RectF2 getBounds() {
        return bounds;
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise first.equals(second)
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Both this and equalsValue delegate to areEqual, so all three names agree on every pair.
     */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Integer.compare avoids the wrap-around of subtraction: compare(Integer.MIN_VALUE, 1) is
        // negative, while MIN_VALUE - 1 would be positive.
        return Integer.compare(first, second);
    }

    /** Throws the error for a property that is read before it is set. */
    public static void throwUninitialized(String propertyName) {
        // The message names the property, so the failing read can be found.
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A snapshot state holding value, whose writes of a structurally equal value are skipped. */
    public static ParcelableMutableState wrap(Object value) {
        // With structural equality, setting a value that equals the current one does not count as
        // a change.
        return new ParcelableMutableState(value, EqualityPolicy.STRUCTURAL_EQUALITY);
    }

    /**
     * Launches block in scope. defaults is Kotlin's default-argument mask: with bit 1 set the
     * context is the scope's own (context is then ignored); the start is always the default one.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Bit 1 of defaults selects EmptyCoroutineContext, which adds nothing to the scope's
        // context; otherwise the given context is combined with the scope's.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * The line of offset; an offset at a line boundary belongs to the line before it when upstream
     * is true, and to the line after it otherwise.
     */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Inside a line and away from both of its ends, the direction does not matter.
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (lineStart == offset) {
            return upstream ? line - 1 : line;
        }
        // Here offset equals lineEnd, and a next line exists because offset is below the text
        // length.
        return upstream ? line : line + 1;
    }

    /** A remembered state whose value is set to value on every composition. */
    public static StateBox rememberUpdated(Object value, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        // The first composition finds the Empty marker and stores a new StateBox; later
        // compositions reuse it.
        if (remembered == ComposerDefaults.Empty) {
            remembered = newState(value);
            composer.updateRememberedValue(remembered);
        }
        StateBox state = (StateBox) remembered;
        // Writing value on every call keeps the shared state current for readers that hold it
        // between compositions.
        state.setValue(value);
        return state;
    }

    /** A coroutine scope for a composable to launch work in. */
    public static ScopeHandle createScope(ComposerHandle composer) {
        // Each call returns a new ScopeHandle.
        return new ScopeHandle();
    }

    /**
     * Runs effect with key when key first appears or changes; what the effect returns is kept, and
     * when it is a callback it is run before the effect runs again.
     */
    public static void disposableEffect(Object key, UnaryCallback effect, ComposerHandle composer) {
        // changed is evaluated on every call, whether or not the remembered value is empty.
        boolean changed = composer.changed(key);
        Object disposer = composer.rememberedValue();
        // Example: the first call with key "a" runs effect; a later call with "a" does nothing; a
        // call with "b" first runs the result stored for "a" if it is a NoArgCallback, then runs
        // effect and stores its new result.
        if (changed || disposer == ComposerDefaults.Empty) {
            if (disposer instanceof NoArgCallback) {
                ((NoArgCallback) disposer).invoke();
            }
            composer.updateRememberedValue(effect.invoke(key));
        }
    }

    /** Runs effect once the current composition is done. */
    public static void sideEffect(NoArgCallback effect, ComposerHandle composer) {
        // The composer keeps the effect and runs it later, not now.
        composer.recordSideEffect(effect);
    }

    public static StateBox newState(Object value) {
        return new StateBox(value);
    }

    /** Stores value in the current node under setter when the node is new or the value changed. */
    public static void setNodeValue(Object setter, ComposeContext composer, Object value) {
        // changed is called before the test, so it runs even while inserting, which a
        // short-circuited condition would skip.
        boolean changed = composer.changed(value);
        // Writes under setter as key, replacing any earlier value for it; unchanged values on an
        // existing node are left alone.
        if (composer.inserting || changed) {
            composer.currentNode.properties.put(setter, value);
        }
    }

    /** Stamps a newly inserted node with the compound key hash of where it was created. */
    public static void applyKeyHash(ComposeContext composer) {
        if (composer.inserting) {
            // Long.hashCode folds the 64-bit key hash into an int by XOR of its halves; nodes
            // reused from earlier compositions keep their existing stamp.
            composer.currentNode.properties.put(ComposeSlots.setKeyHash, Long.hashCode(composer.compoundKeyHash));
        }
    }
}
