/*
 * Records which state objects were read while one WatchChannel was watched. On a change, it
 * notifies that channel only if the changed state was among those reads. Reads arrive through the
 * callback from readObserverFor, beginWatch clears the record, and release drops everything. Reads
 * and lookups hold the manager's lock, and the channel is called outside it.
 */
package unnamed;

/**
 * A subscription manager for one channel: the first state read is kept in singleSubscription, and
 * from the second on they all go into the subscriptions set. When a second channel comes along the
 * manager is promoted to a MultiChannelManager.
 */
public final class SingleChannelManager extends SubscriptionManager {
    public WatchChannel channel;
    public Object singleSubscription;
    public SubscriptionSet subscriptions;

    @Override
    public UnaryCallback readObserverFor(WatchChannel channel) {
        return state -> {
            record(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    private synchronized void record(Object state) {
        // A lone state needs no set; repeats of it add nothing. On the first different state, a
        // set is created holding both, so reads A, A, B leave singleSubscription A and the set {A,
        // B}.
        if (singleSubscription == null) {
            singleSubscription = state;
        } else if (singleSubscription != state) {
            if (subscriptions == null) {
                subscriptions = new SubscriptionSet();
                subscriptions.add(singleSubscription);
            }
            subscriptions.add(state);
        }
    }

    @Override
    public synchronized void beginWatch(WatchChannel channel) {
        this.channel = channel;
        singleSubscription = null;
        subscriptions = null;
    }

    @Override
    void notifyChanged(Object state) {
        boolean subscribed;
        synchronized (this) {
            subscribed = singleSubscription == state || (subscriptions != null && subscriptions.contains(state));
        }
        // Only a state read during the current watch, matched by identity, reaches the channel.
        if (subscribed && channel != null) {
            channel.onStateChanged();
        }
    }

    @Override
    public void release() {
        super.release();
        synchronized (this) {
            channel = null;
            singleSubscription = null;
            subscriptions = null;
        }
    }

    /**
     * An open-addressing hash set laid out for fast scanning: elements holds the slots, and metadata
     * one byte per slot, eight to a long, little end first. A byte below 0x80 marks a used slot (it
     * holds 7 bits of the element's hash), 0x80 an empty one; the byte after the last slot is 0xFF.
     * The capacity is always 2^n - 1, so the last group of eight holds seven slots.
     */
    public static final class SubscriptionSet {
        public Object[] elements;
        public long[] metadata;
        private int size;

        SubscriptionSet() {
            // Starts at capacity 7: slots 0 to 6, with the 0xFF sentinel in byte 7 of the first
            // long.
            allocate(7);
        }

        private void allocate(int capacity) {
            elements = new Object[capacity];
            // Gives one long per eight slots, plus one, so the sentinel byte at index capacity has
            // room; capacity 15 gives 3 longs.
            metadata = new long[(capacity + 1) / 8 + 1];
            java.util.Arrays.fill(metadata, 0x8080808080808080L);
            setByte(capacity, 0xFF);
            size = 0;
        }

        private int byteAt(int slot) {
            // Slot s lives in long s/8 at bit 8*(s mod 8); slot 10 is bits 16 to 23 of long 1.
            return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
        }

        private void setByte(int slot, int value) {
            int shift = (slot & 7) << 3;
            metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
        }

        private static int hash(Object element) {
            return element.hashCode() * 0xCC9E2D51;
        }

        boolean contains(Object element) {
            int capacity = elements.length;
            // The home slot is the hash above its low 7 bits, masked by capacity; the mask can
            // land on index capacity itself, which the probe skips.
            int slot = (hash(element) >>> 7) & capacity;
            for (int probes = 0; probes < capacity; probes++, slot = (slot + 1) & capacity) {
                if (slot == capacity) {
                    continue;
                }
                int b = byteAt(slot);
                // An empty slot ends the search, because add always fills the first empty slot on
                // the probe path and nothing is ever removed. Matches are by identity; the stored
                // hash bits are not compared.
                if (b == 0x80) {
                    return false;
                }
                if (elements[slot] == element) {
                    return true;
                }
            }
            return false;
        }

        void add(Object element) {
            if (contains(element)) {
                return;
            }
            // Grows before the load passes 7/8: at capacity 7, adding a seventh element (size 6)
            // moves to capacity 15 and re-adds the old elements.
            if ((size + 1) * 8 > elements.length * 7) {
                Object[] old = elements;
                allocate(old.length * 2 + 1);
                for (Object e : old) {
                    if (e != null) {
                        add(e);
                    }
                }
            }
            int capacity = elements.length;
            int h = hash(element);
            int slot = (h >>> 7) & capacity;
            // Linear probing to the first empty slot, skipping the sentinel index; growth always
            // leaves a free slot, so the loop ends.
            while (slot == capacity || byteAt(slot) != 0x80) {
                slot = (slot + 1) & capacity;
            }
            elements[slot] = element;
            // Keeps the hash's low 7 bits, which stay below 0x80 and so read as used.
            setByte(slot, h & 0x7F);
            size++;
        }
    }
}
