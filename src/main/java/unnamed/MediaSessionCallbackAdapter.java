/*
 * Adapts three unrelated callbacks onto one class whose target, argument and index fields are read
 * as different types in each callback. accept turns a finished future into a SessionResult and
 * sends it. onAddQueueItem2 forwards an add-queue-item request to the session. notifyQueueChanged
 * pushes a queue update to a controller. An instance works only with the callback whose casts
 * match the objects it was built with, and any other call fails with a ClassCastException.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MediaSessionCallbackAdapter implements ResultConsumer, AddQueueCallback, QueueListener {
    // Selects which queue update notifyQueueChanged sends.
    public final int kind;
    /**
     * Read as a MediaBrowserHelper in accept, a LegacyStubImpl in onAddQueueItem2 and a
     * SessionHolder in notifyQueueChanged; argument is likewise a ClientInfo, a MediaRequest or
     * the queue data.
     */
    public final Object target;
    public final Object argument;
    public final int index;

    public MediaSessionCallbackAdapter(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        SessionResult sessionResult;
        MediaBrowserHelper mediaBrowserHelper = (MediaBrowserHelper) this.target;
        ClientInfo clientInfo = (ClientInfo) this.argument;
        int index = this.index;
        try {
            sessionResult = (SessionResult) ((Future) obj).get();
            IoUtils.checkNotNull(sessionResult, "SessionResult must not be null");
        } catch (CancellationException e) {
            FeatureFlags2.logError("MediaSessionStub", "Session operation cancelled", e);
            sessionResult = new SessionResult(1);
        } catch (ExecutionException | InterruptedException e2) {
            FeatureFlags2.logError("MediaSessionStub", "Session operation failed", e2);
            sessionResult = new SessionResult(e2.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
        ResultSender.send(mediaBrowserHelper, clientInfo, index, sessionResult);
    }

    @Override
    public final void onAddQueueItem2(ClientInfo clientInfo) {
        LegacyStubImpl legacyStubImpl = (LegacyStubImpl) this.target;
        MediaRequest mediaRequest = (MediaRequest) this.argument;
        int index = this.index;
        if (TextUtils.isEmpty(mediaRequest.mediaId)) {
            FeatureFlags2.logWarning("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        MediaItem mediaItem = OptionsParser.toMediaItem(mediaRequest);
        ListenableFuture onAddQueueItem = legacyStubImpl.sessionImpl.onAddQueueItem(clientInfo, MediaUtils.createQueueItem(mediaItem));
        ResultHandler resultHandler = new ResultHandler(legacyStubImpl, clientInfo, index);
        onAddQueueItem.addListener(new TaskRunnable(0, onAddQueueItem, resultHandler), MainDispatcher.INSTANCE);
    }

    @Override
    public final void notifyQueueChanged(ControllerCallback controllerCallback, int seq) throws RemoteException {
        int kind = this.kind;
        Object obj = this.argument;
        int index = this.index;
        SessionHolder sessionHolder = (SessionHolder) this.target;
        switch (kind) {
            case 0:
                MediaItem mediaItem = (MediaItem) obj;
                int version = sessionHolder.connection.info.getVersion();
                ControllerKey controllerKey = sessionHolder.key;
                // Controllers at version 2 or above get one replaceItem. Older ones get an insert
                // at index + 1 followed by a removal at index, so the new item ends up at index.
                // Example: for index 3, the item is inserted at 4, then 3 is removed and it shifts
                // down to 3. Removing first would leave it at 4.
                if (version >= 2) {
                    controllerCallback.replaceItem(controllerKey, seq, index, mediaItem.toBundle(true));
                    return;
                }
                controllerCallback.insertItem(controllerKey, seq, index + 1, mediaItem.toBundle(true));
                controllerCallback.removeItem(controllerKey, seq, index);
                return;
            // Any kind other than 0 treats argument as a list of MediaItems, bundles each one, and
            // sends them as the queue with index.
            default:
                List list = (List) obj;
                ControllerKey controllerKey2 = sessionHolder.key;
                ItemListBuilder listBuilder = MediaUtils.createListBuilder();
                for (int i = 0; i < list.size(); i++) {
                    listBuilder.add(((MediaItem) list.get(i)).toBundle(true));
                }
                ItemList items = listBuilder.build();
                controllerCallback.setQueue(controllerKey2, seq, index, new BundleListWrapper(items));
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, with index and argument in the opposite
     * parameter order.
     */
    public MediaSessionCallbackAdapter(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }
}
