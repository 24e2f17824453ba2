/*
 * Wraps a Cache and a map behind a MapDelegate, so get, contains, resolve and the map view are all
 * answered by it, while a MapWrapper draws the Compose content. Drawing content also registers a
 * remembered DispatchTask effect tied to this instance and the item. It re-arms its restart scope
 * with the original arguments. Before asMap hands out the delegate's map view, it walks the
 * Store's occupied slots and removes from the wrapper's map any key whose entry in the wrapper's
 * keys table is gone.
 */
package unnamed;

import java.util.Map;

public final class CacheDelegate implements Cache, CacheClearable {
    public final MapDelegate delegate;
    public final MapWrapper cleaner;
    public final Store store;


    /**
     * The cache is reached only through the SwitchLambda handed to the MapDelegate; the MapWrapper
     * is kept as cleaner, and each instance gets its own new Store.
     */
    public CacheDelegate(Cache cache, Map map, MapWrapper mapDelegate) {
        SwitchLambda switchLambda = new SwitchLambda(26, cache);
        ValueWrapperFactory wrapperFactory = WrapperFactories.factory;
        this.delegate = new MapDelegate(map, switchLambda);
        this.cleaner = mapDelegate;
        Store defaultStore = Defaults2.DEFAULT_INSTANCE;
        this.store = new Store();

    }

    @Override
    public final Object get(String str) {
        return this.delegate.get(str);
    }

    @Override
    public final void content(Object obj, ComposableLambda composableLambda, Composer composer, int i) {
        // flags holds change bits for each parameter: obj gets 4 (changed) or 2, the lambda 32 or
        // 16, and this 256 or 128; a parameter's bits are computed here only when the caller left
        // its field in i at zero.
        int flags;
        composer.startRestartGroup(-858296452);
        if ((i & 6) == 0) {
            flags = (composer.changed(obj) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(composableLambda) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(this) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 and the three "same" bits, so the body is skipped only when all
        // three parameters reported unchanged; for example flags 2|16|128 gives 146 and reaches
        // skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // Only the obj and lambda bits survive mask 126; bit 1 and this instance's bits are
            // dropped before the call.
            this.cleaner.content(obj, composableLambda, composer, flags & 126);
            boolean changed = composer.changed(this) | composer.changed(obj);
            Object remembered = composer.rememberedValue();
            // The task is rebuilt when this instance or obj changed, or when nothing has been
            // remembered yet, so runEffect always gets a task built for the current pair.
            if (changed || remembered == Sentinels.EMPTY) {
                remembered = new DispatchTask(16, this, obj);
                composer.updateRememberedValue(remembered);
            }
            ObjectUtils.runEffect(obj, (DatabaseTask) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures this, obj, the lambda and the original i, not the
            // computed flags.
            scope.block = new ComposeLambda(this, obj, composableLambda, i, 3);
        }
    }


    @Override
    public final Map asMap() {
        Store store = this.store;
        Object[] slots = store.slots;
        long[] controls = store.controls;
        // length is the index of the last control word that is scanned; a control array with fewer
        // than two words makes it negative and skips the scan.
        int length = controls.length - 2;
        // Scan the occupied slots and drop keys whose state is no longer held
        if (length >= 0) {
            int i = 0;
            while (true) {
                long word = controls[i];
                // A word whose eight control bytes all fail this occupancy test is skipped without
                // reading any slot.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 for every word before the last and 7 for the last: with length 1,
                    // i 0 gives ~(-1) = 0, shifted to 0, so 8; i 1 gives ~0 = -1, shifted to 1, so
                    // 7.
                    int count = 8 - ((~(i - length)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        // A control byte below 128 marks an occupied slot, whose key sits at slot
                        // index i * 8 + k.
                        if ((word & 255) < 128) {
                            Object obj = slots[(i << 3) + k];
                            MapWrapper cleaner = this.cleaner;
                            if (cleaner.keys.get(obj) == null) {
                                cleaner.map.remove(obj);
                            }
                        }
                        word >>= 8;
                    }
                    // Only the final word has a count below 8, so the scan stops after it.
                    if (count != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Pruning runs first, so keys gone from the wrapper's keys table are no longer in its map
        // when the view is built.
        return this.delegate.asMap();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Resolved resolve(String str, Scope scope) {
        return this.delegate.resolve(str, scope);
    }
}
