/*
 * Implements TwoArgFunction.merge as one switch on a mode fixed at construction, so a single class
 * can stand for many different two-argument functions. Modes 0 to 8, 27 and 28 take a ScopeContext
 * and an object, then either unwrap one value from it or pack its fields into a list built by
 * ListBuilder.combine after passing each through Savers.resolve. Most other modes combine two
 * values of one kind by concatenating lists, keeping the first, picking the first non-null or
 * refusing with an exception; mode 26 compares two nodes, and the default branch counts Marker
 * elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger implements TwoArgFunction {

    /**
     * Set once in the constructor and read on every call; values 0 to 28 pick a case, and any
     * other value falls to the default branch.
     */
    public final int mode;

    public SemanticsMerger(int mode) {
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object merge(Object first, Object second) {
        switch (mode) {
            case 0: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                // Unwraps the holder's value; modes 4, 5, 7, 8, 27 and 28 follow the same pattern
                // with other holder types.
                return ((ValueWrapper) p1).value;
            }
            case 1: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                ElementState style = (ElementState) p1;
                // Packs fourteen entries in a fixed order, each style field resolved with its own
                // key and the context; strokeWidth and spacing are first wrapped in StateDefaults,
                // the source color and lineHeight in Color2, while the sixth entry is always the
                // literal -1 and the label goes in unresolved.
                return ListBuilder.combine(
                        Savers.resolve(new Color2(style.colorSource.color()), Savers.colorKey, p0),
                        Savers.resolve(new StateDefaults(style.strokeWidth), Savers.dpKey, p0),
                        Savers.resolve(style.shape, Savers.intKey, p0),
                        Savers.resolve(style.padding, Savers.paddingKey, p0),
                        Savers.resolve(style.margin, Savers.marginKey, p0),
                        (Integer) (-1),
                        style.label,
                        Savers.resolve(new StateDefaults(style.spacing), Savers.dpKey, p0),
                        Savers.resolve(style.weight, Savers.weightKey, p0),
                        Savers.resolve(style.tint, Savers.tintKey, p0),
                        Savers.resolve(style.textStyle, Savers.textStyleKey, p0),
                        Savers.resolve(new Color2(style.lineHeight), Savers.colorKey, p0),
                        Savers.resolve(style.gravity, Savers.gravityKey, p0),
                        Savers.resolve(style.size, Savers.sizeKey, p0)
                );
            }
            case 2: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                BoundsHolder model = (BoundsHolder) p1;
                // All four edges are resolved with the same fieldRefKey, in left, top, right,
                // bottom order.
                return ListBuilder.combine(
                        Savers.resolve(model.left, Savers.fieldRefKey, p0),
                        Savers.resolve(model.top, Savers.fieldRefKey, p0),
                        Savers.resolve(model.right, Savers.fieldRefKey, p0),
                        Savers.resolve(model.bottom, Savers.fieldRefKey, p0)
                );
            }
            case 3: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                PathSpec model = (PathSpec) p1;
                // The name goes in as is; only the index is wrapped and resolved.
                return ListBuilder.combine(
                        model.name,
                        Savers.resolve(new IntValue2(model.index), SaverKeys.indexKey, p0)
                );
            }
            case 4: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                return ((IntValue2) p1).value;
            }
            case 5: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                return ((Wrapper) p1).value;
            }
            case 6: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                ShadowSpec model = (ShadowSpec) p1;
                // Likewise the radius is wrapped and resolved while the color passes through
                // unchanged.
                return ListBuilder.combine(
                        Savers.resolve(new IntHolder2(model.radius), SaverKeys.radiusKey, p0),
                        model.color
                );
            }
            case 7: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                return ((IntHolder2) p1).value;
            }
            case 8: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                return ((NodeHolder) p1).node.get();
            }
            case 9: {
                Object p0 = first;
                Object p1 = second;

                // A null first list is swapped for EmptyLists.EMPTY before ListOps.concat.
                return ListOps.concat(p0 == null ? EmptyLists.EMPTY : (List<?>) p0, (List<?>) p1);
            }
            case 10: {
                List<Object> p0 = (List<Object>) first;
                List<Object> p1 = (List<Object>) second;

                // With no first list the second is returned as is; otherwise a new list holds
                // first's items then second's, leaving both inputs untouched, e.g. [a] and [b, c]
                // give [a, b, c]. A non-null first needs a non-null second, since addAll would
                // throw.
                if (p0 != null) {
                    ArrayList<Object> merged = new ArrayList<>(p0);
                    merged.addAll(p1);
                    p1 = merged;
                }
                return p1;
            }
            case 11: {
                Float p0 = (Float) first;
                float p1 = (Float) second;

                // Keeps the first value and ignores the second, though unboxing it means a null
                // second throws; modes 14, 15, 16, 18 and 20 to 23 keep the first in the same way.
                return p0;
            }
            case 12: {
                Unit p0 = (Unit) first;
                Unit p1 = (Unit) second;

                // Merging is refused here and in modes 13 and 19 by throwing
                // IllegalStateException, whatever the inputs.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 13: {
                Unit p0 = (Unit) first;
                Unit p1 = (Unit) second;

                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 14: {
                Value p0 = (Value) first;
                Value p1 = (Value) second;

                return p0;
            }
            case 15: {
                String p0 = (String) first;
                String p1 = (String) second;

                return p0;
            }
            case 16: {
                Unit p0 = (Unit) first;
                Unit p1 = (Unit) second;

                return p0;
            }
            case 17: {
                List<Object> p0 = (List<Object>) first;
                List<Object> p1 = (List<Object>) second;

                // Same concatenation as mode 10.
                if (p0 != null) {
                    ArrayList<Object> merged = new ArrayList<>(p0);
                    merged.addAll(p1);
                    p1 = merged;
                }
                return p1;
            }
            case 18: {
                Role p0 = (Role) first;
                Role p1 = (Role) second;

                return p0;
            }
            case 19: {
                String p0 = (String) first;
                String p1 = (String) second;

                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 20: {
                Handler2 p0 = (Handler2) first;
                Handler2 p1 = (Handler2) second;

                return p0;
            }
            case 21: {
                Callback3 p0 = (Callback3) first;
                Callback3 p1 = (Callback3) second;

                return p0;
            }
            case 22: {
                Factory p0 = (Factory) first;
                Factory p1 = (Factory) second;

                return p0;
            }
            case 23: {
                Boolean p0 = (Boolean) first;
                boolean p1 = (Boolean) second;

                return p0;
            }
            case 24: {
                // Only two absent values can be merged
                Object a = first;
                Object b = second;
                // Two absent values give null; any present value reaches Errors.fail, and null is
                // returned if that call comes back.
                if (a == null && b == null) {
                    return null;
                }
                Errors.fail();
                return null;
            }
            case 25: {
                // First non-null wins, e.g. (null, x) gives x and (y, x) gives y; both null gives
                // null.
                return first == null ? second : first;
            }
            case 26: {
                // Acts as a comparator on each node's FLOAT_KEY entry and returns Float.compare,
                // e.g. an absent entry against 2.5 gives a negative result.
                DelegatableNodeChain pn0 = (DelegatableNodeChain) first;
                DelegatableNodeChain pn1 = (DelegatableNodeChain) second;
                // Missing values sort as 0
                Object pv0 = pn0.config.map.get(PropertyKeys.FLOAT_KEY);
                float value0 = ((Number) (pv0 == null ? (Object) 0.0F : pv0)).floatValue();
                Object pv1 = pn1.config.map.get(PropertyKeys.FLOAT_KEY);
                return Float.compare(value0, ((Number) (pv1 != null ? pv1 : (Object) 0.0F)).floatValue());
            }
            case 27: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                return ((StateHolder2) p1).state.current.getValue();
            }
            case 28: {
                ScopeContext p0 = (ScopeContext) first;
                Object p1 = second;

                return ((HostState) p1).state.current.getValue();
            }
            default: {
                // The second argument must be an Element or the cast throws; non-Marker elements
                // leave the running value unchanged.
                Element pe = (Element) second;
                if (pe instanceof Marker) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    // Counts Markers: a non-Integer accumulator counts as 1, so the first Marker
                    // yields 2 and an accumulator of 3 yields 4, while an accumulator of exactly 0
                    // makes the Marker element itself the result.
                    int value = count != null ? count : 1;

                    if (value == 0) {
                        return pe;
                    }
                    return value + 1;
                }

                return first;
            }
        }
    }
}
