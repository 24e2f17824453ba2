/*
 * Holds the state that content capture needs between passes: the ids and root seen last time,
 * events waiting to be sent, a channel of bounds, an event time and a pending-check flag.
 * Subclasses supply the current node map, the sending and the flushing.
 */
package unnamed;

import androidx.collection.IntObjectMap;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.Channel;

/**
 * Reports appearing and disappearing semantics nodes of a compose view to content capture.
 */
public abstract class ContentCaptureTracker {
    public final ComposeHostView view;
    public final IntHashSet previousSemanticsIds = new IntHashSet();
    public final List<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public final Channel<Object> boundsChannel;
    public Object previousRoot;
    public long eventTime;
    public boolean changeCheckPending;

    public ContentCaptureTracker(ComposeHostView view, Channel<Object> boundsChannel) {
        this.view = view;
        this.boundsChannel = boundsChannel;
    }

    /**
     * Checked by subclasses before doing any capture work.
     */
    public abstract boolean isContentCaptureEnabled();

    public abstract IntObjectMap currentSemanticsNodes();

    public abstract void sendAppearEvents(Object node, Object previous);

    public abstract void updatePreviousNodes(IntObjectMap nodes);

    public abstract void flushPendingEvents();
}
