/*
 * Static helpers for lists, iterables and sets. Every helper that returns a collection builds a
 * new one and leaves its inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Kotlin-style collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    /** A new list holding the list's elements followed by the others. */
    public static ArrayList plus(Collection list, Iterable others) {
        ArrayList result = new ArrayList(list);
        for (Object item : others) {
            result.add(item);
        }
        return result;
    }

    public static List toList(Iterable items) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    public static Object getOrNull(int index, List list) {
        // Negative and too-large indexes both give null, as does a null element, so the two cases
        // cannot be told apart.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object first(List list) {
        // Fails with NoSuchElementException rather than the list's IndexOutOfBoundsException.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Every element but the first; empty when the list has at most one. */
    public static List dropFirst(List list) {
        // The sublist is copied, so the result does not change when the source list does. For [a,
        // b, c] it gives [b, c].
        return list.size() <= 1 ? new ArrayList() : new ArrayList(list.subList(1, list.size()));
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return IterableUtils.sizeOrDefault(items, defaultSize);
    }

    /** The elements in natural order, as a new list. */
    public static List sorted(Iterable items) {
        List result = toList(items);
        // The elements must be mutually Comparable, or the sort throws ClassCastException.
        Collections.sort(result);
        return result;
    }

    /**
     * Joins the elements with the separator between the prefix and postfix (null means ""); a
     * null transform uses String.valueOf. The flags are unused.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int flags) {
        // For items 1, 2, 3, separator ", ", prefix "[" and postfix "]", the result is "[1, 2,
        // 3]".
        StringBuilder builder = new StringBuilder(prefix != null ? prefix : "");
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            builder.append(transform != null ? transform.invoke(item) : String.valueOf(item));
            // The separator is added only when another element follows, so no separator trails the
            // last one.
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.append(postfix != null ? postfix : "").toString();
    }

    /** A new set of the elements and the element. */
    public static java.util.Set plusElement(Iterable elements, Object element) {
        // The LinkedHashSet drops duplicates and keeps first-seen order, with the extra element
        // last unless it was already present.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet();
        for (Object item : elements) {
            result.add(item);
        }
        result.add(element);
        return result;
    }

    /** An unmodifiable list of the elements, in their order. */
    public static java.util.List toUnmodifiableList(java.util.Collection elements) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(elements));
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            // Objects.equals lets a null element match a null item.
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
