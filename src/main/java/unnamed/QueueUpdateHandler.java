/*
 * Reacts to queue and playback events for a QueueFragment, with kind choosing the event. Kind 0
 * selects a song by index, kind 1 appends songs, kind 2 wires the four control buttons for a song,
 * and kind 3 stores a new queue snapshot. Kinds 4 and 5 respond to the shared service state, and
 * the default kind syncs the selection to a given song. Most branches first check
 * ServiceController.currentState().active: while it is true, selection and publishing go to the
 * service or a queue reload instead of the local player and state. Every path returns z15.a.
 */
package unnamed;

import android.widget.Button;

import androidx.media3.common.Timeline;
import androidx.media3.session.MediaBrowser;

import com.google.common.util.concurrent.ListenableFuture;
import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class QueueUpdateHandler implements DatabaseTask {
    public final int kind;
    public final QueueFragment owner;

    /**
     * Arguments arrive as (owner, kind), the reverse of the field order.
     */
    public QueueUpdateHandler(QueueFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                Integer index = (Integer) input;
                QueueFragment x = owner;
                z15 result = z15.a;
                int idx = index.intValue();
                // An index outside the song list, such as -1 or songs.size(), skips the whole
                // branch and changes nothing.
                if (idx >= 0 && idx < x.getSongs().size()) {
                    // While the service is active the selection is only forwarded; if it is not
                    // ready, the selection is dropped and local state is left as is.
                    if (ServiceController.currentState().active) {
                        if (ServiceController.isReady()) {
                            ServiceController.sendCommand("select", idx, idx);
                        }
                        return result;
                    }
                    x.selectedIndex.setIntValue(idx);
                    MediaBrowser player = x.controller;
                    // Seeks in place only when the controller already holds an item at idx; with 3
                    // loaded items and idx 5 it falls through and restarts playback from the full
                    // song list at idx, position 0.
                    if (player != null && player.getMediaItemCount() > 0 && idx >= 0 && idx < player.getMediaItemCount()) {
                        player.seekToDefaultPosition(idx);
                        player.play();
                        return result;
                    }
                    ListenableFuture<MediaBrowser> j = x.session;
                    // With neither a usable controller nor a session future, only selectedIndex
                    // has changed.
                    if (j != null) {
                        PlaybackQueue.startPlayback(j, x.getSongs(), idx, 0L);
                        return result;
                    }
                    return result;
                }
                break;
            }
            case 1: {
                List<Child> songs = (List<Child>) input;
                QueueFragment x = owner;
                ListenableFuture<MediaBrowser> j = x.session;
                // Appends only when both the session future and the song list exist; a null list
                // does nothing.
                if (j != null && songs != null) {
                    PlaybackQueue.addItems(j, songs, true);
                    return z15.a;
                }
                return z15.a;
            }
            case 2: {
                Child child = (Child) input;
                QueueFragment x = owner;
                z15 result = z15.a;
                QueueControlsBinding b = x.binding;
                // Without a binding or a song, no listener is installed, so the buttons keep their
                // previous handlers.
                if (b != null && child != null) {
                    Button b1 = (Button) b.firstButton;
                    b1.setOnClickListener(new SongActionListener(x, child, 0));
                    Button b2 = (Button) b.secondButton;
                    b2.setOnClickListener(new SongActionListener(x, child, 1));
                    Button b3 = (Button) b.thirdButton;
                    b3.setOnClickListener(new SongActionListener(x, child, 2));
                    Button b4 = (Button) b.fourthButton;
                    b4.setOnClickListener(new QueueActionListener(x, 0));
                    return result;
                }
                return result;
            }
            case 3: {
                List<Queue> queue = (List<Queue>) input;
                QueueFragment x = owner;
                List<Queue> newQueue;
                z15 result = z15.a;
                if (queue != null) {
                    // Uses the list's size as the initial capacity, falling back to 10 when it
                    // cannot be read from the iterable.
                    int size = IterableUtils.sizeOrDefault(queue, 10);
                    ArrayList copy = new ArrayList(size);
                    for (Object o : queue) {
                        Queue item = (Queue) o;
                        copy.add(item);
                    }
                    newQueue = copy;
                } else {
                    // A null queue is stored as the shared empty list, so later reads see zero
                    // items rather than null.
                    newQueue = Collections.EMPTY_LIST;
                }
                x.queue = newQueue;
                // While the service is active the snapshot is stored but not published; kind 5
                // publishes it once the state turns inactive.
                if (!ServiceController.currentState().active) {
                    List<Queue> value = x.queue;
                    x.queueState.setValue(value);
                    return result;
                }
                return result;
            }
            case 4: {
                List<Child> items = (List<Child>) input;
                QueueFragment x = owner;
                z15 result = z15.a;
                if (ServiceController.currentState().active) {
                    x.reloadQueue();
                    return result;
                }
                return result;
            }
            case 5: {
                LanQueueState event = (LanQueueState) input;
                QueueFragment x = owner;
                z15 result = z15.a;
                // Becoming active reloads the queue; becoming inactive republishes the stored
                // local queue and refreshes the current item from the controller.
                if (event.active) {
                    x.reloadQueue();
                    return result;
                }
                List<Queue> value = x.queue;
                x.queueState.setValue(value);
                MediaBrowser player = x.controller;
                if (player != null) {
                    Timeline timeline = player.getCurrentTimeline();
                    // Throws NullPointerException if the controller reports no timeline, before
                    // the current item is updated.
                    timeline.getClass();
                    int media = player.getCurrentMediaItemIndex();
                    x.updateCurrent(timeline, media);
                    return result;
                }
                return result;
            }
            default: {
                Child child = (Child) input;
                IntValueState selection = owner.selectedIndex;
                z15 result = z15.a;
                // The default kind does nothing while the service is active or when no song is
                // given.
                if (ServiceController.currentState().active || child == null) {
                    return result;
                }
                List items = owner.getSongs();
                if (items.isEmpty()) {
                    return result;
                }
                List list = owner.getSongs();
                Iterator it = list.iterator();
                int count = 0;
                // Linear search by id: with songs [a, b, c] and a song whose id is b, count ends
                // at 1; an id not in the list ends it at -1.
                while (true) {
                    if (!it.hasNext()) {
                        count = -1;
                        break;
                    }
                    Child item = (Child) it.next();
                    boolean match = ObjectUtils.areEqual(item.getId(), child.getId());
                    if (match) {
                        break;
                    }
                    count++;
                }
                int pos = count;
                // Writes only a found position that differs from the current one, so repeated
                // events for the same song cause no extra updates.
                if (pos >= 0 && pos != selection.getIntValue()) {
                    selection.setIntValue(pos);
                    return result;
                }
                return result;
            }
        }
        return z15.a;
    }
}
