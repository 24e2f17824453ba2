package unnamed;

import android.util.Pair;

/**
 * A time-line representing a piece of media.
 */


public abstract class Timeline {

  /**
   * An empty {@link Timeline}.
   */
  public static final EmptyTimeline EMPTY = new EmptyTimeline();

  public static final String KEY_ZERO;
  public static final String KEY_ONE;
  public static final String KEY_TWO;

  static {
    // Reads a FutureUtils field, which loads that class first.
    String description = FutureUtils.DESCRIPTION;
    // Base-36 strings of 0, 1 and 2, which are "0", "1" and "2".
    KEY_ZERO = Integer.toString(0, 36);
    KEY_ONE = Integer.toString(1, 36);
    KEY_TWO = Integer.toString(2, 36);
  }

    /**
     * Returns 0, or -1 for an empty timeline; b is not used here.
     */
    public int getFirstWindowIndex(final boolean b) {
        if (!this.isEmpty()) {
            return 0;
        }
        return -1;
    }

  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  /**
   * Returns the number of windows in the timeline.
   */
  public abstract int getWindowCount();

  /**
   * Returns the index of the last window.
   *
   * @return The index of the last window, or -1 if the timeline is empty.
   */
 public int getLastWindowIndex(final boolean b) {
        if (this.isEmpty()) {
            return -1;
        }
        return this.getWindowCount() - 1;
    }

  /**
   * Returns the index of the window following the window at index {@code n} depending on
   * the repeat mode {@code n2}.
   *
   * @return The index of the following window, or -1 if this is the last window.
   */
    public int getNextWindowIndex(final int n, final int n2, final boolean b) {
        // Mode 0 returns -1 after the last window, mode 1 returns n itself, and mode 2 wraps from
        // the last window to the first. Any other mode calls BundleDecoder.throwIllegalState.
        switch (n2) {
            case 0: {
                if (n == this.getLastWindowIndex(b)) {
                    return -1;
                }
                return n + 1;
            }
            case 1: {
                return n;
            }
            case 2: {
                if (n == this.getLastWindowIndex(b)) {
                    return this.getFirstWindowIndex(b);
                }
                return n + 1;
            }
            default: {
                BundleDecoder.throwIllegalState();
                return 0;
            }
        }
    }

    public int getPreviousWindowIndex(final int n, final int n2, final boolean b) {
        // Mirrors getNextWindowIndex. Mode 0 returns -1 before the first window, and mode 2 wraps
        // to the last.
        switch (n2) {
            case 0: {
                if (n == this.getFirstWindowIndex(b)) {
                    return -1;
                }
                return n - 1;
            }
            case 1: {
                return n;
            }
            case 2: {
                if (n == this.getFirstWindowIndex(b)) {
                    return this.getLastWindowIndex(b);
                }
                return n - 1;
            }
            default: {
                BundleDecoder.throwIllegalState();
                return 0;
            }
        }
    }

  /**
   * Returns the index of the period following the period at {@code n} depending on the
   * repeat mode {@code n2}.
   *
   * @param n The index of the period whose following period index is returned.
   * @param period A {@link Period} to be used internally. Must not be null.
   * @param window A {@link Window2} to be used internally. Must not be null.
   * @param n2 The repeat mode.
   * @return The index of the following period, or -1 if this is the last period.
   */
       public final int getNextPeriodIndex(final int n, final Period period, final Window2 window, final int n2, final boolean b) {
        // Inside a window the next period is n + 1. From a window's last period it moves to the
        // first period of the next window; with mode 1 that is the first period of the same
        // window. Returns -1 when there is no next window.
        final int windowIndex = this.getPeriod(n, period, false).windowIndex;
        if (this.getWindow(windowIndex, window, 0L).lastPeriodIndex == n) {
            final int nextWindowIndex = this.getNextWindowIndex(windowIndex, n2, b);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return this.getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
        }
        return n + 1;
    }

  /**
   * Two timelines are equal when their counts, every window, every period with ids set, and the
   * mode 0 traversal order all match. Two empty timelines are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Timeline)) {
      return false;
    }
    Timeline that = (Timeline) o;
    if (that.getWindowCount() != getWindowCount() || that.getPeriodCount() != getPeriodCount()) {
      return false;
    }
    Window2 window = new Window2();
    Period period = new Period();
    Window2 thatWindow = new Window2();
    Period thatPeriod = new Period();
    for (int i = 0; i < getWindowCount(); i++) {
      if (!getWindow(i, window, 0L).equals(that.getWindow(i, thatWindow, 0L))) {
        return false;
      }
    }
    for (int i = 0; i < getPeriodCount(); i++) {
      if (!getPeriod(i, period, true).equals(that.getPeriod(i, thatPeriod, true))) {
        return false;
      }
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    if (firstWindowIndex != that.getFirstWindowIndex(true)) {
      return false;
    }
    int lastWindowIndex = getLastWindowIndex(true);
    if (lastWindowIndex != that.getLastWindowIndex(true)) {
      return false;
    }
    // Walks from the first to the last window in mode 0, comparing each step with the other
    // timeline.
    while (firstWindowIndex != lastWindowIndex) {
      int nextWindowIndex = getNextWindowIndex(firstWindowIndex, /* repeatMode= */ 0, true);
      if (nextWindowIndex != that.getNextWindowIndex(firstWindowIndex, /* repeatMode= */ 0, true)) {
        return false;
      }
      firstWindowIndex = nextWindowIndex;
    }
    return true;
  }

  /**
   * Hashes the same data that equals compares, seeded with 7 and multiplied by 31 at each step.
   * Keep both methods in step.
   */
  @Override
  public int hashCode() {
    Window2 window = new Window2();
    Period period = new Period();
    int result = 7;
    result = 31 * result + getWindowCount();
    for (int i = 0; i < getWindowCount(); i++) {
      result = 31 * result + getWindow(i, window, 0L).hashCode();
    }
    result = 31 * result + getPeriodCount();
    for (int i = 0; i < getPeriodCount(); i++) {
      result = 31 * result + getPeriod(i, period, true).hashCode();
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    // Stops at the -1 that mode 0 returns after the last window; an empty timeline skips the loop.
    while (firstWindowIndex != -1) {
      result = 31 * result + firstWindowIndex;
      firstWindowIndex = getNextWindowIndex(firstWindowIndex, /* repeatMode= */ 0, true);
    }
    return result;
  }

  /**
   * Returns the {@link Period} corresponding to the period identified by {@code o}.
   *
   * @param o The unique identifier of the period.
   * @param period A {@link Period} to be filled and returned. Must not be null.
   */


  public Period getPeriodByUid(final Object o, final Period period) {
        return this.getPeriod(this.getIndexOfPeriod(o), period, true);
    }

  /**
   * Calls {@link #getPeriodPositionInternal(Window2, Period, int, long, long)} with a zero default
   * position projection.
   */
  public final Pair getPeriodPosition(Window2 window, Period period, int windowIndex, long windowPositionUs) {
    Pair result =
        getPeriodPositionInternal(
            window, period, windowIndex, windowPositionUs, /* defaultPositionProjectionUs= */ 0L);
    // getClass throws NullPointerException when the internal call returns null, which happens when
    // the position is unset and the window has no default.
    result.getClass();
    return result;
  }

  /**
   * Converts (windowIndex, windowPositionUs) to the corresponding (periodUid, periodPositionUs).
   *
   * @param window A {@link Window2} that may be overwritten.
   * @param period A {@link Period} that may be overwritten.
   * @param windowIndex The window index.
   * @param windowPositionUs The window time, or -9223372036854775807 to use the window's default
   *     start position.
   * @param defaultPositionProjectionUs A duration into the future that the chosen default start
   *     position should be projected.
   * @return The corresponding (periodUid, periodPositionUs), or null if {@code windowPositionUs} is
   *     unset and the window has no default position.
   */
  public final Pair getPeriodPositionInternal(Window2 window, Period period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
    // windowIndex is checked against getWindowCount before any window is read.
    IoUtils.checkIndex(windowIndex, getWindowCount());
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    // -9223372036854775807 marks an unset position. It is replaced by the window default, and a
    // default that is also unset returns null.
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.defaultPositionUs;
      if (windowPositionUs == -9223372036854775807L) {
        return null;
      }
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, false);
    // Advances while the next period starts at or before the position, and stops early when the
    // current period starts exactly at it.
    while (periodIndex < window.lastPeriodIndex
        && period.positionInWindowUs != windowPositionUs
        && getPeriod(periodIndex + 1, period, false).positionInWindowUs <= windowPositionUs) {
      periodIndex++;
    }
    // Fetched again with ids set so that period.uid is filled.
    getPeriod(periodIndex, period, true);
    long periodPositionUs = windowPositionUs - period.positionInWindowUs;
    long periodDurationUs = period.durationUs;
    // Clamped into the period: with duration 1000, a position of 1500 becomes 999. Negative
    // positions become 0, and an unknown duration only gets the lower bound.
    if (periodDurationUs != -9223372036854775807L) {
      periodPositionUs = Math.min(periodPositionUs, periodDurationUs - 1);
    }
    periodPositionUs = Math.max(0, periodPositionUs);
    Object periodUid = period.uid;
    // Throws NullPointerException if the period has no uid.
    periodUid.getClass();
    return Pair.create(periodUid, periodPositionUs);
  }

  /** Returns the index of the period identified by its unique {@code uid}. */
  public abstract int getIndexOfPeriod(Object uid);

  /**
   * Returns the {@link Period} at the given index.
   *
   * @param periodIndex The index of the period to retrieve.
   * @param period The {@link Period} object to populate. Must not be null.
   * @param setIds Whether the period's ids should be set.
   * @return The populated {@link Period}, for convenience.
   */
  public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

  /** Returns the unique id of the period identified by its index. */
  public abstract Object getUidOfPeriod(int periodIndex);

  public final void getWindowByIndex(int windowIndex, Window2 window) {
    getWindow(windowIndex, window, 0L);
  }

  /**
   * Returns the {@link Window2} at the given index.
   *
   * @param windowIndex The index of the window to retrieve.
   * @param window The {@link Window2} object to populate. Must not be null.
   * @param defaultPositionProjectionUs A duration into the future that the populated window's
   *     default start position should be projected.
   * @return The populated {@link Window2}, for convenience.
   */
  public abstract Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs);

  /**
   * Returns the number of periods in the timeline.
   */
  public abstract int getPeriodCount();

}
