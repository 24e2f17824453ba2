/*
 * Runs one UpnpPlayer operation chosen by the action code, reading and writing the player's fields
 * directly. Codes 0 and 1 restart polling, 0 only while playWhenReady is set; 2 cancels a queued
 * poll; 3 flushes pending work; 4 commits pending settings; 5 drops the RenderingControl
 * subscription and closes the event listener. Any other code performs one poll that reconciles
 * track, duration and playback state from the renderer's answers. Codes 2 and 5 run even for a
 * released player.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.melrobex.tempus.upnp.UpnpException;

import java.util.Map;
import java.util.Set;

public final class UpnpPlayerTask implements Runnable {
    public final int action;
    public final UpnpPlayer player;

    public UpnpPlayerTask(UpnpPlayer player, int n) {
        this.action = n;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                UpnpPlayer player = this.player;
                // Restarting resets firstFailureAt so a fresh unreachable window begins, and
                // removing pollRunnable before posting leaves a single pending poll instead of
                // adding a second.
                if (player.playWhenReady && !player.released) {
                    player.polling = true;
                    player.preparePolling();
                    player.firstFailureAt = 0;
                    player.handler.removeCallbacks(player.pollRunnable);
                    player.handler.post(player.pollRunnable);
                }
                break;
            case 1:
                UpnpPlayer player2 = this.player;
                if (!player2.released) {
                    player2.polling = true;
                    player2.preparePolling();
                    player2.firstFailureAt = 0;
                    player2.handler.removeCallbacks(player2.pollRunnable);
                    player2.handler.post(player2.pollRunnable);
                }
                break;
            case 2:
                // Only the queued poll is removed; polling stays true.
                this.player.handler.removeCallbacks(this.player.pollRunnable);
                break;
            case 3:
                UpnpPlayer player3 = this.player;
                if (!player3.released) {
                    player3.flushPending();
                    // The timeline is reapplied only once flushPending leaves no pending tasks and
                    // the player is not busy.
                    if (player3.pendingTasks.isEmpty() && !player3.busy) {
                        player3.applyTimeline(player3.currentTimeline(), false, false);
                    }
                }
                break;
            case 4:
                UpnpPlayer player4 = this.player;
                if (!player4.released) {
                    player4.currentSettings = player4.pendingSettings;
                    player4.publishState();
                }
                break;
            case 5:
                UpnpPlayer player5 = this.player;
                String str = player5.subscriptionId;
                String str2 = (String) player5.device.services.get("urn:schemas-upnp-org:service:RenderingControl:1");
                // Unsubscribing needs both the RenderingControl service URL and a subscription id;
                // a failure is only logged, so the listener below is still closed.
                if (str2 != null && str != null) {
                    try {
                        player5.client.unsubscribe(str2, str);
                    } catch (Exception e2) {
                        Log.d("UpnpPlayer", "renderer did not acknowledge the unsubscribe", e2);
                    }
                }
                UpnpEventListener listener = player5.eventListener;
                if (listener != null) {
                    try {
                        listener.channel.close();
                    } catch (Exception e3) {
                        Log.d("UpnpEvents", "event listener did not close", e3);
                    }
                }
                break;
            default:
                UpnpPlayer player6 = this.player;
                // Clearing polling, or releasing the player, turns any poll already queued into a
                // no-op.
                if (!player6.released && player6.polling) {
                    try {
                        // These two timestamps bracket the position request and are handed to
                        // updatePosition together with RelTime.
                        long startedAt = SystemClock.elapsedRealtime();
                        Map<String, String> positionInfo = player6.client.getPositionInfo(player6.device);
                        long finishedAt = SystemClock.elapsedRealtime();
                        UpnpClient client = player6.client;
                        UpnpDevice device = player6.device;
                        client.getClass();
                        // Transport state comes from a second AVTransport action, GetTransportInfo
                        // on instance 0, sent to the device's control URL.
                        Map<String, String> transportInfo = client.callAction(UpnpClient.controlUrl(device), "urn:schemas-upnp-org:service:AVTransport:1", "GetTransportInfo", MapUtils.mapOf(new KeyValue("InstanceID", "0")));
                        player6.firstFailureAt = 0;
                        // A poll whose token no longer matches the active one is stale and is
                        // dropped; like every early return inside this try, it skips publishState
                        // at the end.
                        if (player6.pollToken != player6.activeToken) {
                            return;
                        }
                        // In observe-only mode only the transport state is applied; position and
                        // track are not reconciled.
                        if (player6.observeOnly) {
                            player6.applyTransportState(transportInfo.get("CurrentTransportState"));
                            return;
                        }
                        String trackUri = positionInfo.get("TrackURI");
                        if (player6.pendingTrackUri != null) {
                            // While a track switch is pending, a different non-blank URI within
                            // TRACK_SWITCH_GRACE_MS of pendingTrackSetAt means the renderer has
                            // not switched yet, so the poll is ignored; a matching, blank or
                            // missing URI, or an expired grace period, clears the pending URI.
                            if (trackUri != null && !StringUtils.isBlank(trackUri) && !trackUri.equals(player6.pendingTrackUri) && SystemClock.elapsedRealtime() - player6.pendingTrackSetAt <= UpnpPlayer.TRACK_SWITCH_GRACE_MS) {
                                return;
                            } else {
                                player6.pendingTrackUri = null;
                            }
                        }
                        long positionMs = player6.currentPositionMs();
                        // maxPosition is the furthest position seen so far, kept on the player
                        // across polls.
                        long maxPosition = player6.maxPositionMs = Math.max(positionMs, player6.maxPositionMs);
                        UpnpPlayer.Entry entry = player6.currentEntry();
                        MediaItem item;
                        MediaMetadata metadata;
                        BaseBundle extras;
                        int durationSeconds;
                        // The entry's metadata extras give a duration in whole seconds; any
                        // missing link in the chain counts as 0.
                        if (entry != null && (item = entry.mediaItem) != null && (metadata = item.mediaMetadata) != null && (extras = metadata.extras) != null) {
                            durationSeconds = extras.getInt("duration", 0);
                        } else {
                            durationSeconds = 0;
                        }
                        long knownDurationMs = durationSeconds * 1000L;
                        long durationMs;
                        // Duration prefers the metadata value, then the stored durationUs, else 0,
                        // and cappedDurationMs never exceeds durationUs. With metadata 215 s and
                        // durationUs 210,000,000, durationMs is 215000 and cappedDurationMs
                        // 210000.
                        if (knownDurationMs > 0) {
                            durationMs = knownDurationMs;
                        } else if (player6.durationUs > 0) {
                            durationMs = player6.durationUs / 1000;
                        } else {
                            durationMs = 0;
                        }
                        long cappedDurationMs;
                        if (player6.durationUs > 0) {
                            cappedDurationMs = Math.min(durationMs, player6.durationUs / 1000);
                        } else {
                            cappedDurationMs = durationMs;
                        }
                        Number trackDuration = LockHolder.parseTime(positionInfo.get("TrackDuration"));
                        if (trackDuration != null) {
                            // TrackDuration is kept only if positive and hasFixedDuration is false
                            // for the entry; treated as milliseconds, 180000 becomes durationUs
                            // 180,000,000, taking effect next poll since both durations above are
                            // already computed.
                            if (trackDuration.longValue() <= 0 || UpnpPlayer.hasFixedDuration(player6.currentEntry())) {
                                trackDuration = null;
                            }
                            if (trackDuration != null) {
                                player6.durationUs = trackDuration.longValue() * 1000;
                            }
                        }
                        Number relTime = LockHolder.parseTime(positionInfo.get("RelTime"));
                        if (relTime != null) {
                            player6.updatePosition(relTime.longValue(), startedAt, finishedAt);
                        }
                        Set stoppedStates = UpnpPlayer.STOPPED_STATES;
                        // Outside the stopped states a non-blank TrackURI is recorded as
                        // rendererTrackUri, and handleTrackChange returning true ends the poll.
                        if (!CollectionUtils.contains((Iterable) stoppedStates, transportInfo.get("CurrentTransportState"))) {
                            String reportedUri = positionInfo.get("TrackURI");
                            if (reportedUri != null) {
                                if (StringUtils.isBlank(reportedUri)) {
                                    reportedUri = null;
                                }
                                if (reportedUri != null) {
                                    player6.rendererTrackUri = reportedUri;
                                }
                            }
                            if (player6.handleTrackChange(positionInfo.get("TrackURI"), maxPosition, durationMs, cappedDurationMs)) {
                                return;
                            }
                        }
                        String state = transportInfo.get("CurrentTransportState");
                        // PLAYING and PAUSED_PLAYBACK both become playback state 3 once checkStall
                        // passes; playingSinceMs is set only on entry into state 3, and onPlaying
                        // gets true only for PLAYING.
                        if (ObjectUtils.areEqual(state, "PLAYING") || ObjectUtils.areEqual(state, "PAUSED_PLAYBACK")) {
                            if (player6.checkStall(transportInfo.get("CurrentTransportState"), startedAt)) {
                                return;
                            }
                            if (player6.playbackState != 3) {
                                player6.playingSinceMs = SystemClock.elapsedRealtime();
                            }
                            player6.errorCount = 0;
                            player6.hasPlayed = true;
                            player6.playbackState = 3;
                            player6.onPlaying(ObjectUtils.areEqual(transportInfo.get("CurrentTransportState"), "PLAYING"));
                        } else if (!ObjectUtils.areEqual(state, "TRANSITIONING")) {
                            if (CollectionUtils.contains((Iterable) stoppedStates, state)) {
                                player6.handleStopped(maxPosition, durationMs, cappedDurationMs, positionMs);
                            }
                        } else {
                            if (player6.playbackState == 3 && player6.playWhenReady) {
                                player6.markPosition(player6.currentPositionMs());
                            }
                            player6.playbackState = 2;
                        }
                    } catch (UpnpException e) {
                        // The renderer answered with an error, so it counts as reachable; error
                        // 716 while playWhenReady is reported as a track error for the current
                        // entry, and anything else is logged.
                        player6.firstFailureAt = 0;
                        if (e.errorCode == 716 && player6.playWhenReady) {
                            UpnpPlayer.Entry failedEntry = player6.currentEntry();
                            if (failedEntry != null) {
                                player6.reportError(player6.toTrackError(failedEntry, e));
                            } else {
                                Log.w("UpnpPlayer", "could not read the renderer's state", e);
                            }
                        } else {
                            Log.w("UpnpPlayer", "could not read the renderer's state", e);
                        }
                    } catch (Exception e) {
                        // firstFailureAt keeps the uptime of the first consecutive failure; within
                        // UNREACHABLE_TIMEOUT_MS failures are only logged, and after that a
                        // playing player reports an error while a paused one drops the renderer
                        // URI, goes to state 1 and stops polling.
                        long failureStart = player6.firstFailureAt == 0 ? SystemClock.uptimeMillis() : player6.firstFailureAt;
                        player6.firstFailureAt = failureStart;
                        if (SystemClock.uptimeMillis() - failureStart <= UpnpPlayer.UNREACHABLE_TIMEOUT_MS) {
                            Log.w("UpnpPlayer", "could not read the renderer's state", e);
                        } else if (player6.playWhenReady) {
                            player6.reportError(player6.toPlaybackError(e));
                        } else {
                            Log.w("UpnpPlayer", "renderer is unreachable while paused, no longer reading it", e);
                            player6.rendererTrackUri = null;
                            player6.playbackState = 1;
                            player6.stopPolling();
                        }
                    }
                    player6.publishState();
                }
                break;
        }
    }
}
