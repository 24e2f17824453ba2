/*
 * Relays MediaController callbacks to one of two targets, chosen by the constructor: variant 0
 * serves a LegacyControllerCallback and variant 1 a CallbackBridge. For variant 0, each handler
 * applies no change once the target is gone. Otherwise it replaces the controller's
 * ControllerState with a new object that copies every field except the changed one, then calls
 * notifyChanged so listeners read the replaced state. For variant 1, platform metadata and
 * playback state become compat objects, which go to a SessionStateView or a ControllerStateView
 * according to the bridge's kind.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.AudioAttributesCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class MediaControllerCallback extends MediaController.Callback {
    /**
     * Weak, so the platform callback does not keep the target reachable; get() may return null on
     * any call.
     */
    public final WeakReference target;
    /**
     * This is 0 after the LegacyControllerCallback constructor and 1 after the CallbackBridge one;
     * each handler switches on it.
     */
    public final int variant;

    public MediaControllerCallback(LegacyControllerCallback callback) {
        this.variant = 0;
        this.target = new WeakReference(callback);
    }

    public MediaControllerCallback(CallbackBridge bridge) {
        super();
        this.variant = 1;
        this.target = new WeakReference(bridge);
    }

    /**
     * Variant 0 turns the platform PlaybackInfo into a PlaybackInfoSnapshot and stores it as the
     * state's playback info; a null PlaybackInfo is ignored.
     */
    @Override
    public final void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The referent is read once per call; if it has been collected, the call returns
                // without touching state.
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback == null || playbackInfo == null) {
                    return;
                }
                int playbackType = playbackInfo.getPlaybackType();
                // The volume control id can only be read on API 30 and later; earlier releases
                // record null.
                String volumeControlId = Build.VERSION.SDK_INT >= 30 ? playbackInfo.getVolumeControlId() : null;
                // Local playback must not carry a volume control id
                IoUtils.checkArgument(playbackType != 1 || volumeControlId == null);
                AudioAttrs attrs = AudioAttrs.fromPlatform(playbackInfo.getAudioAttributes());
                // Gathers playback type, attributes, volume control, max and current volume and
                // the id into one snapshot.
                PlaybackInfoSnapshot snapshot = new PlaybackInfoSnapshot(playbackType, attrs, playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume(), volumeControlId);
                LegacyControllerImpl controller = callback.controller;
                ControllerState state = controller.controllerState;
                PlaybackStateWrapper playbackState = (PlaybackStateWrapper) state.playbackState;
                MetadataWrapper metadata = (MetadataWrapper) state.metadata;
                List queue = state.queue;
                CharSequence queueTitle = (CharSequence) state.queueTitle;
                int repeatMode = state.repeatMode;
                int shuffleMode = state.shuffleMode;
                Bundle extras = (Bundle) state.extras;
                // Only the playback info changes; the other seven fields are copied from the old
                // state, which is replaced rather than modified.
                controller.controllerState = new ControllerState(snapshot, playbackState, metadata, queue, queueTitle, repeatMode, shuffleMode, extras);
                // Notifies after the swap, so the callback reads the new state.
                callback.notifyChanged();
                return;
            default:
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                if (bridge != null) {
                    playbackInfo.getPlaybackType();
                    playbackInfo.getAudioAttributes();
                    if (Build.VERSION.SDK_INT >= 26) {
                        int behavior = AudioAttributesCompat.wrap(playbackInfo.getAudioAttributes()).getLegacyStreamType();
                    } else {
                        int behavior = AudioAttributesCompat.wrap(playbackInfo.getAudioAttributes()).getLegacyStreamType();
                    }
                    playbackInfo.getVolumeControl();
                    playbackInfo.getMaxVolume();
                    playbackInfo.getCurrentVolume();
                }
                return;
        }
    }

    /**
     * Variant 0 sanitizes the incoming bundle with FutureUtils, stores it as the state's extras
     * and sets controller.extrasChanged before notifying.
     */
    @Override
    public final void onExtrasChanged(Bundle bundle) {
        Bundle extras;
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                extras = FutureUtils.sanitizeBundle(bundle);
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null) {
                    LegacyControllerImpl controller = callback.controller;
                    // A null result becomes an empty Bundle, so this path never stores null
                    // extras.
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    ControllerState state = controller.controllerState;
                    controller.controllerState = new ControllerState((PlaybackInfoSnapshot) state.playbackInfo, (PlaybackStateWrapper) state.playbackState, (MetadataWrapper) state.metadata, state.queue, (CharSequence) state.queueTitle, state.repeatMode, state.shuffleMode, extras);
                    controller.extrasChanged = true;
                    callback.notifyChanged();
                    break;
                }
                break;
            default:
                PlaybackController.prepareBundle(bundle);
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                break;
        }
    }

    /**
     * Variant 0 stores the new metadata in the controller state, and null metadata is stored as
     * null; variant 1 hands the metadata's description to the bridge's view.
     */
    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null) {
                    CompactMap keyTypes = MetadataWrapper.keyTypes;
                    MetadataWrapper metadata = null;
                    if (mediaMetadata != null) {
                        // Copies the platform metadata into a MetadataWrapper by writing it to a
                        // Parcel and reading it back through CREATOR.
                        Parcel parcel = Parcel.obtain();
                        mediaMetadata.writeToParcel(parcel, 0);
                        // Rewinds to the start before reading; without this the read would begin
                        // after the written data.
                        parcel.setDataPosition(0);
                        MetadataWrapper fromParcel = MetadataWrapper.CREATOR.createFromParcel(parcel);
                        // Returns the parcel to the pool once it has been read; it must not be
                        // used after this.
                        parcel.recycle();
                        // The wrapper also keeps the platform object it was built from.
                        fromParcel.platformMetadata = mediaMetadata;
                        metadata = fromParcel;
                    }
                    LegacyControllerImpl controller = callback.controller;
                    ControllerState state = controller.controllerState;
                    // Metadata is the only field replaced; the rest of the state carries over.
                    controller.controllerState = new ControllerState((PlaybackInfoSnapshot) state.playbackInfo, (PlaybackStateWrapper) state.playbackState, metadata, state.queue, (CharSequence) state.queueTitle, state.repeatMode, state.shuffleMode, (Bundle) state.extras);
                    callback.notifyChanged();
                    break;
                }
                break;
            default:
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                if (bridge != null) {
                    // When no compat object results, the description passed on below is null.
                    MediaMetadataCompat metadataCompat = MediaMetadataCompat.fromMediaMetadata(mediaMetadata);
                    int kind = bridge.kind;
                    Object owner = bridge.owner;
                    switch (kind) {
                        // Kind 0 owners are SessionStateView: the description is set, the metadata
                        // updated, then the view refreshed with false; any other kind is treated
                        // as a ControllerStateView.
                        case 0:
                            ((SessionStateView) owner).description = metadataCompat != null ? metadataCompat.getDescription() : null;
                            ((SessionStateView) owner).updateMetadata();
                            ((SessionStateView) owner).refresh(false);
                            break;
                        default:
                            ((ControllerStateView) owner).description = metadataCompat != null ? metadataCompat.getDescription() : null;
                            ((ControllerStateView) owner).updateDescription();
                            ((ControllerStateView) owner).refresh();
                            break;
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Variant 0 converts the platform state with PlaybackStateWrapper and applies it only while
     * callback.pendingState is null; otherwise this update is dropped.
     */
    @Override
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        int i = this.variant;
        Object obj = this.target;
        PlaybackStateCompat playbackStateCompat = null;
        switch (i) {
            case 0:
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null && callback.pendingState == null) {
                    callback.applyPlaybackState(PlaybackStateWrapper.fromPlatform(playbackState));
                    break;
                }
                break;
            default:
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                int index = 0;
                if (bridge != null) {
                    // A null platform state leaves playbackStateCompat null, and a kind 0 view
                    // then receives that null.
                    if (playbackState != null) {
                        ArrayList actions = null;
                        List customActions = PlaybackStateAccess.getCustomActions(playbackState);
                        if (customActions != null) {
                            actions = new ArrayList(customActions.size());
                            int size = customActions.size();
                            while (index < size) {
                                Object element = customActions.get(index);
                                PlaybackStateCompat.CustomAction customAction = null;
                                if (element != null) {
                                    PlaybackState.CustomAction platformAction = (PlaybackState.CustomAction) element;
                                    Bundle actionExtras = PlaybackStateAccess.getExtras(platformAction);
                                    PlaybackController.prepareBundle(actionExtras);
                                    customAction = new PlaybackStateCompat.CustomAction.Builder(PlaybackStateAccess.getAction(platformAction), PlaybackStateAccess.getName(platformAction), PlaybackStateAccess.getIcon(platformAction)).setExtras(actionExtras).build();
                                }
                                actions.add(customAction);
                                index++;
                            }
                        }
                        Bundle extras = PlaybackStateExtras.getExtras(playbackState);
                        PlaybackController.prepareBundle(extras);
                        playbackStateCompat = PlaybackStateCompat.fromPlaybackState(playbackState);
                    }
                    int kind = bridge.kind;
                    Object owner = bridge.owner;
                    // Only kind 0 owners, which are SessionStateView, take the playback state;
                    // other kinds ignore it.
                    switch (kind) {
                        case 0:
                            ((SessionStateView) owner).playbackState = playbackStateCompat;
                            ((SessionStateView) owner).refresh(false);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Variant 0 converts the platform queue items with QueueConverter, passes the result through
     * LegacyControllerImpl.copyQueue and stores that as the state's queue.
     */
    @Override
    public final void onQueueChanged(List list) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null) {
                    ArrayList converted = QueueConverter.convert(list);
                    LegacyControllerImpl controller = callback.controller;
                    ControllerState state = controller.controllerState;
                    List queue = LegacyControllerImpl.copyQueue(converted);
                    controller.controllerState = new ControllerState((PlaybackInfoSnapshot) state.playbackInfo, (PlaybackStateWrapper) state.playbackState, (MetadataWrapper) state.metadata, queue, (CharSequence) state.queueTitle, state.repeatMode, state.shuffleMode, (Bundle) state.extras);
                    callback.notifyChanged();
                    break;
                }
                break;
            default:
                if (((Reference) obj).get() != null && list != null) {
                    ArrayList items = new ArrayList(list.size());
                    for (Object element : list) {
                        MediaSessionCompat.QueueItem item;
                        if (element != null) {
                            MediaSession.QueueItem platformItem = (MediaSession.QueueItem) element;
                            MediaDescriptionCompat description = MediaDescriptionCompat.fromMediaDescription(QueueItemAccess.getDescription(platformItem));
                            long queueId = QueueItemAccess.getQueueId(platformItem);
                            item = new MediaSessionCompat.QueueItem(description, queueId);
                        } else {
                            item = null;
                        }
                        items.add(item);
                    }
                }
                break;
        }
    }

    /**
     * Variant 0 replaces only the queue title and stores it as given, null included.
     */
    @Override
    public final void onQueueTitleChanged(CharSequence charSequence) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null) {
                    LegacyControllerImpl controller = callback.controller;
                    ControllerState state = controller.controllerState;
                    controller.controllerState = new ControllerState((PlaybackInfoSnapshot) state.playbackInfo, (PlaybackStateWrapper) state.playbackState, (MetadataWrapper) state.metadata, state.queue, charSequence, state.repeatMode, state.shuffleMode, (Bundle) state.extras);
                    callback.notifyChanged();
                    break;
                }
                break;
            default:
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                break;
        }
    }

    /**
     * Variant 0 releases the controller's host when the platform session is destroyed.
     */
    @Override
    public final void onSessionDestroyed() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null) {
                    callback.controller.getHost().release();
                    break;
                }
                break;
            default:
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                if (bridge != null) {
                    switch (bridge.kind) {
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Variant 0 forwards a named session event to the host's listener as a SessionCommand; events
     * with a null name are dropped.
     */
    @Override
    public final void onSessionEvent(String str, Bundle bundle) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                Bundle extras = FutureUtils.sanitizeBundle(bundle);
                LegacyControllerCallback callback = (LegacyControllerCallback) ((Reference) obj).get();
                if (callback != null) {
                    LegacyControllerImpl controller = callback.controller;
                    if (str != null) {
                        if (extras == null) {
                            // Missing extras become Bundle.EMPTY, so the command always carries a
                            // bundle.
                            extras = Bundle.EMPTY;
                        }
                        ControllerHost host = controller.getHost();
                        // The event must arrive on the looper of the host's handler, because the
                        // listener is called directly on the current thread below.
                        IoUtils.checkState(Looper.myLooper() == host.handler.getLooper());
                        // The command pairs the event name with the extras and goes straight to
                        // onCustomCommand.
                        host.listener.onCustomCommand(new SessionCommand(str, extras));
                        break;
                    }
                }
                break;
            default:
                PlaybackController.prepareBundle(bundle);
                CallbackBridge bridge = (CallbackBridge) ((Reference) obj).get();
                break;
        }
    }
}
