/*
 * Declares the player control surface used by the rest of the program. It groups playlist editing,
 * seeking, reading playback and buffering positions, volume and mute, track and video information,
 * listener registration and custom commands. Implementations supply the behaviour; the interface
 * fixes only names, argument lists and return types.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Every method here is abstract, so an implementing class must provide all of them.
 */
public interface PlayerCommands {
    void prepareRenderers();
    void pauseImmediately();
    float getVolume();
    /**
     * Playlist edits come in single-item forms taking an ij2 and list forms taking a raw List,
     * plus index-based insert, move, replace and remove variants.
     */
    void addMediaItem(ij2 item);
    void resetPlayer();
    void flushBuffers();
    AudioConfig getDeviceInfo();
    boolean isDeviceMuted();
    void setStreamMuted(int streamIndex, boolean mute);
    TrackSelectionParams getPlaylistMetadata();
    AttributeInfo getAudioAttributes();
    long getContentBufferedPosition();
    /**
     * Seeking is split into stepping to the previous or next item, jumping to an item index,
     * jumping to an index with a position, and seeking backward or forward.
     */
    void seekToPrevious();
    void seekToMediaItem(int itemIndex);
    void removeMediaItems(int from, int to);
    void seekToNext();
    boolean hasPreviousMediaItem();
    void seekBackward();
    void setRepeatMode(int mode);
    void seekForward();
    int getRepeatMode();
    TimelineState getCurrentTimeline();
    void replaceMediaItems(int from, int to, List items);
    void setMediaItems(List items);
    void setPlaylistMetadata(TrackSelectionParams params);
    /**
     * Position queries return long values; the content and total variants are separate methods
     * from the current position, so callers choose which one they need.
     */
    long getContentPosition();
    void setShuffleMode(int mode);
    long getCurrentPosition();
    void setSeekPosition(long position);
    TrackSelectionConfig getTrackSelectionParameters();
    /**
     * Device volume is changed through an int direction and int flags, separately from the float
     * player volume set by setVolume.
     */
    void adjustDeviceVolume(int direction, int flags);
    VideoDimensions getVideoSize();
    void setVideoSurfaceHolder(SurfaceHolder holder);
    void clearVideoSurfaceView();
    void setPlaybackSpeed(float speed);
    boolean hasNextMediaItem();
    void stopPlayback();
    Bundle getExtras();
    void setMediaItemsWithStart(List items, int startIndex, long startPos);
    /**
     * Custom commands take an i94 and a Bundle of arguments and report back through a
     * CommandResultFuture rather than a direct return value.
     */
    CommandResultFuture sendCustomCommand(i94 command, Bundle args);
    PlaybackException getPlayerError();
    void replaceMediaItem(ij2 media);
    void setPlayWhenReady(boolean playWhenReady);
    void addMediaItems(List media);
    void removeMediaItem(int itemIndex);
    long getBufferedPosition();
    long getTotalBufferedDuration();
    void insertMediaItems(int index, List media);
    void release();
    void seekToDefault();
    void prepare();
    long getCurrentLiveOffset();
    void play();
    void seekToNextMediaItem();
    /**
     * Two registration paths exist: addListener takes PlaybackSettings, while addListenerFrame and
     * setListenerFrame take a ListenerFrame.
     */
    void addListener(PlaybackSettings listener);
    void setVideoScalingMode(int mode);
    void setVolume(float volume);
    TrackList getCurrentTracks();
    boolean isPlaying();
    boolean isLoading();
    int getPlaybackState();
    TimelineState getTimelineSnapshot();
    long getDuration();
    int getPlaybackSuppressionReason();
    boolean isCurrentMediaItemLive();
    PlaybackSettings getPlaybackParameters();
    TrackGroupList getCurrentTrackGroups();
    int getPreviousMediaItemIndex();
    int getCurrentMediaItemIndex();
    boolean isPlayingAd();
    void setAudioAttributesFlag(AudioConfig attrs, boolean flag);
    long getContentDuration();
    void setTimeline(TimelineState timeline);
    long getTotalDuration();
    void clearMediaItems();
    void seekToMediaItemAt(int index, long position);
    int getMediaItemCount();
    VideoFormatInfo getVideoFormat();
    int getPlaybackStateCode();
    void setMediaItemWithPosition(ij2 media, long pos);
    void setDeviceVolumeFlags(int flags);
    boolean isMuted();
    void setLoopEnabled(boolean loopEnabled);
    void clearBeforeSeek();
    void setListenerFrame(ListenerFrame listener);
    void setMuteForAudio(boolean mute);
    void setMediaItemNow(ij2 media);
    void stop();
    int getCurrentAdGroupIndex();
    void moveMediaItem(int currentIndex, int newPosition);
    long getCurrentAdPosition();
    void moveMediaItemsRange(int start, int end, int newIndex);
    void addListenerFrame(ListenerFrame listener);
    int getCurrentMediaItemIndexInPeriod();
    int getCurrentPeriodIndex();
    void setMediaItemsForQueue(List media);
    long getCurrentPeriodDuration();
    AudioInfo getAudioInfo();
    int getVideoHeight();
    boolean hasNextAd();
    TrackSelectionState getTrackSelectionState();
    void replaceMediaItemAt(int index, ij2 media);
}
