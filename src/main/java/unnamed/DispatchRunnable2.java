/*
 * Runs one action on a MediaBrowserHelper for one client, chosen by the callbackType given at
 * construction. Types 1 to 7 each dispatch a wrapped Request through the helper's dispatcher. Type
 * 8, and any value outside 0 to 8, clears the client's entry. Type 0 detaches the client's
 * subscriptions when the helper is not active.
 */
package unnamed;

import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {
    public final int callbackType;
    public final MediaBrowserHelper helper;
    public final ClientInfo client;

    public DispatchRunnable2(MediaBrowserHelper mediaBrowserHelper, ClientInfo clientInfo, int n) {
        this.callbackType = n;
        this.helper = mediaBrowserHelper;
        this.client = clientInfo;
    }

    @Override
    public final void run() {
        Object object;
        SubscriptionStore subscriptionStore;
        int n = this.callbackType;
        ClientInfo clientInfo = this.client;
        MediaBrowserHelper mediaBrowserHelper = this.helper;
        // The default label comes first but only takes values that match no case. Case 0 leaves
        // the switch and runs the cleanup below it.
        switch (n) {
            default: {
                mediaBrowserHelper.dispatcher.clear(clientInfo, Integer.MIN_VALUE);
                return;
            }
            case 8: {
                mediaBrowserHelper.dispatcher.clear(clientInfo, Integer.MIN_VALUE);
                return;
            }
            case 7: {
                int n2 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n2, (int)1, RequestRouter.wrap(new Request(5)));
                return;
            }
            case 6: {
                int n3 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n3, 3, RequestRouter.wrap(new Request(17)));
                return;
            }
            case 5: {
                int n4 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n4, 11, RequestRouter.wrap(new Request(8)));
                return;
            }
            case 4: {
                int n5 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n5, 12, RequestRouter.wrap(new Request(12)));
                return;
            }
            case 3: {
                int n6 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n6, 7, RequestRouter.wrap(new Request(9)));
                return;
            }
            case 2: {
                int n7 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n7, 9, RequestRouter.wrap(new Request(13)));
                return;
            }
            case 1: {
                int n8 = Integer.MIN_VALUE;
                mediaBrowserHelper.dispatcher.dispatch(clientInfo, n8, 1, RequestRouter.wrap(new Request(5)));
                return;
            }
            case 0: 
        }
        // An active helper leaves the client's subscriptions untouched.
        if (mediaBrowserHelper.isActive()) {
            return;
        }
        subscriptionStore = mediaBrowserHelper.store;
        Object object2 = clientInfo.key;
        // getClass() throws NullPointerException if the client has no key, before any subscription
        // is touched.
        object2.getClass();
        // Each subscription id of the client is removed from both the helper's subscriptions and
        // the store, using the same key.
        Iterator iterator = Streams.snapshotOf(subscriptionStore.getSubscriptions((ClientKey)object2)).newIterator();
        while (iterator.hasNext()) {
            String string = (String)iterator.next();
            object = clientInfo.key;
            object.getClass();
            mediaBrowserHelper.subscriptions.remove(string, clientInfo);
            subscriptionStore.remove((ClientKey)object, string);
        }
        // When a removal is pending, the client is left alone if shouldSkip says so. Otherwise
        // pending is cleared only when removeClient returns true.
        if (mediaBrowserHelper.pending) {
            if (MediaBrowserHelper.shouldSkip(clientInfo)) return;
            if (mediaBrowserHelper.removeClient(clientInfo) != false) {
                mediaBrowserHelper.pending = false;
            }
        }
        // getClass() fails here only with NullPointerException, if observer is null.
        mediaBrowserHelper.observer.getClass();
    }
}
