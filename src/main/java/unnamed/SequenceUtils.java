/*
 * Static wrappers that pass their arguments straight to kotlin.sequences.SequencesKt. generate and
 * take return lazy sequences, while joinToString iterates its input at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin sequence helpers, handed on to the standard library.
 */
public final class SequenceUtils {
    private SequenceUtils() {}

    /** seed, next(seed), next(next(seed)), ... until next returns null; a null seed gives nothing. */
    public static Sequence generate(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence take(Sequence sequence, int count) {
        // Yields at most count elements; a negative count makes the library throw
        // IllegalArgumentException.
        return SequencesKt.take(sequence, count);
    }

    /**
     * Joins the transformed elements with separator. defaultMask is the compiler's mask of the
     * parameters left at their defaults; prefix, postfix, limit and truncation always are here.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int defaultMask) {
        // Uses an empty prefix and postfix and a limit of -1, which means no limit. A null
        // transform joins each element's string form.
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", transform);
    }
}
