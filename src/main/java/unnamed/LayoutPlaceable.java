/*
 * Tracks which layout owners read which float properties and asks those owners to lay out again
 * when the properties change. registerLayer records an owner, through a weak holder, under a
 * property key in layerMap and prunes owners that were collected or detached. onLayoutChanged
 * compares a new measure result with the last one and, when it differs, calls measureAndPlace.
 * measureAndPlace observes reads under MeasureKey, consumes the state bytes in scratch and
 * requests relayout from the affected owners, either directly or through an ancestor that tracks
 * the property. Every map and set here is scanned by the same metadata-word walk.
 */
package unnamed;

import java.util.Map;

public abstract class LayoutPlaceable extends LayoutNode implements MeasureContext, PlacementDelegate, CancelState {


  /**
   * Passed as the observation key when measureAndPlace records reads of the measure block.
   */
  public static final ExceptionFormatter MeasureKey = new ExceptionFormatter(16);
  public static final ExceptionFormatter LayoutKey = new ExceptionFormatter(17);

  public boolean frozen;
  public boolean dirty;
  /**
   * Pending property changes: parallel keys, values and state bytes, created lazily by
   * measureAndPlace and emptied by clearLayers.
   */
  public FloatTrack scratch;
  public AnimatedFloatState measureCache;
  /**
   * Maps each property key to a WeakLayerSet of WeakHolder entries, one per owner that registered
   * for it.
   */
  public IndexedMap layerMap;
  public IndexedMap

    cachedLayers,
    lookaheadLayers;

  public boolean laidOut;

  /**
   * Last primary task, style function and secondary task seen by onLayoutChanged, compared by
   * identity to detect a changed result.
   */
  public DatabaseTask lastConstraints;
  public PlacementResult pendingPlacement;

  public TwoArgFunction lastStyle;
  public DatabaseTask lastSpan;
  public final NodeCallback observer = new NodeCallback(0, this);


  /**
   * When the scope's parent has a different job, or there is no parent, the scope's own lines are
   * invalidated. Otherwise the lines of the parent line owner are invalidated, if one exists. That
   * owner is cast to MeasureDelegate, so any other implementation fails here.
   */
  public static void resetFocusedChild(final MeasureScope scope) {

    MeasureScope parent = scope.parent;
    CoroutineJob job = scope.job;

    if (!ObjectUtils.areEqual(parent != null ? parent.job : null, job)) {

      job.layoutState.measureDelegate.lines.invalidate();
    } 
    else {

      final LineOwner parentInfo = job.layoutState.measureDelegate.getParentLineOwner();

      if (parentInfo != null) {

        LineTracker focus = ((MeasureDelegate) parentInfo).lines;
        if (focus != null) {

          focus.invalidate();
        }
      }
    }
  }


  @Override
  public final void setLaidOut(boolean laidOut) {

    // The flag is written directly only when this node shares its parent's job. For a different
    // job it is written only while that job is in the LayingOut or LookaheadLayingOut stage. With
    // no parent wrapper the job is null, so unless getJob() also returns null the call changes
    // nothing.
    LayoutPlaceable parent = getParentWrapper();

    CoroutineJob job = parent != null ? parent.getJob() : null;

    if (ObjectUtils.areEqual(job, getJob())) {

      this.laidOut = laidOut;
    } else {
      LayoutStage state = job != null ? job.layoutState.stage : null;

      if (state != LayoutStage.LayingOut
        && (job != null ? job.layoutState.stage : null) != LayoutStage.LookaheadLayingOut) {
        return;
      }

      this.laidOut = laidOut;
    }
  }


  @Override
  public boolean isLookaheadLayout() {

    return false;
  }

  @Override
  public final PlaybackSource createSizedLayout(
    final int width,
    final int height,
    final Map alignmentLines,
    final DatabaseTask firstTask,
    final DatabaseTask secondTask) {

    // Any bit above bit 23, including the sign bit of a negative value, triggers the report. For
    // example, width 16777216 (1 << 24) is reported and 16777215 is not.
    if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
      ErrorReporter.report("Size("
        + width
        + " x "
        + height
        + ") is out of range. Each dimension must be between 0 and 16777215.");
    }

    return new SizedLayoutResult(width, height, alignmentLines, firstTask, secondTask, this);
  }


  /**
   * Runs in three passes: remove dead holders from every nested set, remove keys whose set is now
   * empty, then add the owner under key, creating the map and set if needed.
   */
  public final void registerLayer(
    final CoroutineJob owner,
    final FloatProperty key) {

    final IndexedMap map = layerMap;

    // Drop entries whose node is gone or no longer attached.
    if (map != null) {

      final long[] metadata = map.metadata;
      final Object[] values = map.values;
      // Each metadata word covers eight slots, and the final word is read for only seven. With
      // three words, last is 1: word 0 scans slots 0 to 7 and word 1 scans slots 8 to 14.
      final int last = metadata.length - 2;

      if (last >= 0) {
        int index = 0;

        while (true) {

          long metadataWord = metadata[index];

          // Skips a word whose eight bytes all have the high bit set and the low bit clear, which
          // means no byte marks a filled slot.
          if ((~metadataWord << 7 & metadataWord & 0x8080808080808080L) != -9187201950435737472L) {

            // Evaluates to 7 when index equals last and to 8 otherwise, because ~(index - last) is
            // negative only when the difference is 0.
            final int bitCount = 8 - (~(index - last) >>> 31);

            for (int bit = 0; bit < bitCount; bit++) {

              if ((0xFFL & metadataWord) < 128L) {

                final int slot = (index << 3) + bit;
                final WeakLayerSet nested = (WeakLayerSet) values[slot];

                final Object[] nestedValues = nested.elements;
                final long[] nestedMetadata = nested.metadata;
                final int nestedLast = nestedMetadata.length - 2;

                if (nestedLast >= 0) {
                  int nestedIndex = 0;

                  while (true) {

                    long nestedWord = nestedMetadata[nestedIndex];

                    if ((~nestedWord << 7 & nestedWord & 0x8080808080808080L) != -9187201950435737472L) {

                      final int nestedBitCount = 8 - (~(nestedIndex - nestedLast) >>> 31);

                      for (int nestedBit = 0; nestedBit < nestedBitCount; nestedBit++) {

                        if ((nestedWord & 0xFFL) < 128L) {

                          final int nestedSlot = (nestedIndex << 3) + nestedBit;
                          final WeakHolder ref = (WeakHolder) nestedValues[nestedSlot];

                          final CoroutineJob attachedOwner = (CoroutineJob) ref.get();

                          // Drops a holder whose owner was collected or is no longer attached.
                          // metadataWord is a local copy, so removeAt does not change which slots
                          // this pass still visits in the current word.
                          if (attachedOwner == null || !attachedOwner.isAttached()) {

                            nested.removeAt(nestedSlot);
                          }
                        }

                        nestedWord >>= 8;
                      }

                      if (nestedBitCount != 8) break;
                    }

                    if (nestedIndex == nestedLast) break;
                    nestedIndex++;
                  }
                }

              }

              metadataWord >>= 8;
            }

            if (bitCount != 8) break;
          }

          if (index == last) break;
          index++;
        }
      }
    }

    final IndexedMap compacted = layerMap;

    if (compacted != null) {

      final long[] metadata = compacted.metadata;
      final int last = metadata.length - 2;

      if (last >= 0) {
        int index = 0;

        while (true) {

          long word = metadata[index];

          if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

            final int bitCount = 8 - (~(index - last) >>> 31);

            for (int bit = 0; bit < bitCount; bit++) {

              if ((word & 0xFFL) < 128L) {

                final int slot = (index << 3) + bit;

                final Object prop = compacted.keys[slot];
                final WeakLayerSet nested = (WeakLayerSet) compacted.values[slot];
                final FloatProperty typed = (FloatProperty) prop;

                // Removes only the keys that the first pass emptied; non-empty sets stay
                // registered.
                if (nested.isEmpty()) {

                  compacted.removeAt(slot);
                }
              }

              word >>= 8;
            }

            if (bitCount != 8) break;
          }

          if (index == last) break;
          index++;
        }
      }
    }

    final IndexedMap targetMap;
    IndexedMap current = layerMap;

    if (current == null) {

      targetMap = new IndexedMap();
      layerMap = targetMap;
    } else {
      targetMap = current;
    }

    final IndexedMap cleanedMap = targetMap;

    Object set = cleanedMap.get(key);

    if (set == null) {

      set = new WeakLayerSet();
      cleanedMap.put(key, set);
    }

    ((WeakLayerSet) set).add(new WeakHolder(owner));
  }


  public final void measureAndPlace(
    final PlacementResult placement,
    final long width,
    final long height) {

    final IndexedMap layers = layerMap;
    FloatTrack changes = scratch;

    if (changes == null) {

      changes = new FloatTrack();
      scratch = changes;
    }

    final NodeOwner owner = getJob().owner;

    if (owner != null) {

      // The owner is cast to ComposeHostView, so a different owner type fails here. The read
      // observation runs only when a snapshot observer is present.
      final ComposeHostView view = (ComposeHostView) owner;
      final NodeSnapshotObserver observer = view.getSnapshotObserver();

      if (observer != null) {

        observer.stateObserver.observeReads(placement, MeasureKey, new MeasureBlock(this, width, height, placement));
      }
    }

    final boolean lookahead = this.isLookaheadLayout();

    final WeakLayerSet targets = (WeakLayerSet) changes.pendingNodes;
    final WeakLayerSet old = (WeakLayerSet) changes.pendingKeys;

    int i = 0;
    final int changeCount = changes.size;

    // State 3 queues the property in the pending-key set for ancestor propagation. Any other
    // non-zero state moves the property's registered owners out of layerMap into targets. State 0
    // is skipped.
    while (i < changeCount) {

      final byte op = ((byte[]) changes.states)[i];

      if (op == 3) {

        final FloatProperty property = ((FloatProperty[]) changes.keys)[i];
        // getClass() throws NullPointerException for a null key, so a null entry stops the pass
        // here.
        property.getClass();

        old.add(property);
      } else if (op != 0 && layers != null) {

        final FloatProperty property = ((FloatProperty[]) changes.keys)[i];
        property.getClass();

        final Object existing = layers.remove(property);

        if (existing != null) {

          targets.addAll((WeakLayerSet) existing);
        }
      }

      i++;
    }

    int read = 0;
    int write = 0;
    final int total = changes.size;

    // Compacts the keys: entries in state 2 are dropped and the others shift down by the number
    // dropped so far, and every visited state byte is set to 2. For example, states [2,1,2,3] with
    // keys [p,q,r,s] leave keys [q,s], and size goes from 4 to 2.
    while (read < total) {

      final byte op = ((byte[]) changes.states)[read];

      if (op == 2) {

        write++;
      } else {

        if (write > 0) {

          final FloatProperty[] properties = (FloatProperty[]) changes.keys;
          properties[read - write] = properties[read];
        }
      }

      ((byte[]) changes.states)[read] = 2;
      read++;
    }

    final int newCount = total - write;
    {
      int index = newCount;
      final int oldCount = changes.size;

      // Clears the vacated key slots past the new count, so dropped properties are no longer
      // referenced there.
      while (index < oldCount) {

        ((FloatProperty[]) changes.keys)[index] = null;
        index++;
      }

      changes.size -= write;
    }

    // propagate notifications

    {
      final LayoutPlaceable parent = getParentWrapper();

      final Object[] keys = old.elements;
      final long[] metadata = old.metadata;
      final int last = metadata.length - 2;

      if (last >= 0) {
        int index = 0;

        while (true) {

          long word = metadata[index];

          if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

            final int bitCount = 8 - (~(index - last) >>> 31);

            for (int bit = 0; bit < bitCount; bit++) {

              if ((word & 0xFFL) < 128L) {

                final FloatProperty property =
                  (FloatProperty) keys[(index << 3) + bit];

                final LayoutPlaceable start =
                  parent == null ? this : parent;

                LayoutPlaceable ancestor = start;

                // Climbs from the parent, or from this node at the root, to the first ancestor
                // whose scratch keys contain the property. If none does, the walk stops at the
                // topmost wrapper.
                while (true) {

                  FloatTrack track = ancestor.scratch;

                  if (track != null
                    && ArrayUtils.indexOf(
                    (FloatProperty[]) track.keys, property) >= 0) {

                    break;
                  }

                  final LayoutPlaceable next =
                    ancestor.getParentWrapper();

                  if (next == null) break;
                  ancestor = next;
                }

                final IndexedMap map = ancestor.layerMap;

                Object observers = null;

                if (map != null) {
                  observers = map.remove(property);
                }

                if (observers != null) {

                  // Notification goes through start, so its own isLookaheadLayout decides which
                  // relayout request each owner gets.
                  start.notifyLayers((WeakLayerSet) observers);
                }
              }

              word >>= 8;
            }

            if (bitCount != 8) break;
          }

          if (index == last) break;
          index++;
        }
      }
    }

    old.clear();

    {
      final Object[] arr = targets.elements;
      final long[] metadata = targets.metadata;
      final int last = metadata.length - 2;

      if (last >= 0) {
        int index = 0;

        while (true) {

          long word = metadata[index];

          if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

            final int bitCount = 8 - (~(index - last) >>> 31);

            for (int bit = 0; bit < bitCount; bit++) {

              if ((word & 0xFFL) < 128L) {

                final CoroutineJob job =
                  (CoroutineJob)
                    ((WeakHolder) arr[(index << 3) + bit]).get();

                if (job != null) {

                  // The choice between lookahead and normal relayout uses the flag captured before
                  // the passes, and collected owners are skipped.
                  if (lookahead) {

                    job.requestLookaheadRelayout(false);
                  } else {

                    job.requestRelayout(false);
                  }
                }
              }

              word >>= 8;
            }

            if (bitCount != 8) break;
          }

          if (index == last) break;
          index++;
        }
      }
    }

    targets.clear();
  }


  public final void onLayoutChanged(
    final PlaybackSource source) {

    // A frozen node ignores every new result.
    if (frozen) return;

    final DatabaseTask constraints = source.getPrimaryTask();
    final TwoArgFunction span = source.getStyleFunction();
    final DatabaseTask span2 = source.getSecondaryTask();

    // measured span dirty check
    if (span != null) {

      // Any identity change in the style function or secondary task is recorded, then every
      // registered owner is notified and all registrations are dropped.
      if (span != lastStyle || span2 != lastSpan) {

        lastStyle = span;
        lastSpan = span2;

        clearLayers();

        return;
      }

      AnimatedFloatState dirtyState = null;

      IndexedMap lookahead = lookaheadLayers;

      if (lookahead != null) {

        final Object[] values = lookahead.values;
        final long[] metadata = lookahead.metadata;
        final int last = metadata.length - 2;

        if (last >= 0) {
          int index = 0;

          while (true) {

            long word = metadata[index];

            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

              final int bitCount = 8 - (~(index - last) >>> 31);

              for (int bit = 0; bit < bitCount; bit++) {

                if ((word & 0xFFL) < 128L) {

                  final Object value = values[(index << 3) + bit];

                  final AnimatedFloatState v =
                    (AnimatedFloatState) value;

                  // When several entries are dirty, the last one scanned wins; only its stored
                  // values are compared below.
                  if (v.dirty) {

                    dirtyState = v;
                  }
                }

                word >>= 8;
              }

              if (bitCount != 8) break;
            }

            if (index == last) break;
            index++;
          }
        }
      }

      if (dirtyState != null) {

        final NodeCoordinates ms = getMeasureScope();

        final long width =
          OffsetMath.round(ms.localToRoot(0));

        final long height =
          ms.getSize();

        // Returns without touching any entry when the rounded root position and the size both
        // match the values last stored in that dirty state.
        if (IntOffsets.areEqual(width, dirtyState.stateBits)
          && IntSizes.areEqual(height, dirtyState.position)) {

          return;
        }

        IndexedMap layers = lookaheadLayers;
        if (layers == null) return;

        final Object[] keys = layers.keys;
        final Object[] values = layers.values;
        final long[] metadata = layers.metadata;
        final int last = metadata.length - 2;

        if (last >= 0) {
          int index = 0;

          while (true) {

            long word = metadata[index];

            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {

              final int bitCount = 8 - (~(index - last) >>> 31);

              for (int bit = 0; bit < bitCount; bit++) {

                if ((word & 0xFFL) < 128L) {

                  final int slot = (index << 3) + bit;

                  final Object key = keys[slot];
                  final Object value = values[slot];

                  final AnimatedFloatState state =
                    (AnimatedFloatState) value;

                  final FloatProperty property =
                    (FloatProperty) key;

                  // An entry counts as changed only if it was dirty and its stored size or
                  // position differs. Every entry then takes the current values and loses its
                  // dirty flag, whether it changed or not.
                  final boolean dirty =
                    state.dirty
                      && (!IntSizes.areEqual(state.position, height)
                      || !IntOffsets.areEqual(state.stateBits, width));

                  state.position = height;
                  state.stateBits = width;
                  state.dirty = false;

                  if (dirty) {

                    FloatTrack changes = scratch;
                    if (changes != null) {

                      changes.remove(property);
                    }

                    IndexedMap layers2 = layerMap;

                    Object observers = null;

                    if (layers2 != null) {

                      observers = layers2.get(property);
                    }

                    if (observers != null) {

                      WeakLayerSet set = (WeakLayerSet) observers;
                      // The notified set is cleared but stays under its key in layerMap.
                      this.notifyLayers(set);
                      set.clear();
                    }
                  }
                }

                word >>= 8;
              }

              if (bitCount != 8) break;
            }

            if (index == last) break;
            index++;
          }
        }
      }

      return;
    }

    // finalLayoutPosition keeps this initial value unless the measure state is compared below. The
    // same value is written into measureCache when the constraints are null.
    long finalLayoutPosition = 9223372034707292159L;
    long interpolatedPos = 0;

    // constraint update logic
    if (constraints == null) {

      clearLayers();

      lastConstraints = null;
      lastStyle = null;
      lastSpan = null;

      AnimatedFloatState dirtyState = measureCache;

      if (dirtyState != null) {

        dirtyState.dirty = false;
        dirtyState.stateBits = finalLayoutPosition;
      }

      return;
    }

    lastStyle = null;
    lastSpan = null;

    // A new constraints object forces placement and skips the position check, so measureAndPlace
    // then receives the initial position and a size of 0.
    boolean dirty = lastConstraints != constraints;

    if (!dirty && this.getMeasureState().dirty) {

      final NodeCoordinates ms = this.getMeasureScope();

      finalLayoutPosition =
        OffsetMath.round(ms.localToRoot(0));

      interpolatedPos =
        ms.getSize();

      dirty =
        !IntOffsets.areEqual(
          finalLayoutPosition,
          this.getMeasureState().stateBits)
          || !IntSizes.areEqual(
          interpolatedPos,
          this.getMeasureState().position);
    }

    if (!dirty) return;

    PlacementResult placement = pendingPlacement;

    // Reuses one PlacementResult across calls and only swaps in the new source.
    if (placement != null) {

      placement.result = source;
    } else {

      placement = new PlacementResult(source, this, null);
      pendingPlacement = placement;
    }

    this.measureAndPlace(
      placement,
      finalLayoutPosition,
      interpolatedPos
    );

    lastConstraints = source.getPrimaryTask();
  }


  public final int getAlignmentLine(
    final AlignmentLineHolder line) {

    if (this.hasAlignmentLines()) {

      int value =
        this.calculateAlignmentLine(line);

      if (value != Integer.MIN_VALUE) {

        // The packed position holds x in the high 32 bits and y in the low 32 bits. For example,
        // with x 5 and y 7, a line value of 10 becomes 15 on an XAxisLine and 17 otherwise.
        long size =
          this.positionPacked;

        return value +
          (int)
            (line instanceof XAxisLine
              ? size >> 32
              : (size & 0xFFFFFFFFL));
      }
    }

    return Integer.MIN_VALUE;
  }


  @Override
  public boolean isValid() {

    return getJob().isAttached();
  }


  /**
   * Creates the state lazily on first use and returns the same instance afterwards.
   */
  public final AnimatedFloatState getMeasureState() {

    AnimatedFloatState state = measureCache;

    if (state == null) {

      state = new AnimatedFloatState(this);
      measureCache = state;
    }

    return state;
  }


  /**
   * Requests relayout from every owner still reachable in the set, as lookahead or normal relayout
   * according to this node. The set itself is left unchanged.
   */
  public final void notifyLayers(
    final WeakLayerSet set) {

    final Object[] keys = set.elements;
    final long[] metadata = set.metadata;
    final int last = metadata.length - 2;

    // Each metadata word covers eight slots; a low byte below 128 marks a filled slot.
    if (last >= 0) {
      int index = 0;

      while (true) {

        long word = metadata[index];

        if ((~word << 7 & word & 0x8080808080808080L)
          != -9187201950435737472L) {

          final int bitCount =
            8 - (~(index - last) >>> 31);

          for (int bit = 0; bit < bitCount; bit++) {

            if ((word & 0xFFL) < 128L) {

              final CoroutineJob job =
                (CoroutineJob)
                  ((WeakHolder)
                    keys[(index << 3) + bit]).get();

              if (job != null) {

                if (this.isLookaheadLayout()) {

                  job.requestLookaheadRelayout(false);
                } else {

                  job.requestRelayout(false);
                }
              }
            }

            word >>= 8;
          }

          if (bitCount != 8) break;
        }

        if (index == last) break;
        index++;
      }
    }
  }


  public final void clearLayers() {

    // Resets every used change entry to a null key, a NaN value and state 0 before setting the
    // size to 0.
    FloatTrack changes = scratch;

    if (changes != null) {

      final int count = changes.size;

      for (int i = 0; i < count; i++) {

        ((FloatProperty[]) changes.keys)[i] = null;
        ((float[]) changes.values)[i] = Float.NaN;
        ((byte[]) changes.states)[i] = 0;
      }

      changes.size = 0;
    }

    IndexedMap layers = layerMap;

    if (layers == null) return;

    final Object[] arr = layers.values;
    final long[] metadata = layers.metadata;
    final int last = metadata.length - 2;

    if (last >= 0) {
      int index = 0;

      while (true) {

        long word = metadata[index];

        if ((~word << 7 & word & 0x8080808080808080L)
          != -9187201950435737472L) {

          final int bitCount =
            8 - (~(index - last) >>> 31);

          for (int bit = 0; bit < bitCount; bit++) {

            if ((word & 0xFFL) < 128L) {

              notifyLayers(
                (WeakLayerSet)
                  arr[(index << 3) + bit]);
            }

            word >>= 8;
          }

          if (bitCount != 8) break;
        }

        if (index == last) break;
        index++;
      }
    }

    // The map object stays assigned after being emptied, so later registrations reuse it.
    layers.clear();
  }


  public abstract CoroutineJob getJob();

  public abstract PlaybackSource getMeasureResult();

  /**
   * Used for every upward walk here; a null return marks the top of the chain.
   */
  public abstract LayoutPlaceable getParentWrapper();

  public abstract long getMeasuredSize();


  public abstract boolean hasAlignmentLines();

  public abstract void onLayout();

  /**
   * Supplies the coordinates whose rounded root position and size serve as the change test in
   * onLayoutChanged.
   */
  public abstract NodeCoordinates getMeasureScope();


  public abstract int calculateAlignmentLine(
    AlignmentLineHolder line);


  public abstract LayoutPlaceable getChild();

}
