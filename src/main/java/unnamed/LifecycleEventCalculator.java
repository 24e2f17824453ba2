/*
 * Moves one observer, given as a map entry, step by step toward the registry's current state and
 * dispatches one lifecycle event per step; mode 0 steps down and any other mode steps up. Around
 * each dispatch a state is pushed onto the registry's parentStates and popped afterwards. Stepping
 * stops early when the registry starts handling another event or the observer has been removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventCalculator implements Computation {
    public final int mode;
    public final z52 state;
    public final w52 owner;

    public LifecycleEventCalculator(z52 lifecycleRegistry, w52 owner, int i) {
        this.mode = i;
        this.state = lifecycleRegistry;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        z15 unit = z15.INSTANCE;
        w52 lifecycleOwner = this.owner;
        z52 lifecycleRegistry = this.state;
        Map.Entry entry = (Map.Entry) obj;
        switch (i) {
            case 0:
                // getClass throws NullPointerException for a null entry.
                entry.getClass();
                ObserverKey key = (ObserverKey) entry.getKey();
                KeyRangeTracker keyRangeTracker = (KeyRangeTracker) entry.getValue();
                // Each pass expects update to move minKey toward currentState, and the loop ends
                // once minKey no longer lies above it.
                while (keyRangeTracker.minKey.compareTo((LifecycleState) lifecycleRegistry.currentState) > 0 && !lifecycleRegistry.handlingEvent && ((ObserverMap) ((ObserverMapHolder) lifecycleRegistry.observers).map).contains(key)) {
                    LifecycleEvent.Companion.getClass();
                    LifecycleState minKey = keyRangeTracker.minKey;
                    minKey.getClass();
                    int ordinal = minKey.ordinal();
                    // Ordinal 2 maps to ON_DESTROY, 3 to ON_STOP and 4 to ON_PAUSE; any other
                    // ordinal has no downward event.
                    LifecycleEvent event = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : LifecycleEvent.ON_PAUSE : LifecycleEvent.ON_STOP : LifecycleEvent.ON_DESTROY;
                    if (event != null) {
                        ((ArrayList) lifecycleRegistry.parentStates).add(event.getTargetState());
                        keyRangeTracker.update(lifecycleOwner, event);
                        ListUtils.removeLast(lifecycleRegistry.parentStates);
                    } else {
                        // With no event, the state goes to Checks.failWith and null is returned
                        // instead of unit.
                        Checks.failWith(keyRangeTracker.minKey, "no event down from ");
                        return null;
                    }
                }
                return unit;
            default:
                entry.getClass();
                ObserverKey key2 = (ObserverKey) entry.getKey();
                KeyRangeTracker keyRangeTracker2 = (KeyRangeTracker) entry.getValue();
                // Mirror of the downward loop, except that the observer's own minKey is pushed
                // before each dispatch instead of the event's target state.
                while (keyRangeTracker2.minKey.compareTo((LifecycleState) lifecycleRegistry.currentState) < 0 && !lifecycleRegistry.handlingEvent && ((ObserverMap) ((ObserverMapHolder) lifecycleRegistry.observers).map).contains(key2)) {
                    ((ArrayList) lifecycleRegistry.parentStates).add(keyRangeTracker2.minKey);
                    LifecycleEvent.Companion.getClass();
                    LifecycleState minKey2 = keyRangeTracker2.minKey;
                    minKey2.getClass();
                    int ordinal2 = minKey2.ordinal();
                    // Ordinal 1 maps to ON_CREATE, 2 to ON_START and 3 to ON_RESUME.
                    LifecycleEvent event2 = ordinal2 != 1 ? ordinal2 != 2 ? ordinal2 != 3 ? null : LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START : LifecycleEvent.ON_CREATE;
                    if (event2 != null) {
                        keyRangeTracker2.update(lifecycleOwner, event2);
                        ListUtils.removeLast(lifecycleRegistry.parentStates);
                    } else {
                        Checks.failWith(keyRangeTracker2.minKey, "no event up from ");
                        return null;
                    }
                }
                return unit;
        }
    }
}
