/*
 * Sample buffer that rewrites each incoming Format before the superclass sees it. First it picks
 * DRM data, either the fallback or the format's own, and replaces it with an entry from the
 * overrides map keyed by that data's n field. Then it strips the first private frame tagged with
 * the transport stream timestamp identifier. A new Format is built only when one of these steps
 * actually replaced an object.
 */
package unnamed;

import java.util.Map;

public final class FormatRemappingSelector extends SampleBuffer {
    /**
     * When set, this is used instead of the format's own DRM data, before the override lookup.
     */
    public DrmData fallback;
    public final Map overrides;

    public FormatRemappingSelector(Allocator allocator, DrmSessionProvider primary, DrmEventDispatcher secondary, Map overrides) {
        super(allocator, primary, secondary);
        this.overrides = overrides;
    }

    @Override
    public final Format m(Format format) {
        DrmData drmInitData = fallback;
        if (drmInitData == null) {
            drmInitData = format.r;
        }
        if (drmInitData != null) {
            DrmData override = (DrmData) overrides.get(drmInitData.n);
            if (override != null) {
                drmInitData = override;
            }
        }
        MetadataList metadata = format.l;
        if (metadata != null) {
            MetadataEntry[] entries = metadata.a;
            int entryCount = entries.length;
            int removeIndex = -1;
            int index = 0;
            // Stops at the first matching private frame, so any later matches stay in the list.
            while (true) {
                if (index >= entryCount) {
                    break;
                }
                MetadataEntry entry = entries[index];
                if (entry instanceof PrivateFrame && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).b)) {
                    removeIndex = index;
                    break;
                }
                index++;
            }
            if (removeIndex != -1) {
                // Drop the transport stream timestamp entry; no metadata remains if it was the only one.
                MetadataList stripped = null;
                if (entryCount != 1) {
                    MetadataEntry[] remaining = new MetadataEntry[entryCount - 1];
                    for (int i = 0; i < entryCount; i++) {
                        if (i != removeIndex) {
                            // Closes the gap at removeIndex: e.g. with entries A, B, C and
                            // removeIndex 1, A stays at 0 and C moves from 2 to 1.
                            remaining[i < removeIndex ? i : i - 1] = entries[i];
                        }
                    }
                    stripped = new MetadataList(remaining);
                }
                metadata = stripped;
            }
        }
        // Compares by reference, so the format is copied only when the DRM data object or the
        // metadata list was actually replaced.
        if (drmInitData != format.r || metadata != format.l) {
            FormatBuilder builder = format.a();
            builder.q = drmInitData;
            builder.k = metadata;
            format = new Format(builder);
        }
        return super.m(format);
    }
}
