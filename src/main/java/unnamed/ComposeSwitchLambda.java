/*
 * Bundles four composition bodies behind one TwoArgFunction, chosen by switchIndex. The payload
 * type depends on the case: String for 0, n15 for 1, a possibly null TwoArgFunction for 2, and cy2
 * otherwise. Every case casts the first argument to ze1 and reads the second as int flags. It does
 * work only when composer2.N(flags & 1, (flags & 3) != 2) is true, and otherwise calls Q(). Cases
 * 0, 2 and default run the same node sequence around content, differing only in the PlaylistState
 * handed to v35.R. Case 1 delegates to ks4.a, and every case returns z15.a.
 */
package unnamed;

public final class ComposeSwitchLambda implements TwoArgFunction {
    public final int switchIndex;
    public final Object payload;
    /**
     * Invoked last inside the node built by cases 0, 2 and default, and passed to ks4.a in case 1,
     * always with 0 as the second argument.
     */
    public final s80 content;

    public ComposeSwitchLambda(int switchIndex, s80 content, Object payload) {
        this.switchIndex = switchIndex;
        this.payload = payload;
        this.content = content;
    }

    @Override
    public final Object f(Object composer, Object integer) {
        switch (this.switchIndex) {
            case 0: {
                ze1 composer2 = (ze1) composer;
                int flags = ((Number) integer).intValue();
                final String title = (String) this.payload;
                // Flag arithmetic examples: flags 3 gives N(1, true), flags 2 gives N(0, false),
                // and flags 0 gives N(0, true).
                if (composer2.N(flags & 1, (flags & 3) != 2)) {
                    boolean titleChanged = composer2.f(title);
                    Object mutableInteractionSource = composer2.K();
                    final ArtistSync empty = m90.a;
                    // The cached object from K() is rebuilt when f reports the title as changed or
                    // when K() returns the m90.a sentinel. The new ht is stored with g0, so later
                    // passes reuse it until the title changes.
                    if (titleChanged || mutableInteractionSource == empty) {
                        Object function0 = new ht(0, title);
                        composer2.g0(function0);
                        mutableInteractionSource = function0;
                    }
                    final PlaylistState platformSelectable = w74.a(xt2.a, (DatabaseTask) mutableInteractionSource);
                    final se2 columnMeasurePolicy = ew.d(DisplayHelper.ALIGN_TOP_LEFT, false);
                    final int compositeKeyHash = vz4.r(composer2);
                    final ValueContext density = composer2.l();
                    final PlaylistState composed = v35.R(composer2, platformSelectable);
                    // From Z() through p(true) the steps run in a fixed order. S chooses between
                    // k() and j0(), and the three ObjectUtils.O writes use the BOTTOM, MIDDLE and
                    // TOP specs. PreferenceReader.l runs only when S is set or K() differs from
                    // compositeKeyHash. The same sequence is repeated verbatim in case 2 and the
                    // default case.
                    composer2.Z();
                    final boolean inserting = composer2.S;
                    if (inserting) {
                        composer2.k();
                    } else {
                        composer2.j0();
                    }
                    ObjectUtils.O(DisplayHelper.SPEC_BOTTOM, composer2, columnMeasurePolicy);
                    ObjectUtils.O(DisplayHelper.SPEC_MIDDLE, composer2, density);
                    final ScaleSpec centerSpec = DisplayHelper.SPEC_CENTER;
                    if (composer2.S || !ObjectUtils.f(composer2.K(), compositeKeyHash)) {
                        PreferenceReader.l(compositeKeyHash, composer2, compositeKeyHash, centerSpec);
                    }
                    ObjectUtils.O(DisplayHelper.SPEC_TOP, composer2, composed);
                    // content runs after all three ObjectUtils.O writes and before p(true) closes
                    // the sequence.
                    this.content.f(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }

                return z15.a;
            }
            case 1: {
                ze1 composer2 = (ze1) composer;
                int flags = ((Number) integer).intValue();
                if (composer2.N(flags & 1, (flags & 3) != 2)) {
                    // Only the j field of the n15 payload reaches ks4.a; the rest of the payload
                    // is ignored.
                    final String title = ((n15) this.payload).j;
                    ks4.a(title, this.content, composer2, 0);
                } else {
                    composer2.Q();
                }

                return z15.a;
            }
            case 2: {
                ze1 composer2 = (ze1) composer;
                int flags = ((Number) integer).intValue();
                if (composer2.N(flags & 1, (flags & 3) != 2)) {
                    final TwoArgFunction trailing = (TwoArgFunction) this.payload;
                    // The second argument is 12f when a trailing function is present and 0f when
                    // the payload is null; the values 1f, true, 0f and 10 are fixed.
                    final PlaylistState platformSelectable = KeyCodeConverter.J(new v12(1f, true), trailing != null ? 12f : 0f, 0f, 10);
                    final se2 columnMeasurePolicy = ew.d(DisplayHelper.ALIGN_TOP_LEFT, false);
                    final int compositeKeyHash = vz4.r(composer2);
                    final ValueContext density = composer2.l();
                    final PlaylistState composed = v35.R(composer2, platformSelectable);
                    composer2.Z();
                    final boolean inserting = composer2.S;
                    if (inserting) {
                        composer2.k();
                    } else {
                        composer2.j0();
                    }
                    ObjectUtils.O(DisplayHelper.SPEC_BOTTOM, composer2, columnMeasurePolicy);
                    ObjectUtils.O(DisplayHelper.SPEC_MIDDLE, composer2, density);
                    final ScaleSpec centerSpec = DisplayHelper.SPEC_CENTER;
                    if (composer2.S || !ObjectUtils.f(composer2.K(), compositeKeyHash)) {
                        PreferenceReader.l(compositeKeyHash, composer2, compositeKeyHash, centerSpec);
                    }
                    ObjectUtils.O(DisplayHelper.SPEC_TOP, composer2, composed);
                    this.content.f(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }

                return z15.a;
            }
            default: {
                ze1 composer2 = (ze1) composer;
                int flags = ((Number) integer).intValue();
                if (composer2.N(flags & 1, (flags & 3) != 2)) {
                    final cy2 songMutable = (cy2) this.payload;
                    Object mutableInteractionSource2 = composer2.K();
                    final ArtistSync empty2 = m90.a;
                    // Unlike case 0, there is no change check here. The SwitchingFunction1 is
                    // created only when K() returns the m90.a sentinel, so it keeps the cy2
                    // captured on that first pass even if the payload later differs.
                    if (mutableInteractionSource2 == empty2) {
                        Object function02 = new SwitchingFunction1(21, songMutable);
                        composer2.g0(function02);
                        mutableInteractionSource2 = function02;
                    }
                    // Uses v35.T where case 0 uses w74.a to build the PlaylistState from xt2.a and
                    // the cached object.
                    final PlaylistState platformSelectable2 = v35.T(xt2.a, (DatabaseTask) mutableInteractionSource2);
                    final se2 columnMeasurePolicy2 = ew.d(DisplayHelper.ALIGN_TOP_LEFT, false);
                    final int compositeKeyHash2 = vz4.r(composer2);
                    final ValueContext densityStack = composer2.l();
                    final PlaylistState composed2 = v35.R(composer2, platformSelectable2);
                    composer2.Z();
                    boolean inserting = composer2.S;
                    if (inserting) {
                        composer2.k();
                    } else {
                        composer2.j0();
                    }
                    ObjectUtils.O(DisplayHelper.SPEC_BOTTOM, composer2, columnMeasurePolicy2);
                    ObjectUtils.O(DisplayHelper.SPEC_MIDDLE, composer2, densityStack);
                    final ScaleSpec centerSpec2 = DisplayHelper.SPEC_CENTER;
                    if (composer2.S || !ObjectUtils.f(composer2.K(), compositeKeyHash2)) {
                        PreferenceReader.l(compositeKeyHash2, composer2, compositeKeyHash2, centerSpec2);
                    }
                    ObjectUtils.O(DisplayHelper.SPEC_TOP, composer2, composed2);
                    this.content.f(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }

                return z15.a;
            }
        }
    }
}
