/*
 * Bundles several unrelated jobs in one class whose five Object fields take a different role for
 * each constructor, and the methods cast those fields back to the types their matching constructor
 * stored. The paragraph constructor flattens nested paragraph styles into back-to-back ranges and
 * turns each one into a text segment. The span-tree constructor sorts event times for findSegment
 * and getTimestamp, and buildSpans turns the tree into image and text cues. The no-argument
 * constructor backs subscribeOnce and dispatchPending, a lock-guarded subscriber list with a
 * packed count and generation, and the Layout constructor backs getCursorX with per-paragraph bidi
 * data. Other constructors handle asset links in the main activity, keyed values with listeners, a
 * playlist reply and a median-cut color palette.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.models.Genre;
import com.melrobex.tempus.ui.activity.MainActivity;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChildCallback implements SegmentSource, Callback, TextSource {
    /**
     * Orders the color boxes in the median-cut priority queue built by the palette constructor;
     * each poll returns the box this comparator ranks first, and that box is split next.
     */
    public static final OrderedComparator BOX_COMPARATOR = new OrderedComparator(12);
    /**
     * values, source, first, second and entries are untyped slots: each constructor stores its own
     * types in them and the methods cast them back, so a method called on an instance from a
     * different constructor can fail with a ClassCastException.
     */
    public Object values;
    public final Object source;
    public Object first;
    public Object second;
    public final Object entries;

    /**
     * Splits styled text into paragraph segments. Sorted paragraph annotations are flattened,
     * using a stack of open ranges, into back-to-back ranges. Each range then becomes a
     * TextSegment holding its substring, its clipped spans, its merged style and its rebased
     * placeholders. Here values must hold the placeholder list.
     */
    public ChildCallback(ListValue source, PlayerState playerState, List values, FloatSource2 alignment,
                                 Preferences textAlign, boolean hyphenation) {
        this.source = source;
        this.values = values;
        // Both lazies capture this instance and are read through getMinWidth and getMaxWidth.
        first = Lazies.create(LazyMode.NONE, new LazyFactory(this, 0));
        second = Lazies.create(LazyMode.NONE, new LazyFactory(this, 1));
        BlockTasker base = playerState.paragraphStyle;
        int textDefaultFlags = SpanUtils.DEFAULT_FLAGS;
        ArrayList annotations = source.paragraphs;
        String text = source.text;
        EmptyImmutableList emptyList = EmptyImmutableList.INSTANCE;
        List textStyles;
        if (annotations != null) {
            // The stack walk below handles ranges in this sorted order, emitting each gap as it
            // moves forward.
            textStyles = ListUtils.sortedWith(annotations, new OrderedComparator(10));
        } else {
            textStyles = emptyList;
        }
        // sub is the offset up to which output ranges have been emitted; sw holds the still-open
        // ranges, innermost last.
        List paragraphStyles = new ArrayList();
        RangeStack sw = new RangeStack();
        int sub = 0;
        Iterator styleIterator = textStyles.iterator();

        // Example: text of length 10 with annotations [2,5) A and [5,8) B. An empty stack first
        // emits [0,2) with the base style. The next pass emits [2,5) A and pops it. The tail loops
        // then add [5,8) B and [8,10) base.
        while (styleIterator.hasNext()) {
            Range spanRange = (Range) styleIterator.next();
            BlockTasker newStyle = base.merge((BlockTasker) spanRange.item);
            int subStart = spanRange.start;
            int subEnd = spanRange.end;
            // A reversed range only logs a warning; processing goes on with it as given.
            if (subStart > subEnd) {
                Diagnostics.warn("Reversed range is not supported");
            }

            // close the stacked ranges that end before this one starts
            while (sub < subStart) {
                if (!sw.isEmpty()) {
                    Range range = (Range) sw.last();
                    int end = range.end;
                    Object tmp = range.item;
                    // If the open range ends by the new start, it is emitted up to its end and
                    // every stacked range ending at that offset is popped. Otherwise only the part
                    // up to the new start is emitted and the range stays open.
                    if (subStart >= end) {
                        paragraphStyles.add(new Range(sub, end, tmp));
                        sub = range.end;

                        while (!sw.isEmpty() && sub == ((Range) sw.last()).end) {
                            sw.removeLast();
                        }
                    } else {
                        paragraphStyles.add(new Range(sub, subStart, tmp));
                        sub = subStart;
                    }
                } else {
                    paragraphStyles.add(new Range(sub, subStart, base));
                    sub = subStart;
                }
            }

            Range last = (Range) sw.lastOrNull();
            if (last != null) {
                int lastEnd = last.end;
                Object lastStyle = last.item;
                int lastStart = last.start;
                // Identical bounds merge both styles into one stack entry instead of nesting them.
                if (lastStart == subStart && lastEnd == subEnd) {
                    sw.removeLast();
                    BlockTasker tmpStyle = ((BlockTasker) lastStyle).merge(newStyle);
                    sw.addLast(new Range(subStart, subEnd, tmpStyle));
                } else if (lastStart == lastEnd) {
                    paragraphStyles.add(new Range(lastStart, lastEnd, lastStyle));
                    sw.removeLast();
                    sw.addLast(new Range(subStart, subEnd, newStyle));
                } else {
                    // A range that starts inside the open one but ends past it is rejected, and
                    // construction ends by throwing.
                    if (lastEnd < subEnd) {
                        Errors.unsupported();
                        throw null;
                    }

                    // A contained range inherits its parent's style. For example, [0,10) A
                    // followed by [2,4) B emits [0,2) A and stacks [2,4) with A merged with B;
                    // once that closes, [4,10) A is emitted.
                    BlockTasker tmpStyle = ((BlockTasker) lastStyle).merge(newStyle);
                    sw.addLast(new Range(subStart, subEnd, tmpStyle));
                }
            } else {
                sw.addLast(new Range(subStart, subEnd, newStyle));
            }
        }

        int length = text.length();

        // Drains the stack after the last annotation: each open range is emitted from sub to its
        // end, and all entries sharing that end are popped.
        while (sub <= length) {
            if (sw.isEmpty()) {
                break;
            }

            Range lastSw = (Range) sw.last();
            Object lastSwStyle = lastSw.item;
            int lastSwEnd = lastSw.end;
            paragraphStyles.add(new Range(sub, lastSwEnd, lastSwStyle));

            while (!sw.isEmpty() && lastSwEnd == ((Range) sw.last()).end) {
                sw.removeLast();
            }

            sub = lastSwEnd;
        }

        // Text past every annotated range gets the base style.
        if (sub < text.length()) {
            paragraphStyles.add(new Range(sub, text.length(), base));
        }

        // When nothing was emitted, one empty range is added, so entries never ends up empty.
        if (paragraphStyles.isEmpty()) {
            paragraphStyles.add(new Range(0, 0, base));
        }

        List segments = new ArrayList(paragraphStyles.size());
        Iterator paragraphIterator = paragraphStyles.iterator();

        while (paragraphIterator.hasNext()) {
            Range paragraph = (Range) paragraphIterator.next();
            int subStart = paragraph.start;
            int subEnd = paragraph.end;
            String paragraphText = subStart != subEnd ? text.substring(subStart, subEnd) : "";
            List spanStyles = null;
            List allSpans = source.spans;
            // Spans whose item is a BlockTasker are paragraph styles, already applied above, so
            // they are left out here.
            if (subStart != subEnd && allSpans != null) {
                spanStyles = new ArrayList(allSpans.size());
                int spanCount = allSpans.size();
                // A range covering the whole text keeps span offsets unchanged; any other range
                // clips and rebases them.
                if (subStart == 0 && subEnd >= text.length()) {
                    for (int i = 0; i < spanCount; i++) {
                        Object span = allSpans.get(i);
                        if (!(((Range) span).item instanceof BlockTasker)) {
                            spanStyles.add(span);
                        }
                    }
                } else {
                    for (int i = 0; i < spanCount; i++) {
                        Range span = (Range) allSpans.get(i);
                        int spanStart = span.start;
                        if (!(span.item instanceof BlockTasker)) {
                            int spanEnd = span.end;
                            if (SpanUtils.overlaps(subStart, subEnd, spanStart, spanEnd)) {
                                // Clips to the paragraph and then shifts to paragraph-relative
                                // offsets: span [3,6) in paragraph [5,8) becomes [5,6) and then
                                // [0,1).
                                int start = Bounds.coerceIn(spanStart, subStart, subEnd) - subStart;
                                int end = Bounds.coerceIn(spanEnd, subStart, subEnd) - subStart;
                                spanStyles.add(new Range(start, end, (SpanItem) span.item, span.tag));
                            }
                        }
                    }
                }
            }

            if (spanStyles == null) {
                spanStyles = emptyList;
            }

            ListValue paragraph1 = new ListValue(paragraphText, spanStyles);
            BlockTasker spanStyle1 = (BlockTasker) paragraph.item;
            if (spanStyle1.direction == 0) {
                // an unset direction falls back to the base style's one
                spanStyle1 = new BlockTasker(spanStyle1.align, base.direction, spanStyle1.lineHeight, spanStyle1.indent,
                        spanStyle1.platformStyle, spanStyle1.lineHeightStyle, spanStyle1.lineBreak, spanStyle1.hyphens,
                        spanStyle1.motion);
            }

            // The paragraph's style is merged onto the base again and paired with the shared span
            // style.
            PlayerState mergedStyle = new PlayerState(playerState.spanStyle, base.merge(spanStyle1));
            List paragraphSpans = paragraph1.spans == null ? emptyList : paragraph1.spans;
            List placeholders = (List) this.values;
            List paragraphPlaceholders = new ArrayList(placeholders.size());
            int placeholderCount = placeholders.size();

            for (int i = 0; i < placeholderCount; i++) {
                Range placeholder = (Range) placeholders.get(i);
                int start = placeholder.start;
                int end = placeholder.end;
                // Each placeholder overlapping the paragraph is rebased by subStart, so [6,7) in
                // [5,8) becomes [1,2). One that crosses the paragraph edge only logs a warning.
                if (SpanUtils.overlaps(subStart, subEnd, start, end)) {
                    if (subStart > start || end > subEnd) {
                        Diagnostics.warn("placeholder can not overlap with paragraph.");
                    }

                    paragraphPlaceholders.add(new Range(start - subStart, end - subStart, placeholder.item));
                }
            }

            segments.add(new TextSegment(new TextBlock(paragraphText, mergedStyle, paragraphSpans, paragraphPlaceholders,
                    textAlign, alignment, hyphenation), subStart, subEnd));
        }

        entries = segments;
    }

    @Override
    public int findSegment(long mediaTime) {
        // values holds the ascending, duplicate-free times from the span-tree constructor. The
        // index from FutureUtils.binarySearchCeil is returned, unless it lies past the last time,
        // in which case the result is -1.
        long[] timestamps = (long[]) this.values;
        int index = FutureUtils.binarySearchCeil(timestamps, mediaTime, false);
        return index < timestamps.length ? index : -1;
    }

    @Override
    public boolean isReady() {
        // True as soon as any segment's block is ready; false when none is.
        ArrayList segments = (ArrayList) this.entries;
        int size = segments.size();

        for (int i = 0; i < size; i++) {
            if (((TextSegment) segments.get(i)).block.isReady()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public long getTimestamp(int index) {
        // index must be inside the time array, or the array access throws.
        return ((long[]) this.values)[index];
    }

    @Override
    public float getMinWidth() {
        // Forces the first lazy created by the paragraph constructor; its value must be a Number.
        return ((Number) ((LazyValue) this.first).getValue()).floatValue();
    }

    @Override
    public float getMaxWidth() {
        return ((Number) ((LazyValue) this.second).getValue()).floatValue();
    }

    /**
     * Adds a subscriber under the lock object held in source. A failure already stored in values
     * is delivered at once. Otherwise the packed counter in entries is incremented, and the
     * subscriber that lifts the count to 1 runs onSubscribe outside the lock. The returned
     * disposable captures the subscriber, this instance and the generation read at subscription
     * time.
     */
    public Disposable subscribeOnce(Subscriber subscriber, ContentSupplier onSubscribe) {
        ResultState holder = new ResultState();
        holder.value = -1;
        boolean isFirst;
        synchronized (this.source) {
            Throwable error = (Throwable) this.values;
            // Once a failure is stored, new subscribers get it immediately, and the static
            // DisplayHelper.LOGGER is returned in place of a new disposable.
            if (error != null) {
                subscriber.onError(error);
                return DisplayHelper.LOGGER;
            }

            AtomicInteger state = (StateCounter) this.entries;
            int prev;
            int newState;
            // Compare-and-set loop that amounts to an atomic increment.
            do {
                prev = state.get();
                newState = prev + 1;
            } while (!state.compareAndSet(prev, newState));

            // the low 27 bits count subscribers, the upper bits hold a generation
            isFirst = (newState & 134217727) == 1;
            // Example: state (2 << 27) | 4 becomes (2 << 27) | 5, which is count 5 and generation
            // 2.
            holder.value = newState >>> 27 & 15;
            ((ObserverList) this.first).add(subscriber);
        }

        // onSubscribe runs outside the lock, so other threads can subscribe while it runs.
        if (isFirst && onSubscribe != null) {
            try {
                onSubscribe.invoke();
            } catch (Throwable t) {
                synchronized (this.source) {
                    // Only the first failure is stored and passed to every registered observer;
                    // later failures are dropped.
                    if ((Throwable) this.values == null) {
                        this.values = t;
                        ObserverList observers = (ObserverList) this.first;
                        Object[] items = observers.content;
                        int count = observers.size;

                        for (int i = 0; i < count; i++) {
                            ((Subscriber) items[i]).onError(t);
                        }

                        ((ObserverList) this.first).clear();
                        AtomicInteger state = (StateCounter) this.entries;
                        int prev;

                        // Clears the count to zero and advances the generation by one modulo 16:
                        // (3 << 27) | 5 becomes 4 << 27, and generation 15 wraps to 0.
                        do {
                            prev = state.get();
                        } while (!state.compareAndSet(prev, ((prev >>> 27 & 15) + 1 & 15) << 27));
                    }
                }
            }
        }

        return new FieldRef(new TaskRunner(subscriber, this, holder, 0));
    }

    /**
     * Swaps the two observer lists so new subscribers join the empty one. It then resets the
     * count, advances the generation, calls fn for each drained subscriber and clears the drained
     * list for reuse at the next swap. fn runs while the lock is held, so subscribeOnce on another
     * thread waits for it.
     */
    public void dispatchPending(DatabaseTask fn) {
        synchronized (this.source) {
            ObserverList tmp = (ObserverList) this.first;
            this.first = (ObserverList) this.second;
            this.second = tmp;
            AtomicInteger state = (StateCounter) this.entries;
            int prev;

            do {
                prev = state.get();
            } while (!state.compareAndSet(prev, ((prev >>> 27 & 15) + 1 & 15) << 27));

            int count = tmp.size;

            for (int i = 0; i < count; i++) {
                fn.invoke(tmp.get(i));
            }

            tmp.clear();
        }
    }

    public float getHorizontalOffset(int offset, boolean primary) {
        Layout layout = (Layout) this.source;
        // An offset past the end of its line is pulled back to the line end before the layout is
        // asked.
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }

        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Builds the cues for resId. The tree collects image requests, then text cues keyed by region
     * into a TreeMap, then applies styles. entries holds the unmodifiable regions map, first the
     * map giving each cue's placement, and second the map of Base64 image data.
     */
    @Override
    public List buildSpans(long resId) {
        SpanTree tree = (SpanTree) this.source;
        Map reg = (Map) this.entries;
        HashMap regionMap = (HashMap) this.first;
        HashMap iconMap = (HashMap) this.second;
        ArrayList iconRequests = new ArrayList();
        tree.collectImageRequests(resId, tree.regionId, iconRequests);
        TreeMap emitted = new TreeMap();
        tree.collectText(resId, false, tree.regionId, emitted);
        tree.applyStyles(resId, reg, regionMap, tree.regionId, emitted);
        ArrayList result = new ArrayList();
        Iterator requestIterator = iconRequests.iterator();

        while (requestIterator.hasNext()) {
            Pair pair = (Pair) requestIterator.next();
            // A request whose key has no encoded entry is skipped, so no cue is made for it.
            String encoded = (String) iconMap.get(pair.second);
            if (encoded == null) {
                continue;
            }

            // Flag 0 is Base64.DEFAULT; BitmapFactory returns null for bytes it cannot decode.
            byte[] bytes = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            StyleInfo style = (StyleInfo) regionMap.get(pair.first);
            result.add(new SubtitleCue(null, null, null, bitmap, style.line, 0, style.lineAnchor, style.position, 0,
                    Integer.MIN_VALUE, -3.4028235E38F, style.width, style.height, false, -16777216, style.verticalType,
                    0.0F, 0));
        }

        // Text cues follow image cues, in the TreeMap's key order.
        for (Map.Entry entry : (Set<Map.Entry>) emitted.entrySet()) {
            StyleInfo ttmlStyle = (StyleInfo) regionMap.get(entry.getKey());
            CaptionCue ttmlCue = (CaptionCue) entry.getValue();
            SpannableStringBuilder builder = (SpannableStringBuilder) ttmlCue.text;

            // Removes the text under each Marker span; each position is read after earlier
            // removals have shifted the text.
            for (Marker span : builder.getSpans(0, builder.length(), Marker.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }

            // collapse runs of spaces into one
            for (int spacePos = 0; spacePos < builder.length(); spacePos++) {
                if (builder.charAt(spacePos) == ' ') {
                    int next = spacePos + 1;
                    int eaten = next;
                    while (eaten < builder.length() && builder.charAt(eaten) == ' ') {
                        eaten++;
                    }

                    int extra = eaten - next;
                    if (extra > 0) {
                        // Deleting the extra characters from spacePos keeps one space: in 'a   b'
                        // the run at index 1 has extra 2, which leaves 'a b'.
                        builder.delete(spacePos, extra + spacePos);
                    }
                }
            }

            // The trims run in this order. ' a  b \n c\n' collapses to ' a b \n c\n', then becomes
            // 'a b \n c\n', 'a b \nc\n' and 'a b\nc\n', and ends as 'a b\nc'.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }

            // Drops the space after a newline; after the collapse above there is at most one.
            for (int spacePos = 0; spacePos < builder.length() - 1; spacePos++) {
                if (builder.charAt(spacePos) == '\n' && builder.charAt(spacePos + 1) == ' ') {
                    builder.delete(spacePos + 1, spacePos + 2);
                }
            }

            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }

            for (int spacePos = 0; spacePos < builder.length() - 1; spacePos++) {
                if (builder.charAt(spacePos) == ' ' && builder.charAt(spacePos + 1) == '\n') {
                    builder.delete(spacePos, spacePos + 1);
                }
            }

            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }

            ttmlCue.line = ttmlStyle.line;
            ttmlCue.lineType = ttmlStyle.lineType;
            ttmlCue.lineAnchor = ttmlStyle.lineAnchor;
            ttmlCue.position = ttmlStyle.position;
            ttmlCue.size = ttmlStyle.width;
            ttmlCue.textSize = ttmlStyle.textSize;
            ttmlCue.textSizeType = ttmlStyle.textSizeType;
            ttmlCue.verticalType = ttmlStyle.verticalType;
            result.add(ttmlCue.build());
        }

        return result;
    }

    /**
     * Cursor x position for offset. Without clamp, this is the layout's own lookup. With clamp, an
     * offset at a line start or end strictly inside the text is resolved from the visual order of
     * its paragraph's bidi runs.
     */
    public float getCursorX(int offset, boolean primary, boolean clamp) {
        ArrayList lineBreaks = (ArrayList) this.entries;
        Layout layout = (Layout) this.source;
        if (!clamp) {
            return getHorizontalOffset(offset, primary);
        }

        int line = ObjectUtils.lineForOffset(layout, offset, clamp);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Offsets strictly inside a line, and further below offset 0 and the text end, use the
        // plain lookup.
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary);
        }

        if (offset != 0 && offset != layout.getText().length()) {
            // entries holds the offsets just past each newline. A hit at index k gives k + 1, and
            // a miss gives the insertion point. For 'ab\ncd' the breaks are [3, 5]; offset 3 hits
            // index 0, gives 1, and the step below moves it back to 0. So a boundary offset
            // belongs to the paragraph that ends there.
            int searchResult = FeatureFlags2.binarySearch(lineBreaks, offset);
            int breakIndex;
            if (searchResult < 0) {
                breakIndex = -(searchResult + 1);
            } else {
                breakIndex = searchResult + 1;
            }

            if (clamp && breakIndex > 0) {
                int previous = breakIndex - 1;
                if (offset == ((Number) lineBreaks.get(previous)).intValue()) {
                    breakIndex = previous;
                }
            }

            // The layout reports -1 for a right-to-left paragraph; the line checked is the one
            // holding the paragraph start.
            boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(
                    breakIndex == 0 ? 0 : ((Number) lineBreaks.get(breakIndex - 1)).intValue())) == -1;
            // Trailing whitespace is kept out of the line bidi, so paragraphEnd is the offset just
            // past the line's last visible character.
            int paragraphEnd = findNonWhitespace(lineEnd, lineStart);
            int paragraphStart = breakIndex == 0 ? 0 : ((Number) lineBreaks.get(breakIndex - 1)).intValue();
            // Line bounds relative to the paragraph start, as createLineBidi expects.
            int chunkStart = lineStart - paragraphStart;
            int chunkEnd = paragraphEnd - paragraphStart;
            ArrayList bidiCache = (ArrayList) this.values;
            boolean[] cached = (boolean[]) this.first;
            Bidi paragraphBidi;
            // Each paragraph's Bidi is computed once and cached in values. first marks which slots
            // are filled, because null is also a valid cached result.
            if (cached[breakIndex]) {
                paragraphBidi = (Bidi) bidiCache.get(breakIndex);
            } else {
                int start = breakIndex == 0 ? 0 : ((Number) lineBreaks.get(breakIndex - 1)).intValue();
                int end = ((Number) lineBreaks.get(breakIndex)).intValue();
                int size = end - start;
                char[] buffer = (char[]) this.second;
                if (buffer == null || buffer.length < size) {
                    buffer = new char[size];
                }

                TextUtils.getChars(layout.getText(), start, end, buffer, 0);
                // A paragraph needing no reordering, or forming a single run, caches null and
                // takes the simple path below. Flag 1 is Bidi.DIRECTION_RIGHT_TO_LEFT and 0 is
                // left-to-right.
                if (Bidi.requiresBidi(buffer, 0, size)) {
                    int flags = layout.getParagraphDirection(layout.getLineForOffset(
                            breakIndex == 0 ? 0 : ((Number) lineBreaks.get(breakIndex - 1)).intValue())) == -1 ? 1 : 0;
                    paragraphBidi = new Bidi(buffer, 0, null, 0, size, flags);
                    if (paragraphBidi.getRunCount() == 1) {
                        paragraphBidi = null;
                    }
                } else {
                    paragraphBidi = null;
                }

                bidiCache.set(breakIndex, paragraphBidi);
                cached[breakIndex] = true;
                // second keeps a spare char buffer for reuse. A buffer handed to a non-null Bidi
                // is not kept as the spare, so later paragraphs do not write into it.
                if (paragraphBidi != null) {
                    char[] current = (char[]) this.second;
                    if (buffer == current) {
                        buffer = null;
                    } else {
                        buffer = current;
                    }
                }

                this.second = buffer;
            }

            Bidi bidi = paragraphBidi != null ? paragraphBidi.createLineBidi(chunkStart, chunkEnd) : null;
            if (bidi != null && bidi.getRunCount() != 1) {
                int runCount = bidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];

                // Run bounds are made absolute by adding lineStart; an odd embedding level means
                // right-to-left.
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(bidi.getRunStart(run) + lineStart, bidi.getRunLimit(run) + lineStart,
                            bidi.getRunLevel(run) % 2 == 1);
                }

                int levelCount = bidi.getRunCount();
                byte[] levels = new byte[levelCount];

                for (int run = 0; run < levelCount; run++) {
                    levels[run] = (byte) bidi.getRunLevel(run);
                }

                // After this call, runs is in visual order from left to right.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At a line start, find the run that begins there. The direction flag flips when
                // primary is set or when the flag matches that run. The caret then goes to the
                // line's left or right edge if the run is visually first or last, and otherwise to
                // the start of the neighbouring run on the side isRtl picks.
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }

                        if (runs[runIndex].start == offset) {
                            break;
                        }

                        runIndex++;
                    }

                    BidiRun curRun = runs[runIndex];
                    if (primary || isRtl == curRun.isRtl) {
                        isRtl = !isRtl;
                    }

                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line);
                    }

                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line);
                    }

                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start);
                }

                // At a line end, trailing whitespace is skipped so the offset matches a run end.
                // Here the flag flips only for a non-primary caret whose direction differs from
                // the run.
                int endOffset = offset > paragraphEnd ? findNonWhitespace(offset, lineStart) : offset;
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }

                    if (runs[runIndex].end == endOffset) {
                        break;
                    }

                    runIndex++;
                }

                BidiRun curRun = runs[runIndex];
                if (!primary && isRtl != curRun.isRtl) {
                    isRtl = !isRtl;
                }

                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }

                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }

                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end);
            }

            // Without multiple runs, the first character's direction decides. In a left-to-right
            // paragraph, primary flips isRtl to true, so a line start returns getLineLeft and a
            // line end returns getLineRight.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl;
            }

            if (offset == lineStart ? isRtl : !isRtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }

        return getHorizontalOffset(offset, primary);
    }

    @Override
    public int getTimestampCount() {
        return ((long[]) this.values).length;
    }

    /**
     * Scans backward from endExclusive and returns the offset just past the last non-whitespace
     * character, or startInclusive if everything between is whitespace. Whitespace here is space,
     * newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000. Line text 'ab  ' with
     * bounds 4 and 0 returns 2.
     */
    public int findNonWhitespace(int endExclusive, int startInclusive) {
        for (; endExclusive > startInclusive; endExclusive--) {
            char current = ((Layout) this.source).getText().charAt(endExclusive - 1);
            if (current != ' ' && current != '\n' && current != '\u1680'
                    && (Comparisons.compare(current, 8192) < 0 || Comparisons.compare(current, 8202) > 0 || current == '\u2007')
                    && current != '\u205f' && current != '\u3000') {
                return endExclusive;
            }
        }

        return endExclusive;
    }

    /**
     * Posts the navigation to the UI thread, so it can be called from any thread.
     */
    public void openFragment(int destId, Bundle args) {
        ((MainActivity) this.source).runOnUiThread(new DispatchRunnable3(this, destId, args, 0));
    }

    /**
     * Routes an asset link by its kind. Song, album and artist are fetched into live results
     * observed against the activity. A playlist is requested through the Subsonic client. Genre
     * and year open the song list page with a bundle, and any other kind shows the unsupported
     * toast. A null asset is ignored.
     */
    public void handleLink(FilterEntry asset) {
        MainActivity activity = (MainActivity) this.source;

        if (asset == null) return;
        String id = (String) asset.value;
        String action = (String) asset.kind;

        switch (action) {
            case "song": {
                LiveResult song = SongRepository.fetchSong(id);
                song.observe(activity, new ArtistObserver(this, song, 0));
                return;
            }
            case "album": {
                String aTitle = LinkUtils.title(asset);
                LiveResult album = EqualityPolicy.fetchByName(id);
                album.observe(activity, new AlbumObserver(this, album, aTitle, 0));
                return;
            }
            case "artist": {
                LiveResult artist = ArtistSync.loadArtist(id);
                artist.observe(activity, new ArtistObserver(this, artist, 1));
                return;
            }
            case "playlist": {
                String pTitle = LinkUtils.title(asset);
                // second holds the ContentRepository from the activity constructor; the response
                // handler fills the live result that the observer watches.
                ContentRepository repository = (ContentRepository) this.second;
                LiveResult playlist = new LiveResult();
                PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
                Log.d("BrowsingClient", "getPlaylist()");
                ((PlaylistService) client.service).getPlaylist(((RequestParams) client.credentials).getParams(), id)
                        .enqueue(new PlaylistResponseHandler(repository, playlist, id, 10));
                playlist.observe(activity, new AlbumObserver(this, playlist, pTitle, 1));
                return;
            }
            case "genre": {
                // Blank genre names are rejected. Otherwise a Genre is built locally with zero
                // counts, not fetched.
                String genreName = id.trim();
                if (genreName.isEmpty()) {
                    Toast.makeText(activity, R.string.asset_link_error_unsupported, Toast.LENGTH_SHORT).show();
                    return;
                }
                Genre genreObj = new Genre();
                genreObj.setGenre(genreName);
                genreObj.setSongCount(0);
                genreObj.setAlbumCount(0);
                Bundle b = new Bundle();
                b.putParcelable("GENRE_OBJECT", genreObj);
                b.putString("MEDIA_BY_GENRE", "MEDIA_BY_GENRE");
                openFragment(R.id.songListPageFragment, b);
                return;
            }
            case "year":
                try {
                    // Non-numeric year text shows the same toast as an unsupported kind.
                    int year = Integer.parseInt(id.trim());
                    Bundle b = new Bundle();
                    b.putInt("year_object", year);
                    b.putString("MEDIA_BY_YEAR", "MEDIA_BY_YEAR");
                    openFragment(R.id.songListPageFragment, b);
                    return;
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, R.string.asset_link_error_unsupported, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                Toast.makeText(activity, R.string.asset_link_error_unsupported, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the value under componentId in source, then notifies the listener in entries and then
     * the one in first; an absent listener is skipped.
     */
    public void putValue(Object value, String componentId) {
        ((LinkedHashMap) this.source).put(componentId, value);
        Listener listener = (Listener) ((LinkedHashMap) this.entries).get(componentId);
        if (listener != null) {
            listener.update(value);
        }

        Listener otherListener = (Listener) ((LinkedHashMap) this.first).get(componentId);
        if (otherListener != null) {
            otherListener.update(value);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ((ItemsListener) this.first).onError();
    }

    @Override
    public void onResponse(Call call, Response resp) {
        ItemsListener listener = (ItemsListener) this.first;
        String playlistId = (String) this.source;
        ContentRepository repository = (ContentRepository) this.second;
        // On success, a DispatchTask2 with the id and name runs on a new thread, off this
        // callback. If song ids were given, a second request sends them before the listener hears
        // back. With no ids, the repository is finished and onSuccess fires at once. An
        // unsuccessful response reports onError.
        if (ContentRepository.isSuccessful(resp)) {
            String finalName = (String) this.values;
            new Thread(new DispatchTask2(repository, playlistId, finalName, 23)).start();
            ArrayList finalIds = (ArrayList) this.entries;
            if (finalIds != null && !finalIds.isEmpty()) {
                PlaylistClient client = App.getSubsonicClient(false).getPlaylistClient();
                Log.d("BrowsingClient", "createPlaylist()");
                ((PlaylistService) client.service).createPlaylist(((RequestParams) client.credentials).getParams(),
                        playlistId, null, finalIds).enqueue(new PlaylistClient(8, repository, listener, false));
                return;
            }
            repository.finish();
            listener.onSuccess();
            return;
        }
        listener.onError();
    }

    /**
     * Reads hsl[0], hsl[1] and hsl[2] as hue, saturation and lightness. With a non-empty filter
     * array, a color is rejected when its lightness is at least 0.95 or at most 0.05, or its hue
     * is 10 to 37 with saturation at most 0.82. These checks read only hsl, not the filter
     * entries. For example, {20, 0.5, 0.5} is rejected and {200, 0.5, 0.5} is kept. Null or empty
     * filters keep everything.
     */
    public boolean isUnwantedColor(float[] hsl) {
        Filter2[] filters = (Filter2[]) this.first;
        if (filters != null && filters.length > 0) {
            for (Filter2 filter : filters) {
                float lightness = hsl[2];
                if (lightness >= 0.95F || lightness <= 0.05F) {
                    return true;
                }

                float hue = hsl[0];
                if (hue >= 10.0F && hue <= 37.0F && hsl[1] <= 0.82F) {
                    return true;
                }
            }
        }
        return false;
    }

    public ChildCallback(ViewGroup backDrop, View shadow, TextView timeDisplayRight, View timeDisplayLeft, ViewGroup decorView, View durationText) {
        this.source = shadow;
        this.values = timeDisplayRight;
        this.entries = timeDisplayLeft;
        this.first = decorView;
        this.second = durationText;
    }

    /**
     * source keeps its own copy of initialData, so putValue does not write into the caller's map;
     * entries and first start as empty listener maps.
     */
    public ChildCallback(Map initialData) {
        this.source = new LinkedHashMap(initialData);
        this.values = new LinkedHashMap();
        this.entries = new LinkedHashMap();
        this.first = new LinkedHashMap();
        this.second = new ChangeTracker(4, this);
    }

    /**
     * Setup for subscribeOnce and dispatchPending. source serves only as the lock, and entries
     * holds the packed count and generation, starting at 0. first is the list subscribers join and
     * second the spare list swapped in on dispatch. values stays null until a failure is stored.
     */
    public ChildCallback() {
        this.source = new Object();
        this.entries = new StateCounter(0);
        this.first = new ObserverList();
        this.second = new ObserverList();
    }

    /**
     * Precomputes paragraph ends for getCursorX. 'ab\ncd' gives [3, 5], 'ab\n' gives [3], and
     * empty text gives [0], so the list is never empty.
     */
    public ChildCallback(Layout layout) {
        this.source = layout;
        ArrayList lineBreaks = new ArrayList();
        int position = 0;
        // offsets just past each newline, ending with the text length
        do {
            position = StringUtils.indexOfChar(layout.getText(), '\n', position, 4);
            if (position < 0) {
                position = layout.getText().length();
            } else {
                position++;
            }
            lineBreaks.add(Integer.valueOf(position));
        } while (position < layout.getText().length());
        this.entries = lineBreaks;
        int size = ((ArrayList) this.entries).size();
        // values and first get one slot per paragraph: the cached Bidi and whether it has been
        // computed.
        ArrayList bidiCache = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            bidiCache.add(null);
        }
        this.values = bidiCache;
        this.first = new boolean[((ArrayList) this.entries).size()];
        ((ArrayList) this.entries).size();
    }

    public ChildCallback(MainActivity activity) {
        this.values = new SongRepository();
        this.entries = new EqualityPolicy(26);
        this.first = new ArtistSync(11);
        this.second = new ContentRepository();
        this.source = activity;
    }

    /**
     * Collects the tree's event times into a TreeSet, which sorts and de-duplicates them, then
     * copies them into the long array read by findSegment, getTimestamp and getTimestampCount.
     */
    public ChildCallback(SpanTree spanTree, HashMap regions, HashMap params, HashMap styles) {
        this.source = spanTree;
        this.first = params;
        this.second = styles;
        this.entries = Collections.unmodifiableMap(regions);
        TreeSet keys = new TreeSet();
        int index = 0;
        spanTree.collectEventTimes(keys, false);
        long[] timestamps = new long[keys.size()];
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            timestamps[index] = (Long) iterator.next();
            ++index;
        }
        this.values = timestamps;
    }

    public ChildCallback(ViewGroup root, View firstView, View secondView, View thirdView, TextView label) {
        this.source = root;
        this.values = firstView;
        this.entries = secondView;
        this.first = thirdView;
        this.second = label;
    }

    /**
     * Median-cut palette. Each pixel in array is replaced in place by its 15-bit color and counted
     * in the histogram in values; unwanted colors are zeroed, and source lists the colors that
     * remain. If they fit within numberColors, each one becomes a sample directly. Otherwise boxes
     * are split until there are numberColors of them, and each box's weighted mean becomes a
     * sample unless that mean is unwanted.
     */
    public ChildCallback(int[] array, int numberColors, Filter2[] filters) {
        this.second = new float[3];
        this.first = filters;
        // one counter per 15-bit (5 bits per channel) color
        int[] histogram = new int[32768];
        this.values = histogram;
        for (int j = 0; j < array.length; ++j) {
            int color = array[j];
            // Example: r, g, b of 200, 80, 24 become 25, 10, 3 and pack to (25 << 10) | (10 << 5)
            // | 3 = 25923.
            int r = shiftBits(Color.red(color), 8, 5);
            int g = shiftBits(Color.green(color), 8, 5);
            int quantizedColor = shiftBits(Color.blue(color), 8, 5) | (r << 10 | g << 5);
            array[j] = quantizedColor;
            histogram[quantizedColor]++;
        }
        int distinctColors = 0;
        for (int color2 = 0; color2 < 32768; ++color2) {
            if (histogram[color2] > 0) {
                // Whether a color is unwanted is judged on the 8-bit expansion of the quantized
                // color, not on the original pixel.
                int bitmapColor = Color.rgb(shiftBits(color2 >> 10 & 31, 5, 8), shiftBits(color2 >> 5 & 31, 5, 8),
                        shiftBits(color2 & 31, 5, 8));
                float[] outputColor = (float[]) this.second;
                ThreadLocal cache = ColorUtils.CACHE;
                ColorUtils.toHsl(Color.red(bitmapColor), Color.green(bitmapColor), Color.blue(bitmapColor), outputColor);
                if (isUnwantedColor(outputColor)) {
                    histogram[color2] = 0;
                }
            }
            if (histogram[color2] > 0) {
                ++distinctColors;
            }
        }
        this.source = new int[distinctColors];
        int j = 0;
        for (int i = 0; i < 32768; ++i) {
            if (histogram[i] > 0) {
                ((int[]) this.source)[j] = i;
                ++j;
            }
        }
        // Few enough colors: one sample per color with its pixel count, without any merging.
        if (distinctColors <= numberColors) {
            this.entries = new ArrayList();
            for (int k = 0; k < distinctColors; ++k) {
                int color = ((int[]) this.source)[k];
                ((ArrayList) this.entries).add(new ColorSample(Color.rgb(shiftBits(color >> 10 & 31, 5, 8),
                        shiftBits(color >> 5 & 31, 5, 8), shiftBits(color & 31, 5, 8)), histogram[color]));
            }
        } else {
            PriorityQueue<ColorBox> pq = new PriorityQueue<ColorBox>(numberColors, BOX_COMPARATOR);
            pq.offer(new ColorBox(this, 0, ((int[]) this.source).length - 1));
            // Splits until numberColors boxes exist, stopping early if the queue is empty or the
            // polled box holds a single color.
            while (pq.size() < numberColors) {
                ColorBox colorBox = pq.poll();
                if (colorBox == null) {
                    break;
                }
                int upper = colorBox.lastIndex;
                int lower = colorBox.firstIndex;
                if (upper + 1 - lower <= 1) {
                    break;
                }
                ChildCallback owner = colorBox.histogram;
                if (upper + 1 - lower <= 1) {
                    Failures.raise("Can not split a box with only 1 color");
                    throw null;
                }
                // The widest channel range chooses the split axis: -3 is red, -2 green and -1
                // blue, and ties go to red, then green.
                int rLength = colorBox.maxR - colorBox.minR;
                int gLength = colorBox.maxG - colorBox.minG;
                int bLength = colorBox.maxB - colorBox.minB;
                int dimension;
                if (rLength >= gLength && rLength >= bLength) {
                    dimension = -3;
                } else if (gLength >= rLength && gLength >= bLength) {
                    dimension = -2;
                } else {
                    dimension = -1;
                }
                int[] colors = (int[]) owner.source;
                int[] frequencies = (int[]) owner.values;
                // The chosen channel is rotated into the top five bits so a plain integer sort
                // orders by it, then rotated back; red is already on top, so -3 changes nothing.
                rotateColorBits(colors, dimension, lower, upper);
                Arrays.sort(colors, lower, colorBox.lastIndex + 1);
                rotateColorBits(colors, dimension, lower, colorBox.lastIndex);
                // The split falls at the first color where the running count reaches half of the
                // box's sum, capped at upperIndex - 1 so the new box is never empty. Counts 1, 1,
                // 5, 1 over indices 0 to 3 with sum 8 reach 4 at index 2, giving boxes 0..2 and
                // 3..3.
                int cumulatedMax = colorBox.sum / 2;
                int cumulatedCount = 0;
                int index = lower;
                while (true) {
                    int upperIndex = colorBox.lastIndex;
                    if (index > upperIndex) {
                        break;
                    }
                    cumulatedCount += frequencies[colors[index]];
                    if (cumulatedCount >= cumulatedMax) {
                        lower = Math.min(upperIndex - 1, index);
                        break;
                    }
                    index++;
                }
                ColorBox colorBox2 = new ColorBox(owner, lower + 1, colorBox.lastIndex);
                colorBox.lastIndex = lower;
                colorBox.fit();
                pq.offer(colorBox2);
                pq.offer(colorBox);
            }
            // A PriorityQueue iterator has no defined order, so the samples are not ranked.
            ArrayList<ColorSample> swatches = new ArrayList<ColorSample>(pq.size());
            for (ColorBox colorBox : pq) {
                ChildCallback owner = colorBox.histogram;
                int[] colors = (int[]) owner.source;
                int[] frequencies = (int[]) owner.values;
                int redSum = 0;
                int population = 0;
                int greenSum = 0;
                int blueSum = 0;
                // Population-weighted mean of each 5-bit channel, rounded and widened back to 8
                // bits.
                for (int index = colorBox.firstIndex; index <= colorBox.lastIndex; index++) {
                    int color = colors[index];
                    int colorCount = frequencies[color];
                    population += colorCount;
                    redSum = (color >> 10 & 31) * colorCount + redSum;
                    greenSum = (color >> 5 & 31) * colorCount + greenSum;
                    blueSum += colorCount * (color & 31);
                }
                float total = population;
                int redMean = Math.round(redSum / total);
                int greenMean = Math.round(greenSum / total);
                int blueMean = Math.round(blueSum / total);
                ColorSample swatch = new ColorSample(Color.rgb(shiftBits(redMean, 5, 8), shiftBits(greenMean, 5, 8),
                        shiftBits(blueMean, 5, 8)), population);
                if (!isUnwantedColor(swatch.getHsl())) {
                    swatches.add(swatch);
                }
            }
            this.entries = swatches;
        }
    }

    public ChildCallback(ContentRepository repository, String playlistId, String name, ArrayList songIds, ItemsListener listener) {
        this.second = repository;
        this.source = playlistId;
        this.values = name;
        this.entries = songIds;
        this.first = listener;
    }

    /**
     * Rescales a channel by shifting, then masks it to targetBits. 200 from 8 bits to 5 gives 25,
     * and 25 back to 8 bits gives 200; bits dropped on the way down are not restored, so 207 also
     * comes back as 200.
     */
    public static int shiftBits(int bits, int originalBits, int targetBits) {
        return (targetBits > originalBits ? bits << targetBits - originalBits : bits >> originalBits - targetBits)
                & (1 << targetBits) - 1;
    }

    /**
     * Swaps bit fields of the 15-bit colors from index size through colorsToFilter inclusive: -2
     * swaps green with red, and -1 swaps blue with red. Each swap is its own inverse, so a second
     * call restores the colors; any other element value leaves the array unchanged.
     */
    public static void rotateColorBits(final int[] array, final int element, final int size, final int colorsToFilter) {
        if (element == -2) {
            for (int i = size; i <= colorsToFilter; ++i) {
                array[i] = (array[i] & 31) | (((array[i] >> 5) & 31) << 10) | (((array[i] >> 10) & 31) << 5);
            }
        } else if (element == -1) {
            for (int i = size; i <= colorsToFilter; ++i) {
                array[i] = (((array[i] >> 10) & 31)) | (((array[i] & 31)) << 10) | (((array[i] >> 5) & 31)) << 5;
            }
        }
    }
}
