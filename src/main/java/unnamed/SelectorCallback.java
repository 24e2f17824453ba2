/*
 * One TextOutput class serves several callbacks. kind picks the branch in onCues, and target is
 * cast to whatever that branch needs.
 */
package unnamed;

import java.util.List;

/**
 * Callbacks selected by kind; kind 28 passes cues on to the text output that its
 * {@link SourceHolder} currently holds.
 */
public final class SelectorCallback implements TextOutput {
    public final int kind;
    public final Object target;

    public SelectorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCues(List cues) {
        switch (kind) {
            case 28:
                // The output is fetched on every call, so the cues go to whichever output the
                // holder has right now.
                TextOutput output = ((SourceHolder) target).getTextTrackOutput();
                // When the holder has no output, the cues are dropped.
                if (output != null) {
                    output.onCues(cues);
                }
                return;
            default:
                // Any other kind fails at the first cue, not at construction.
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }
}
