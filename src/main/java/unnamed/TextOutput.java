/*
 * Receivers get the whole set of cues to show now in each onCues call.
 */
package unnamed;

import java.util.List;

/**
 * Receives the subtitle cues to show now.
 */
public interface TextOutput {
    void onCues(List cues);
}
