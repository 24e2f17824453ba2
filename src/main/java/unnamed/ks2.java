/*
 * Tracks one track-metadata retrieval. Each instance owns its own Session, so stages and queued
 * events are never shared between media items. Events wait in the dispatcher's queue and reach the
 * listener only when flush is called; o and n are filled in as the source's timeline and period
 * become available.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Retrieval of the track metadata of one media item ({@code config}): o is the last timeline of
 * its source, n the period prepared to read the tracks, and session the retrieval's progress and
 * its events.
 */
public final class ks2 {
    public final MediaItem config;
    public final Session session;
    public fu4 o;
    public Painter2 n;

    public ks2(MediaItem config, Consumer<Object> listener) {
        this.config = config;
        this.session = new Session(listener);
    }

    /** The stages of a retrieval and the events it has queued for its listener. */
    public static final class Session {
        public final Stages stages = new Stages();
        public final EventDispatcher dispatcher = new EventDispatcher();
        private final Consumer<Object> listener;

        Session(Consumer<Object> listener) {
            this.listener = listener;
        }

        /** Hands the queued events to the listener, in order, outside the queue's lock. */
        public void flush() {
            EventQueue queue = dispatcher.queue;
            ArrayList events;
            // Copying and clearing inside one lock means an event queued at the same moment lands
            // in exactly one batch: this one or the next.
            synchronized (queue.lock) {
                events = new ArrayList(queue.pending);
                queue.pending.clear();
            }
            // Listeners run after the lock is released, so other threads can keep queueing events
            // meanwhile; those wait for the next flush.
            for (Object event : events) {
                listener.accept(event);
            }
        }
    }

    /** Which numbered stages of a retrieval have finished. */
    public static final class Stages {
        private final ArrayList<Stage> stages = new ArrayList<>();

        public Stage stage(int index) {
            // Grows on demand: asking for stage 3 on an empty list adds stages 0 to 3, all
            // unfinished, and returns the fourth.
            while (stages.size() <= index) {
                stages.add(new Stage());
            }
            return stages.get(index);
        }
    }

    /** One stage of a retrieval. */
    public static final class Stage {
        /**
         * Starts false; finish only ever sets it, and nothing here resets it.
         */
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
