/*
 * A deferred task holding three untyped slots and a kind code; compute casts the slots to the
 * types that kind needs and runs one of twelve unrelated actions, such as decrementing a tagged
 * counter, draining bring-into-view requests, updating outline bounds or detaching a view
 * listener. Each kind must be built with slot objects of matching types, since the casts happen
 * only when compute runs. Any throwable raised inside is rethrown unchanged through a generic
 * helper. The CoroutineScope constructor fixes kind 4 and does not keep its invalidation set.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class TaskRunner implements Scope {
    /**
     * Receiver, argument and extra have no fixed type; each kind in compute gives them its own
     * meaning.
     */
    public final Object receiver;
    public final Object argument;
    public final Object extra;
    public final int kind;

    @Override
    public final Object compute() {
        try {
            int kind = this.kind;
            int changed = 0;
            Unit unit = Unit.INSTANCE;
            RectF2 rect = null;
            Object extra = this.extra;
            Object argument = this.argument;
            Object receiver = this.receiver;
            switch (kind) {
                case 0: {
                    ReleaseAction action = (ReleaseAction) this.receiver;
                    ChildCallback holder = (ChildCallback) this.argument;
                    ResultState ref = (ResultState) this.extra;
                    // Kind 0 runs the release action, then decrements the counter only when its
                    // 4-bit tag in bits 27 to 30 equals ref.value, repeating the compare-and-set
                    // until no concurrent change intervenes.
                    action.run();
                    AtomicInteger counter = (StateCounter) holder.entries;
                    int index = ref.value;
                    int value;
                    // For example 0x18000005 has tag 3: with index 3 it becomes 0x18000004, and
                    // with index 2 the same value is written back.
                    do {
                        value = counter.get();
                    } while (!counter.compareAndSet(value, ((value >>> 27) & 15) == index ? value - 1 : value));
                    return unit;
                }
                case 1: {
                    SheetController controller = (SheetController) receiver;
                    LaunchScope scope = (LaunchScope) argument;
                    MutableState state = (MutableState) this.extra;
                    // Kind 1 acts only on a visible sheet: it launches a hide task in the scope
                    // and sets the state to false.
                    if (controller.isVisible()) {
                        ObjectUtils.launch(scope, null, new HideTask(controller, null, 0), 3);
                        state.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 2: {
                    BringIntoViewNode requester = (BringIntoViewNode) receiver;
                    // Kind 2 returns null when no bounds are found; otherwise it returns them
                    // shifted by the offset the viewport computes, and a viewport whose size is
                    // still -1 is first reported as an illegal state.
                    RectF2 result = BringIntoViewNode.computeTargetBounds(requester, (MeasureScope) argument, (LambdaTask) this.extra);
                    if (result != null) {
                        ViewportNode node = requester.viewportNode;
                        if (PackedSize.equals_impl0(node.size, -1L)) {
                            Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        rect = result.translate(node.computeOffset(result, node.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return rect;
                }
                case 3: {
                    ViewportNode viewport = (ViewportNode) receiver;
                    ResultHolder resultHolder = (ResultHolder) argument;
                    ScrollConfig config = (ScrollConfig) this.extra;
                    BringIntoViewQueue queue = viewport.requests;
                    // Kind 3 pops requests from the end of the queue while their bounds are null
                    // or already visible, resuming each with Unit; the first request still out of
                    // view stops the drain and stays queued.
                    while (true) {
                        ArrayBackedList list = queue.items;
                        int size = list.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            FragmentLog.fail("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        RectF2 candidate = (RectF2) ((BoundsRequest) list.elements[size]).boundsProvider.compute();
                        boolean ok;
                        if (candidate == null) {
                            ok = true;
                        } else {
                            ok = ViewportNode.isVisible(viewport, candidate, 0L, 0L, 3);
                        }
                        if (!ok) {
                            break;
                        }
                        ArrayBackedList list2 = queue.items;
                        ((BoundsRequest) list2.removeAt(list2.size - 1)).continuation.resumeWith(unit);
                    }
                    // A pending focus is cleared once its bounds are visible, and the scroll
                    // amount is computed only after the drain.
                    if (viewport.pendingFocus) {
                        RectF2 candidate = (RectF2) viewport.focusedBounds.compute();
                        if (candidate != null && ViewportNode.isVisible(viewport, candidate, 0L, 0L, 3)) {
                            viewport.pendingFocus = false;
                        }
                    }
                    resultHolder.value = ViewportNode.computeScroll(viewport, config, 0L);
                    return unit;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SlotWriter newArg = (SlotWriter) this.argument;
                    SlotTable newExtra = (SlotTable) this.extra;
                    // Kind 4 installs the given slots and table, clears group counts and scope map
                    // and turns enabled off; as the exception unwinds, enabled is restored first,
                    // then table, counts and scope map, and the slots last.
                    ComposerState holder = scope.state;
                    SlotWriter previousArg = holder.slots;
                    SlotTable previousExtra;
                    int[] previousArr;
                    ScopeMap previousV;
                    Throwable failure;
                    Throwable outer;
                    block: {
                        boolean previousFlag;
                        try {
                            holder.slots = newArg;
                            previousExtra = scope.table;
                            previousArr = scope.groupCounts;
                            previousV = scope.scopeMap;
                            scope.groupCounts = null;
                            scope.scopeMap = null;
                            try {
                                scope.table = newExtra;
                                previousFlag = holder.enabled;
                            } catch (Throwable ex1) {
                                failure = ex1;
                                break block;
                            }
                            try {
                                holder.enabled = false;
                                throw null;
                            } catch (Throwable ex3) {
                                try {
                                    holder.enabled = previousFlag;
                                    throw ex3;
                                } catch (Throwable ex4) {
                                    failure = ex4;
                                }
                            }
                        } catch (Throwable ex2) {
                            outer = ex2;
                            holder.slots = previousArg;
                            throw outer;
                        }
                    }
                    try {
                        scope.table = previousExtra;
                        scope.groupCounts = previousArr;
                        scope.scopeMap = previousV;
                        throw failure;
                    } catch (Throwable ex5) {
                        outer = ex5;
                    }
                    holder.slots = previousArg;
                    throw outer;
                }
                case 5: {
                    StateValue widthState = (MutableState) receiver;
                    StateValue heightState = (MutableState) argument;
                    Scope scope = (Scope) this.extra;
                    // Kind 5 reads both states and computes the nested scope at call time, not at
                    // construction.
                    return new MultiRouteHolder((ContentRenderer) widthState.getValue(), (DatabaseTask) heightState.getValue(), ((Number) scope.compute()).intValue());
                }
                case 6: {
                    LazyValue holder = (LazyValue) receiver;
                    ItemOwner owner = (ItemOwner) argument;
                    ItemKey key = (ItemKey) extra;
                    // Kind 6 builds an item layout from the lazily obtained content, the owner,
                    // the key and a MapBuilder made from the provider's layout spec and that
                    // content.
                    ItemContent value = (ItemContent) holder.getValue();
                    MapBuilder map = new MapBuilder((LayoutSpec) ((ValueProvider) owner.context.provider).getValue(), value);
                    return new ItemLayout(owner, value, key, map);
                }
                case 7: {
                    TwoArgFunction fn = (TwoArgFunction) receiver;
                    BooleanHolder holder = (BooleanHolder) argument;
                    FloatProperty property = (FloatProperty) extra;
                    FloatSource source = (FloatSource) holder.value;
                    // Kind 7 creates the source's lookahead cache on first use and one animated
                    // state per property, so repeated calls with the same property reuse that
                    // state; it is marked clean before fn runs with it.
                    ObjectMap cache = source.lookaheadLayers;
                    if (cache == null) {
                        long[] emptyKeys = EmptyArrays.LONGS;
                        cache = new ObjectMap();
                        source.lookaheadLayers = cache;
                    }
                    Object existing = cache.get(property);
                    if (existing == null) {
                        existing = new AnimatedFloatState(source);
                        cache.put(property, existing);
                    }
                    AnimatedFloatState animated = (AnimatedFloatState) existing;
                    animated.dirty = false;
                    fn.invoke(animated, property);
                    return unit;
                }
                case 8: {
                    StateHolder2 holder = (StateHolder2) receiver;
                    LaunchScope scope = (LaunchScope) argument;
                    StateHolder2 target = (StateHolder2) extra;
                    // Kind 8 launches an expand task only if confirmChange accepts Expanded, and
                    // returns TRUE in both cases.
                    if ((Boolean) holder.state.confirmChange.invoke(NodeState.Expanded)) {
                        ObjectUtils.launch(scope, null, new ExpandTask(target, null, 6), 3);
                    }
                    return Boolean.TRUE;
                }
                case 9: {
                    DatabaseTask block = (DatabaseTask) receiver;
                    MeasureScope scope = (MeasureScope) argument;
                    DeviceScanState state = (DeviceScanState) extra;
                    // Kind 9 runs the block against the shared event, then compares shape, clip
                    // and outline bounds with those stored in scope; with no outline, the stored
                    // bounds are compared with null.
                    ContextEvent event = MeasureScope.SCOPE;
                    block.invoke(event);
                    boolean sameResult = ObjectUtils.areEqual(scope.shape, event.shape);
                    if (scope.clip != event.clip) {
                        changed = 1;
                    }
                    ObjectUtils result = event.shape.createOutline(event.size, event.layoutDirection, event.density);
                    event.outline = result;
                    boolean sameRect = ObjectUtils.areEqual(scope.bounds, result != null ? result.getBounds() : rect);
                    state.value = !sameRect;
                    // Any change stores the new shape and clip, the outline bounds (EMPTY without
                    // an outline) and their rounded-out version; the layer is invalidated only if
                    // scope was already placed and the clip flag changed, or the shape changed
                    // while clipping is on.
                    if (!sameResult || changed != 0 || !sameRect) {
                        scope.shape = event.shape;
                        scope.clip = event.clip;
                        ObjectUtils previous = event.outline;
                        RectF2 fallback = RectF2.EMPTY;
                        RectF2 resolved;
                        if (previous == null || (resolved = previous.getBounds()) == null) {
                            resolved = fallback;
                        }
                        scope.bounds = resolved;
                        ObjectUtils current = event.outline;
                        if (current != null) {
                            RectF2 currentRect = current.getBounds();
                            if (currentRect != null) {
                                IntBounds bounds = RoomHelper.roundOut(currentRect);
                                fallback = new RectF2(bounds.left, bounds.top, bounds.right, bounds.bottom);
                            }
                        }
                        scope.roundedBounds = fallback;
                        if (scope.placed && (changed != 0 || (scope.clip && !sameResult))) {
                            scope.layoutNode.invalidateLayer();
                        }
                    }
                    // placed is set on every run, after the invalidation check.
                    scope.placed = true;
                    return unit;
                }
                case 10: {
                    Anchor anchor = (Anchor) receiver;
                    LayoutCursor cursor = (LayoutCursor) argument;
                    Bounds bounds = (Bounds) extra;
                    // Kind 10 moves the cursor to the anchor when one is given, collects items
                    // from there and takes the last collected item's index.
                    if (anchor != null) {
                        cursor.moveBy((cursor.offsetOf(anchor) - cursor.position));
                    }
                    List list = JsonParser.collect(cursor, null, cursor.position, null);
                    PageItem first = (PageItem) CollectionUtils.lastOrNull(list);
                    Integer index;
                    if (first != null) {
                        index = first.index;
                    } else {
                        index = null;
                    }
                    List list1 = bounds.itemsAfter(index);
                    // When that index exists and bounds has later items, the first later item is
                    // replaced by a PageItem built from its start and that index; the result is
                    // the collected items followed by these, with the bounds' completeness flag.
                    if (index != null && !list1.isEmpty()) {
                        PageItem last = (PageItem) CollectionUtils.first(list1);
                        List rest = CollectionUtils.dropFirst(list1);
                        int startIndex = last.start;
                        list1 = CollectionUtils.plus(FeatureFlags2.listOf(new PageItem(startIndex, null, index)), rest);
                    }
                    return new PageResult(CollectionUtils.plus(list, list1), bounds.isComplete());
                }
                default:
                    View view = (ComposeHostView) receiver;
                    AttachListener listener = (AttachListener) argument;
                    Wrapper2 wrapper = (Wrapper2) extra;
                    // The default kind detaches: the attach listener is removed from the view and
                    // the wrapper from the view's controller listener list.
                    view.removeOnAttachStateChangeListener(listener);
                    ScreenController.from(view).listeners.remove(wrapper);
                    return unit;
            }
        } catch (Throwable failure) {
            // Rethrows the original throwable itself, checked or not, instead of wrapping it.
            throw rethrow(failure);
        }
    }

    /**
     * Throws its argument through an unchecked cast to T, so no checked-exception declaration is
     * needed; it never returns, and the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The kind selects the branch in compute, and the slots must have the types that branch casts
     * to.
     */
    public TaskRunner(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Fixes kind 4; the invalidation set is not stored.
     */
    public TaskRunner(CoroutineScope receiver, SlotWriter argument, SlotTable extra,
            InvalidationSet invalidations) {
        this.kind = 4;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }
}
