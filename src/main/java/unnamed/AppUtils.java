/*
 * Collects unrelated static helpers in one class: Compose-style modifier and graphics-layer
 * builders, an equalizer text parser, subtitle cue emission, 4x4 row-major float matrix math,
 * reflection helpers that resolve, canonicalize and compare java.lang.reflect types, hex and bit
 * packing, StaticLayout construction and view-tree lookups. Several helpers chain together:
 * graphicsLayerWithDefaults and withBackground funnel into graphicsLayer, parseParametricEq first
 * screens text through containsChannelLine, emitCues hands each event to emitCuesForEvent,
 * applyTranslation and multiplyInto build on dot, resolve walks supertypes through
 * getGenericSupertype, and findOwnerRootView combines tagDepth with getComposeContext. The static
 * constants are built once in the static initializer, and resolve threads a caller-supplied map of
 * type variables through its recursion. The instance methods are hooks and abstract operations
 * left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.window.BackEvent;

import com.melrobex.degoogled.tempus.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public abstract class AppUtils {
    public static CachedValue cachedValue;
    /**
     * Shared empty array that resolve uses as the lower bounds of a rebuilt extends-wildcard.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];
    public static final KeyedLambda lambda1;
    public static final KeyedLambda lambda2;
    public static final KeyedLambda lambda3;
    public static final KeyedLambda lambda4;
    public static final KeyedLambda lambda5;
    public static final KeyedLambda lambda6;
    public static final KeyedLambda lambda7;
    public static final KeyedLambda lambda8;
    public static final KeyedLambda lambda9;
    public static final KeyedLambda lambda10;
    public static final KeyedLambda lambda11;
    public static final NamedSymbol NULL_SYMBOL;
    public static final SemanticsKey TEST_TAGS_AS_RESOURCE_ID;
    public static final SemanticsKey ACCESSIBILITY_CLASS_NAME;
    public static final SemanticsKey CREDENTIAL_REQUEST;

    static {
        // Every KeyedLambda below is built the same way, from a fixed integer key, the flag false
        // and one content object. Only lambda2 uses a DefaultComposableContent; the others use
        // numbered ComposableSingletons, and those numbers do not follow field order, since
        // lambda10 and lambda11 take 6 and 7.
        ComposableSingleton content5 = new ComposableSingleton(5);
        lambda1 = new KeyedLambda(-751322100, false, content5);
        DefaultComposableContent defaultContent = new DefaultComposableContent();
        lambda2 = new KeyedLambda(769034163, false, defaultContent);
        ComposableSingleton content8 = new ComposableSingleton(8);
        lambda3 = new KeyedLambda(1292284193, false, content8);
        ComposableSingleton content9 = new ComposableSingleton(9);
        lambda4 = new KeyedLambda(-165690934, false, content9);
        ComposableSingleton content10 = new ComposableSingleton(10);
        lambda5 = new KeyedLambda(-1490139571, false, content10);
        ComposableSingleton content11 = new ComposableSingleton(11);
        lambda6 = new KeyedLambda(1893618433, false, content11);
        ComposableSingleton content12 = new ComposableSingleton(12);
        lambda7 = new KeyedLambda(408797892, false, content12);
        ComposableSingleton content13 = new ComposableSingleton(13);
        lambda8 = new KeyedLambda(632810306, false, content13);
        ComposableSingleton content14 = new ComposableSingleton(14);
        lambda9 = new KeyedLambda(-852010235, false, content14);
        ComposableSingleton content6 = new ComposableSingleton(6);
        lambda10 = new KeyedLambda(-65353947, false, content6);
        ComposableSingleton content7 = new ComposableSingleton(7);
        lambda11 = new KeyedLambda(1356579816, false, content7);
        NULL_SYMBOL = new NamedSymbol(7, "NULL");
        // Each of the three semantics keys pairs a name with a boolean and a KeyMergePolicy; only
        // AccessibilityClassName is built with true.
        TEST_TAGS_AS_RESOURCE_ID = new SemanticsKey("TestTagsAsResourceId", false, new KeyMergePolicy(23));
        KeyMergePolicy classNamePolicy = new KeyMergePolicy(15);
        ACCESSIBILITY_CLASS_NAME = new SemanticsKey("AccessibilityClassName", true, classNamePolicy);
        CREDENTIAL_REQUEST = new SemanticsKey("CredentialRequest", false, new KeyMergePolicy(24));
    }

    /**
     * Wraps block in a BlockModifierElement and appends it after the elements already chained in
     * modifier, returning the combined chain.
     */
    public static final UiModifier withBlockElement(UiModifier modifier, ModifierBlock block) {
        return modifier.then(new BlockModifierElement(block));
    }

    // Bits of defaultsMask select the default value for the matching parameter.
    public static UiModifier graphicsLayer(UiModifier modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, long transformOrigin, LayerShape shape, boolean clip, long ambientShadowColor,
            long spotShadowColor, int defaultsMask) {
        // Each parameter whose bit is set in defaultsMask is replaced by its default. Mask 5 (bits
        // 1 and 4) gives scaleX 1 and alpha 1 while scaleY keeps the passed value; bits this
        // method never tests, such as 8 or 0x10, have no effect.
        float resolvedScaleX = (defaultsMask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (defaultsMask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (defaultsMask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (defaultsMask & 0x20) != 0 ? 0.0F : shadowElevation;
        long resolvedOrigin = (defaultsMask & 0x400) != 0 ? TransformOrigins.CENTER : transformOrigin;
        LayerShape resolvedShape = (defaultsMask & 0x800) != 0 ? Shapes.RECTANGLE : shape;
        long resolvedAmbient = (defaultsMask & 0x4000) != 0 ? ShadowDefaults.COLOR : ambientShadowColor;
        long resolvedSpot = (defaultsMask & 0x8000) != 0 ? ShadowDefaults.COLOR : spotShadowColor;
        LayerStrategy strategy = LayerStrategy.DEFAULT;
        // The element also gets fixed values in every position this method does not expose,
        // including the zeros around the elevation and the 8.0F after them, plus
        // LayerStrategy.DEFAULT; only the resolved values and clip vary per call.
        return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F,
                resolvedElevation, 0.0F, 0.0F, 0.0F, 8.0F, resolvedOrigin, resolvedShape, clip, resolvedAmbient,
                resolvedSpot, 0, 3, null, strategy));
    }

    public static UiModifier graphicsLayerWithDefaults(UiModifier modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, LayerShape shape, int defaultsMask) {
        long shadowColor;
        // The defaults are resolved here already, with the origin fixed at
        // TransformOrigins.CENTER, clip false and both shadow colors at ShadowDefaults.COLOR. The
        // mask passed on, 524288 (0x80000), sets none of the bits graphicsLayer tests, so
        // graphicsLayer uses every argument as given.
        return graphicsLayer(modifier, (defaultsMask & 1) != 0 ? 1.0F : scaleX,
                (defaultsMask & 2) != 0 ? 1.0F : scaleY, (defaultsMask & 4) != 0 ? 1.0F : alpha,
                (defaultsMask & 0x20) != 0 ? 0.0F : shadowElevation, TransformOrigins.CENTER,
                (defaultsMask & 0x800) != 0 ? Shapes.RECTANGLE : shape, false, shadowColor = ShadowDefaults.COLOR,
                shadowColor, 524288);
    }

    public static final void invalidateNode(NodeOwner owner) {
        // Reaches the owner's layout node through NodeUtils.requireLayoutNode and invalidates that
        // node.
        NodeUtils.requireLayoutNode(owner).invalidate();
    }

    public static boolean containsChannelLine(String text) {
        // Each line is trimmed before the prefix test, so indented "Channel:" lines also count.
        // The method returns true on the first hit and false for text without such a line.
        LineIterator lines = new LineIterator(text);
        while (lines.hasNext()) {
            if (StringChecks.startsWith(StringTrims.trim((String) lines.next()).toString(), "Channel:", true)) {
                return true;
            }
        }
        return false;
    }

    public static void emitCuesForEvent(TimedSubtitle subtitle, int eventIndex, CueConsumer consumer) {
        // Looks up the cues active at this event's own time and, when there are any, emits them
        // for the span that runs up to the next event.
        long eventTime = subtitle.getEventTime(eventIndex);
        List cues = subtitle.getCues(eventTime);
        if (!cues.isEmpty()) {
            // The last event has no following time to end its span, so non-empty cues there go to
            // Failures.failState instead of being emitted.
            if (eventIndex == subtitle.getEventTimeCount() - 1) {
                Failures.failState();
                return;
            }
            long duration = subtitle.getEventTime(eventIndex + 1) - subtitle.getEventTime(eventIndex);
            // Spans of zero or negative length are dropped. Events at 1000 and 3000 give
            // TimedCues(1000, 2000, cues), but two events at the same time give nothing.
            if (duration > 0L) {
                consumer.accept(new TimedCues(eventTime, duration, cues));
            }
        }
    }

    public static ParametricEq parseParametricEq(String text) {
        // Text holding any "Channel:" line makes the method return null without parsing.
        boolean hasChannel = containsChannelLine(text);
        ParametricEq result = null;
        if (!hasChannel) {
            ArrayList bands = new ArrayList<>();
            // A leading byte order mark is removed before lines are split, so it cannot spoil a
            // match on the first line.
            String content = StringTrims.removePrefix(text, "\ufeff");
            LineIterator lines = new LineIterator(content);
            double preamp = 0.0;
            // Any return from inside this loop gives null, because result is only set after the
            // loop ends.
            while (lines.hasNext()) {
                String line = StringTrims.trim((String) lines.next()).toString();
                TextRegex preampRegex = ParametricEq.PREAMP_REGEX;
                Matcher matcher = preampRegex.nativePattern.matcher(line);
                RegexMatch preampMatch;
                if (!matcher.find(0)) {
                    preampMatch = null;
                } else {
                    preampMatch = new RegexMatch(matcher, line);
                }
                // A later preamp line overwrites an earlier one. A value beyond ±20, or a line
                // that begins with "preamp" but does not match PREAMP_REGEX, rejects the whole
                // text.
                if (preampMatch != null) {
                    preamp = Double.parseDouble((String) ((GroupValues) preampMatch.groupValues()).get(1));
                    if (Math.abs(preamp) > 20.0) {
                        return result;
                    }
                } else if (StringChecks.startsWith(line, "preamp", true)) {
                    return result;
                }
                TextRegex filterRegex = ParametricEq.FILTER_REGEX;
                Matcher filterMatcher = filterRegex.nativePattern.matcher(line);
                RegexMatch filterMatch;
                if (!filterMatcher.find(0)) {
                    filterMatch = null;
                } else {
                    filterMatch = new RegexMatch(filterMatcher, line);
                }
                // Lines without a filter match, or whose first group is OFF, are skipped.
                if (filterMatch == null
                        || StringChecks.equalsText((String) ((GroupValues) filterMatch.groupValues()).get(1), "OFF",
                                true)) {
                    continue;
                }
                // Upper-casing with Locale.ROOT makes "pk" and "PK" map alike whatever the device
                // locale is.
                String filterCode = ((String) ((GroupValues) filterMatch.groupValues()).get(2))
                        .toUpperCase(Locale.ROOT);
                int hashCode = filterCode.hashCode();
                FilterType peak = FilterType.PEAK;
                FilterType type;
                // The switch tests hashCode first and then equals, the usual shape of a switch on
                // strings. PK maps to PEAK; HS, HSC and HSQ map to HIGH_SHELF; LS, LSC and LSQ map
                // to LOW_SHELF; any other code skips the line.
                switch (hashCode) {
                    case 2315:
                        if (!filterCode.equals("HS")) {
                            continue;
                        }
                        type = FilterType.HIGH_SHELF;
                        break;
                    case 2439:
                        if (!filterCode.equals("LS")) {
                            continue;
                        }
                        type = FilterType.LOW_SHELF;
                        break;
                    case 2555:
                        if (!filterCode.equals("PK")) {
                            continue;
                        }
                        type = peak;
                        break;
                    case 71832:
                        if (!filterCode.equals("HSC")) {
                            continue;
                        }
                        type = FilterType.HIGH_SHELF;
                        break;
                    case 71846:
                        if (!filterCode.equals("HSQ")) {
                            continue;
                        }
                        type = FilterType.HIGH_SHELF;
                        break;
                    case 75676:
                        if (!filterCode.equals("LSC")) {
                            continue;
                        }
                        type = FilterType.LOW_SHELF;
                        break;
                    case 75690:
                        if (!filterCode.equals("LSQ")) {
                            continue;
                        }
                        type = FilterType.LOW_SHELF;
                        break;
                    default:
                        continue;
                }
                double frequency = Double.parseDouble((String) ((GroupValues) filterMatch.groupValues()).get(3));
                double gain = Double.parseDouble((String) ((GroupValues) filterMatch.groupValues()).get(4));
                double q = Double.parseDouble((String) ((GroupValues) filterMatch.groupValues()).get(5));
                // A band is kept only when all of these hold: frequency and Q are finite (NaN also
                // fails the comparison), frequency is at least 10, Q is at least 0.01, gain is
                // within ±20, and for shelves Q is at most 10. So a peak with Q 12 is kept, while
                // a low shelf with Q 12 or any band at 5 Hz is not.
                if (Math.abs(frequency) <= Double.MAX_VALUE && Math.abs(q) <= Double.MAX_VALUE
                        && !(frequency < 10.0) && !(q < 0.01) && !(Math.abs(gain) > 20.0)
                        && (type == peak || !(q > 10.0))) {
                    bands.add(new EqBand(type, frequency, gain, q));
                }
            }
            // The text must yield between 1 and 20 bands; an empty list or 21 bands gives null.
            if (!bands.isEmpty() && bands.size() <= 20) {
                result = new ParametricEq(preamp, bands);
            }
        }
        return result;
    }

    // Stores other * target (4x4, row-major) into target.
    public static final void multiplyInto(float[] target, float[] other) {
        // All sixteen results go into locals before any write because target is also the
        // right-hand operand. Writing target[0] early would corrupt m10, m20 and m30, which read
        // column 0 of target.
        float m00 = dot(0, 0, other, target);
        float m01 = dot(0, 1, other, target);
        float m02 = dot(0, 2, other, target);
        float m03 = dot(0, 3, other, target);
        float m10 = dot(1, 0, other, target);
        float m11 = dot(1, 1, other, target);
        float m12 = dot(1, 2, other, target);
        float m13 = dot(1, 3, other, target);
        float m20 = dot(2, 0, other, target);
        float m21 = dot(2, 1, other, target);
        float m22 = dot(2, 2, other, target);
        float m23 = dot(2, 3, other, target);
        float m30 = dot(3, 0, other, target);
        float m31 = dot(3, 1, other, target);
        float m32 = dot(3, 2, other, target);
        float m33 = dot(3, 3, other, target);
        target[0] = m00;
        target[1] = m01;
        target[2] = m02;
        target[3] = m03;
        target[4] = m10;
        target[5] = m11;
        target[6] = m12;
        target[7] = m13;
        target[8] = m20;
        target[9] = m21;
        target[10] = m22;
        target[11] = m23;
        target[12] = m30;
        target[13] = m31;
        target[14] = m32;
        target[15] = m33;
    }

    /**
     * Replaces type variables in toResolve with the actual arguments that context supplies.
     * Arrays, parameterized types and single-bound wildcards are rebuilt only when a part changed,
     * so unchanged inputs come back as the same objects. Example: with context Foo<String> and
     * toResolve List<T>, where T is Foo's parameter, getGenericSupertype returns Foo<String>,
     * index 0 yields String, and a new ParameterizedTypeImpl for List<String> is returned while
     * the map records T as String.
     */
    public static Type resolve(Type context, Class contextRawType, Type toResolve, HashMap visitedTypeVariables) {
        TypeVariable resolving = null;
        TypeVariable typeVariable;
        // Each pass handles one kind of type. Only a type variable that resolves to another type
        // continues the loop, so a chain such as T to U to String is followed until a non-variable
        // or an unresolvable variable remains.
        resolveLoop: do {
            boolean isTypeVariable = toResolve instanceof TypeVariable;
            int index = 0;
            if (!isTypeVariable) {
                if (toResolve instanceof Class) {
                    Class original = (Class) toResolve;
                    if (original.isArray()) {
                        Class componentType = original.getComponentType();
                        Type newComponentType = resolve(context, contextRawType, componentType, visitedTypeVariables);
                        // An array class whose component resolves to itself is returned as the
                        // same class; otherwise it becomes a generic array of the resolved
                        // component. Both paths leave the loop.
                        if (Objects.equals(componentType, newComponentType)) {
                            toResolve = original;
                            break;
                        }
                        toResolve = new GenericArrayTypeImpl(0, newComponentType);
                        break;
                    }
                }
                if (toResolve instanceof GenericArrayType) {
                    GenericArrayType arrayType = (GenericArrayType) toResolve;
                    toResolve = arrayType;
                    Type genericComponentType = arrayType.getGenericComponentType();
                    Type newComponentType = resolve(context, contextRawType, genericComponentType,
                            visitedTypeVariables);
                    if (!Objects.equals(genericComponentType, newComponentType)) {
                        toResolve = new GenericArrayTypeImpl(0, newComponentType);
                    }
                } else if (toResolve instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) toResolve;
                    toResolve = parameterizedType;
                    Type ownerType = parameterizedType.getOwnerType();
                    Type newOwnerType = resolve(context, contextRawType, ownerType, visitedTypeVariables);
                    boolean changed = !Objects.equals(newOwnerType, ownerType);
                    Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                    int length = actualTypeArguments.length;
                    for (; index < length; index++) {
                        Type resolvedArgument = resolve(context, contextRawType, actualTypeArguments[index],
                                visitedTypeVariables);
                        if (!Objects.equals(resolvedArgument, actualTypeArguments[index])) {
                            // The argument array is cloned at the first changed element, unless
                            // the owner already changed, so an unchanged type never has its
                            // arguments array written.
                            if (!changed) {
                                actualTypeArguments = (Type[]) actualTypeArguments.clone();
                                changed = true;
                            }
                            actualTypeArguments[index] = resolvedArgument;
                        }
                    }
                    if (changed) {
                        Type rawType = parameterizedType.getRawType();
                        toResolve = new ParameterizedTypeImpl(newOwnerType, rawType, actualTypeArguments);
                    }
                } else if (toResolve instanceof WildcardType) {
                    WildcardType wildcardType = (WildcardType) toResolve;
                    toResolve = wildcardType;
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    Type[] upperBounds = wildcardType.getUpperBounds();
                    // Only a wildcard with exactly one lower bound or, failing that, exactly one
                    // upper bound is rebuilt. A resolved bound that is itself a wildcard
                    // contributes its own bounds, so nested wildcards flatten into one.
                    if (lowerBounds.length == 1) {
                        Type lowerBound = resolve(context, contextRawType, lowerBounds[0], visitedTypeVariables);
                        if (lowerBound != lowerBounds[0]) {
                            Type[] types = lowerBound instanceof WildcardType
                                    ? ((WildcardType) lowerBound).getLowerBounds()
                                    : new Type[]{lowerBound};
                            // A super-wildcard keeps Object as its upper bound, as the language
                            // does for "? super X".
                            toResolve = new WildcardTypeImpl(new Type[]{Object.class}, types, 0);
                        }
                    } else if (upperBounds.length == 1) {
                        Type upperBound = resolve(context, contextRawType, upperBounds[0], visitedTypeVariables);
                        if (upperBound != upperBounds[0]) {
                            Type[] types = upperBound instanceof WildcardType
                                    ? ((WildcardType) upperBound).getUpperBounds()
                                    : new Type[]{upperBound};
                            toResolve = new WildcardTypeImpl(types, EMPTY_TYPES, 0);
                        }
                    }
                }
                // Every non-variable kind leaves the loop here after at most one rebuild.
                break;
            }
            typeVariable = (TypeVariable) toResolve;
            // A variable already in the map returns its recorded result. If it is still marked in
            // progress, a cycle has been reached and the variable itself is returned unresolved.
            Type previouslyResolved = (Type) visitedTypeVariables.get(typeVariable);
            // void.class marks a type variable that is currently being resolved
            Class<Void> inProgress = void.class;
            if (previouslyResolved != null) {
                if (previouslyResolved == inProgress) {
                    return toResolve;
                }
                return previouslyResolved;
            }
            // Marking the variable before recursing makes a recursive reference to it stop at the
            // in-progress check instead of looping forever.
            visitedTypeVariables.put(typeVariable, inProgress);
            if (resolving == null) {
                resolving = typeVariable;
            }
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            Class declaredBy;
            if (genericDeclaration instanceof Class) {
                declaredBy = (Class) genericDeclaration;
            } else {
                declaredBy = null;
            }
            // Variables declared by a method or constructor, or by a class whose supertype in
            // context is not parameterized, cannot be resolved. They fall through to the loop exit
            // with the variable unchanged.
            if (declaredBy != null) {
                Type declaredByType = getGenericSupertype(context, contextRawType, declaredBy);
                if (declaredByType instanceof ParameterizedType) {
                    TypeVariable[] typeParameters = declaredBy.getTypeParameters();
                    int length = typeParameters.length;
                    for (; index < length; index++) {
                        // The variable's position among its class's type parameters picks the
                        // matching actual argument; for example, V in Map<K, V> is index 1.
                        if (typeVariable.equals(typeParameters[index])) {
                            toResolve = ((ParameterizedType) declaredByType).getActualTypeArguments()[index];
                            continue resolveLoop;
                        }
                    }
                    // This line is reached when the variable is not among the type parameters of
                    // the class that declares it.
                    Failures.failNotFound();
                    return null;
                }
            }
            toResolve = typeVariable;
        } while (toResolve != typeVariable);
        // The first variable met is recorded with the final result, replacing its in-progress
        // mark, so later lookups with the same map reuse it.
        if (resolving != null) {
            visitedTypeVariables.put(resolving, toResolve);
        }
        return toResolve;
    }

    public static final int reverseBytes(int value) {
        // Swaps the byte order, so 0x11223344 becomes 0x44332211. The unsigned shift keeps the
        // sign bit of the top byte from spreading when that byte moves to the bottom.
        return (value & 0xff) << 24
                | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8 | (0xff00 & value) << 8);
    }

    public static void emitCues(TimedSubtitle subtitle, CueOutputOptions options, CueConsumer consumer) {
        // Emits cue spans from startTimeUs onward, with one partial span when the start falls
        // inside an event. The value Long.MIN_VALUE + 1 means there is no start time: emission
        // begins at the first event and no partial span is cut.
        long startTimeUs = options.startTimeUs;
        int index = 0;
        int startIndex;
        if (startTimeUs == -9223372036854775807L) {
            startIndex = 0;
        } else {
            startIndex = subtitle.getNextEventTimeIndex(startTimeUs);
            // A result of -1 puts the start past the last event, so no partial span is possible
            // and only outputAllCues can emit anything.
            if (startIndex == -1) {
                startIndex = subtitle.getEventTimeCount();
            }
            // When the event just before the found index sits exactly at startTimeUs, that event
            // is included from its start, so no partial span is cut for it.
            if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                startIndex--;
            }
        }
        int emittedPartial;
        if (startTimeUs != -9223372036854775807L && startIndex < subtitle.getEventTimeCount()) {
            List cues = subtitle.getCues(startTimeUs);
            long eventTime = subtitle.getEventTime(startIndex);
            if (!cues.isEmpty()) {
                long start = options.startTimeUs;
                // The partial span runs from the start time to the next event. With events at 0,
                // 100 and 200, start 150 and startIndex 2, it is TimedCues(150, 50, cues).
                if (start < eventTime) {
                    consumer.accept(new TimedCues(start, eventTime - start, cues));
                    emittedPartial = 1;
                } else {
                    emittedPartial = 0;
                }
            } else {
                emittedPartial = 0;
            }
        } else {
            emittedPartial = 0;
        }
        for (int eventIndex = startIndex; eventIndex < subtitle.getEventTimeCount(); eventIndex++) {
            emitCuesForEvent(subtitle, eventIndex, consumer);
        }
        // With outputAllCues, events before the start are emitted after the later ones. When a
        // partial span was emitted, startIndex steps back so the loop stops before the cut event,
        // and that event's earlier part is emitted last. In the example above, event 0 gives (0,
        // 100) and then (100, 50) covers 100 to 150.
        if (options.outputAllCues) {
            if (emittedPartial != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                emitCuesForEvent(subtitle, index, consumer);
            }
            if (emittedPartial != 0) {
                List cues = subtitle.getCues(startTimeUs);
                long eventTime = subtitle.getEventTime(startIndex);
                long duration = startTimeUs - subtitle.getEventTime(startIndex);
                consumer.accept(new TimedCues(eventTime, duration, cues));
            }
        }
    }

    public static final String byteToHex(byte value) {
        char[] digits = HexDigits.DIGITS;
        // Masking with 0xf after the shift removes the sign extension of negative bytes, so (byte)
        // 0xAB picks digits[10] and digits[11].
        char[] chars = {digits[value >> 4 & 0xf], digits[value & 0xf]};
        return new String(chars);
    }

    public static final String intToHex(int value) {
        // Zero is handled separately because the leading-zero skip below would otherwise strip all
        // eight digits.
        if (value == 0) {
            return "0";
        }
        char[] digits = HexDigits.DIGITS;
        char nibble7 = digits[value >> 28 & 0xf];
        char nibble6 = digits[value >> 24 & 0xf];
        char nibble5 = digits[value >> 20 & 0xf];
        char nibble4 = digits[value >> 16 & 0xf];
        char nibble3 = digits[value >> 12 & 0xf];
        char nibble2 = digits[value >> 8 & 0xf];
        char nibble1 = digits[value >> 4 & 0xf];
        char nibble0 = digits[value & 0xf];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = nibble7;
        chars[1] = nibble6;
        chars[2] = nibble5;
        chars[3] = nibble4;
        chars[4] = nibble3;
        chars[5] = nibble2;
        chars[6] = nibble1;
        chars[7] = nibble0;
        // skip leading zeros
        for (; start < 8 && chars[start] == '0'; start++) {}
        // Since value is not zero, at least one digit differs from '0' (given that DIGITS[0] is
        // '0'). So start ends between 0 and 7 and the first return is taken: 0x1a2f gives start 4
        // and four digits, and a negative value keeps all eight.
        if (start >= 0) {
            if (start <= 8) {
                return new String(chars, start, 8 - start);
            }
            IndexChecks.failArgument(StringConcat.join(start, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        IndexChecks.failIndex(StringConcat.join(start, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    public static String typeToString(Type type) {
        // Class.getName gives names such as java.lang.String without the "class " prefix that
        // Class.toString adds; other types use their own toString.
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    // Float bits in the high 32 bits, the two flags in the low bits.
    public static final long packFloatWithFlags(float value, boolean firstFlag, boolean secondFlag) {
        // Example: (1.0f, true, false) gives 0x3F80000000000001, with the raw bits of 1.0f above
        // and flag value 1 below; setting both flags gives 3 in the low bits.
        return ((firstFlag ? 1L : 0L) | (secondFlag ? 2L : 0L)) & 0xffffffffL
                | (long) Float.floatToRawIntBits(value) << 32;
    }

    public static final BackGesture toBackGesture(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // getFrameTimeMillis is called by name through Reflect.call only on API 36 and newer;
        // older releases report a frame time of 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? (Long) Reflect.call(event, "getFrameTimeMillis") : 0L;
        return new BackGesture(progress, touchX, touchY, swipeEdge, frameTimeMillis);
    }

    public static final long packFloats(float first, float second) {
        // The second value is masked to 32 bits because floatToRawIntBits of a negative float is a
        // negative int. Without the mask, its sign extension would overwrite the first value in
        // the high half.
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final void applyTranslation(float[] matrix, float x, float y, float[] scratch) {
        // scratch is reset to identity and translated, then multiplyInto stores scratch × matrix
        // back into matrix, which puts the translation on the left. Whatever scratch held before
        // is lost.
        MatrixOps.setIdentity(scratch);
        MatrixOps.translate(scratch, x, y);
        multiplyInto(matrix, scratch);
    }

    public static final boolean rangeEquals(int offset, int otherOffset, int byteCount, byte[] bytes,
            byte[] otherBytes) {
        // No bounds are checked here, so the caller must keep offset + byteCount and otherOffset +
        // byteCount within the arrays. A byteCount of zero or less compares nothing and returns
        // true.
        for (int index = 0; index < byteCount; index++) {
            if (bytes[index + offset] != otherBytes[index + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static void splitProgress(float fraction, float[] out) {
        // Splits one fraction into two halves: 0.25 gives out = [0.5, 0], 0.75 gives [0, 0.5], and
        // 0.5 gives [0, 0]. out needs at least two slots.
        if (fraction <= 0.5F) {
            out[0] = 1.0F - fraction * 2.0F;
            out[1] = 0.0F;
            return;
        }
        out[0] = 0.0F;
        out[1] = fraction * 2.0F - 1.0F;
    }

    public static Type canonicalize(Type type) {
        // Rebuilds array classes and generic types as the local GenericArrayTypeImpl,
        // ParameterizedTypeImpl and WildcardTypeImpl classes, so int[] becomes a generic array of
        // int. Plain classes, type variables and any other kind come back unchanged.
        if (type instanceof Class) {
            Class clazz = (Class) type;
            if (clazz.isArray()) {
                return new GenericArrayTypeImpl(0, canonicalize(clazz.getComponentType()));
            }
            return clazz;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), parameterizedType.getRawType(),
                    parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) type;
            return new GenericArrayTypeImpl(0, arrayType.getGenericComponentType());
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds(), 0);
        }
        return type;
    }

    public static void checkNotPrimitive(Type type) {
        // Accepts every non-Class type; only a primitive Class such as int.class fails the check.
        ArgumentChecks.require(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result if either one is negative, so one
        // test covers both. Comparing size - offset with byteCount avoids the overflow that offset
        // + byteCount could hit. Example: size 10, offset 4 and byteCount 7 throws, because 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(StringConcat.builder("size=", size, " offset=").append(offset)
                    .append(" byteCount=").append(byteCount).toString());
        }
    }

    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end,
            TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines,
            TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePadding,
            int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        // Builds a StaticLayout over text from 0 to end, and every argument check comes before
        // StaticLayout.Builder.obtain.
        if (end < 0) {
            LayoutChecks.illegalArgument("invalid start value");
        }
        int length = text.length();
        if (end < 0 || end > length) {
            LayoutChecks.illegalArgument("invalid end value");
        }
        if (maxLines < 0) {
            LayoutChecks.illegalArgument("invalid maxLines value");
        }
        if (width < 0) {
            LayoutChecks.illegalArgument("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            LayoutChecks.illegalArgument("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no extra space with a multiplier of 1, and indents are cleared;
        // the caller has no parameter for either.
        builder.setLineSpacing(0.0F, 1.0F);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        // Newer builder features are applied only on the API levels that provide them:
        // justification from 26, fallback line spacing from 28, LineBreakConfig from 33, and
        // LayoutApi35's options from 35.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            LayoutApi26.setJustificationMode(builder, justificationMode);
        }
        if (sdk >= 28) {
            LayoutApi28.setUseLineSpacingFromFallbacks(builder);
        }
        if (sdk >= 33) {
            LayoutApi33.setLineBreakConfig(builder, LayoutApi33.newLineBreakConfigBuilder()
                    .setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdk >= 35) {
            LayoutApi35.applyBuilderOptions(builder);
        }
        return builder.build();
    }

    // Row `row` of left times column `column` of right, both 4x4 row-major.
    public static final float dot(int row, int column, float[] left, float[] right) {
        // Example: row 1, column 2 sums left[4]*right[2] + left[5]*right[6] + left[6]*right[10] +
        // left[7]*right[14].
        int rowStart = row * 4;
        float sum = left[rowStart] * right[column];
        float sum1 = left[rowStart + 1] * right[4 + column] + sum;
        float sum2 = left[rowStart + 2] * right[8 + column] + sum1;
        return left[rowStart + 3] * right[12 + column] + sum2;
    }

    public static final BoundsRect boundsOf(ModifierNodeHandle handle, boolean inRoot, boolean clipBounds) {
        // A node that is not attached yields BoundsRect.ZERO before any coordinator is required.
        if (!handle.node.isAttached) {
            return BoundsRect.ZERO;
        }
        // Without inRoot, the root coordinator computes this coordinator's box through
        // localBoundingBoxOf, honoring clipBounds. With inRoot, boundsInRoot is used and
        // clipBounds is ignored.
        if (!inRoot) {
            NodeCoordinator coordinator = NodeUtils.requireCoordinator(handle, 8);
            return CoordinatorUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        }
        return NodeUtils.requireCoordinator(handle, 8).boundsInRoot();
    }

    public static boolean typesEqual(Type first, Type second) {
        // Each kind is compared by structure. Parameterized types compare owner, raw type and
        // argument arrays; generic arrays compare their components; wildcards compare both bound
        // arrays; type variables match on the same declaration object plus the same name. A Class
        // equals only an equal Class, so a generic array type never equals an array Class here.
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            return Objects.equals(firstParameterized.getOwnerType(), secondParameterized.getOwnerType())
                    && firstParameterized.getRawType().equals(secondParameterized.getRawType())
                    && Arrays.equals(firstParameterized.getActualTypeArguments(),
                            secondParameterized.getActualTypeArguments());
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    public static final Object updateStore(PreferenceStore store, String key, SuspendContinuation continuation) {
        // The suspension marker is returned unchanged so the caller suspends too; any other result
        // is replaced by UnitValue.INSTANCE.
        Object result = store.update(key, new StoreUpdate(10), continuation);
        if (result == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    // Depth of the nearest view carrying the tag, or Integer.MAX_VALUE if none or the tags differ.
    public static final int tagDepth(View view, int tagKey) {
        // Depth counts parent steps from view, starting at 0. foundDepth is overwritten each time
        // a value equal to the first one found appears further up, and the walk stops at the first
        // different value. Example: untagged view, parent tagged A, grandparent A,
        // great-grandparent B gives 2.
        int depth = 0;
        int foundDepth = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(tagKey);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return foundDepth;
                }
                foundDepth = depth;
            }
            depth++;
            ViewParent parent = ViewTreeUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return foundDepth;
    }

    public static final View findOwnerRootView(View view) {
        // A view that is not attached to a window is returned as is.
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // min is the shallower of the two tag depths, or Integer.MAX_VALUE when neither tag is
        // found; in that case the depth test below never matches.
        int min = Math.min(tagDepth(view, R.id.view_tree_lifecycle_owner),
                tagDepth(view, R.id.view_tree_saved_state_registry_owner));
        View candidate = view;
        int depth = 0;
        View previous = candidate;
        View next;
        for (; view != null; view = next) {
            // At the target depth the method returns the view itself if its parent is a ViewGroup.
            // Otherwise it returns candidate, the view one level below, or the starting view at
            // depth 0.
            if (depth == min) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return candidate;
                }
                return view;
            }
            // A view with a live compose context ends the walk at once, even below the target
            // depth.
            if (getComposeContext(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = ViewTreeUtils.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            previous = candidate;
            candidate = view;
        }
        // When the walk runs off the top, previous holds the view one below the topmost one
        // reached, or the starting view when that view has no View parent.
        return previous;
    }

    public static HctColor fixIfDisliked(HctColor color) {
        // Hue is tested after rounding, so 89.6 counts as 90. Example: hue 100, chroma 30 and tone
        // 40 is rebuilt with tone 70 and the same hue and chroma, while hue 120 or tone 65 leaves
        // the color unchanged.
        double roundedHue = Math.round(color.hue);
        int hueDisliked = roundedHue >= 90.0 && Math.round(color.hue) <= 111.0 ? 1 : 0;
        int chromaHigh = Math.round(color.chroma) > 16.0 ? 1 : 0;
        int toneLow = Math.round(color.tone) < 65.0 ? 1 : 0;
        return hueDisliked != 0 && chromaHigh != 0 && toneLow != 0
                ? HctColor.from(color.hue, color.chroma, 70.0)
                : color;
    }

    public static final ComposeContext getComposeContext(View view) {
        // The tag is expected to hold a WeakReference. The method returns null when the tag is
        // missing, holds another type, or its referent has been cleared.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ComposeContext) reference.get();
        }
        return null;
    }

    public static Type getGenericSupertype(Type context, Class rawType, Class supertype) {
        // Walks from rawType toward supertype and returns the generic form under which supertype
        // is declared; for class Foo extends Bar<String>, asking for Bar from Foo returns
        // Bar<String>. The interface search looks only at direct interfaces and recurses into the
        // first one assignable to supertype. When supertype is not reached, the supertype class
        // itself is returned, which resolve treats as having no arguments.
        if (supertype == rawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int index = 0; index < length; index++) {
                Class iface = interfaces[index];
                if (iface == supertype) {
                    return rawType.getGenericInterfaces()[index];
                }
                if (supertype.isAssignableFrom(iface)) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[index], interfaces[index], supertype);
                }
            }
        }
        if (!rawType.isInterface()) {
            Class superclass;
            // The superclass loop stops at Object. It is skipped when rawType is an interface,
            // since an interface has no superclass chain to follow.
            for (; rawType != Object.class; rawType = superclass) {
                superclass = rawType.getSuperclass();
                if (superclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(superclass)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), superclass, supertype);
                }
            }
        }
        return supertype;
    }

    public static final Class javaObjectType(ClassReference reference) {
        Class clazz = reference.getJavaClass();
        // Primitive classes are swapped for their wrappers by name, such as int to Integer and
        // void to Void; any other class is returned unchanged.
        if (!clazz.isPrimitive()) {
            return clazz;
        }
        switch (clazz.getName()) {
            case "double":
                clazz = Double.class;
                break;
            case "int":
                clazz = Integer.class;
                break;
            case "byte":
                clazz = Byte.class;
                break;
            case "char":
                clazz = Character.class;
                break;
            case "long":
                clazz = Long.class;
                break;
            case "void":
                clazz = Void.class;
                break;
            case "boolean":
                clazz = Boolean.class;
                break;
            case "float":
                clazz = Float.class;
                break;
            case "short":
                clazz = Short.class;
                break;
            default:
                break;
        }
        return clazz;
    }

    public static final CancellableTask getCancellableTask(TaskContinuation continuation) {
        // A continuation that is not a DispatchedTask always gets a new CancellableTask with 1 as
        // its first argument.
        if (!(continuation instanceof DispatchedTask)) {
            return new CancellableTask(1, continuation);
        }
        // A DispatchedTask may hand back a reusable task, which is used only if resetReusable
        // returns true. Otherwise a new task is built with 2 as its first argument.
        CancellableTask reusable = ((DispatchedTask) continuation).claimReusable();
        if (reusable != null) {
            if (!reusable.resetReusable()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableTask(2, continuation);
    }

    public static Class getRawType(Type type) {
        // Reduces a reflective type to a Class: parameterized types to their raw class, generic
        // arrays to the matching array class, type variables to Object, and wildcards to their
        // first upper bound.
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            ArgumentChecks.require(rawType instanceof Class);
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            // An empty array of the component's raw class is created only to obtain its Class, so
            // List<String>[] yields List[].class.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Anything else, null included, goes to Failures.failIllegalArgument with the type's class
        // name, or "null".
        Failures.failIllegalArgument("Expected a Class, ParameterizedType, or GenericArrayType, but <", type,
                "> is of type ", type == null ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * These three hooks have empty bodies, and a subclass adds behavior by overriding them.
     */
    public void onInitialize() {}

    public void registerComponents(Context context, com.bumptech.glide.Glide glide, ComponentRegistry registry) {}

    public void applyOptions(Context context, ModuleOptionsBuilder builder) {}

    /**
     * The six abstract operations below have no implementation here, so every concrete subclass
     * must supply all of them.
     */
    public abstract Product create();

    public abstract boolean isSupported(Class clazz);

    public abstract void apply(Target target);

    public abstract Method getAccessor(Class clazz, Field field);

    public abstract Constructor getConstructor(Class clazz);

    public abstract String[] getComponentNames(Class clazz);

    /** Clips the modifier's content to the shape. */
    public static UiModifier withBackground(UiModifier modifier, LayerShape shape) {
        // Mask 1042431 is 0xFE7FF. Bits 1, 2 and 4 make scale and alpha 1, 0x20 makes elevation 0,
        // 0x400 centers the origin, and 0x4000 and 0x8000 pick the default shadow colors. Bit
        // 0x800 is clear, so shape is used as given, and clip is passed as true.
        return graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431);
    }
}
