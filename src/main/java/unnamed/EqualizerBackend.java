/*
 * An interface only: implementors supply the per-session equalizer calls and the pointer-merge
 * call. Band queries take a short band index. getIntValue and getGainOrNull return boxed types, so
 * they may return null.
 */
package unnamed;

import android.content.Context;

/**
 * Equalizer access for one audio session: band ranges and levels, enabling, and the saved
 * parametric profile. Pointer input merging shares this role.
 */
public interface EqualizerBackend {
    TaggedPair mergeTrackState(SubsonicClient input, ComposeHostView view);

    void clearEqProfile(Context context, int sessionId);

    short getMinValue();

    void onRangeChanged(short min, short max);

    Integer getIntValue(short band);

    Short getGainOrNull(short band);

    void setEnabled(boolean enabled);

    short[] getBandLevels();

    boolean restoreEqProfile(Context context, int sessionId);
}
