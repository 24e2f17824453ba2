package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowInsets;

/**
 * Static wrappers, each around a single framework call.
 */
public abstract class PlatformApi {

    /**
     * Takes pointer index 0, not a pointer id, so the event must hold at least one pointer.
     */
    public static float firstPointerRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }


    public static float firstPointerRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }


    /**
     * Pointer index 1 requires an event with at least two pointers.
     */
    public static float secondPointerRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(1);
    }


    public static float secondPointerRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    /**
     * Build a {@link RenderNode} configured for use in edge effect drawing.
     */
    public static RenderNode createEdgeEffectNode() {
        // The string is only the node's debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    /**
     * Places the node at the origin with the given size.
     */
    public static void setNodeSize(RenderNode node, int width, int height) {
        // setPosition takes left, top, right and bottom. Right and bottom equal the width and
        // height only because left and top are 0.
        node.setPosition(0, 0, width, height);
    }

    /**
     * Constructs a default performance point of 1280x720 at 60 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // Fixed 1280x720 at 60 frames per second, regardless of device.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                /* width= */ 1280, /* height= */ 720, /* frameRate= */ 60);
    }

    /**
     * Constructs a new performance point.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint newPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /**
     * Creates a new {@link MediaSession} with the given tag and session info.
     */
    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        // The Bundle is passed through as session info.
        return new MediaSession(context, tag, sessionInfo);
    }

    /**
     * Creates an new {@link WindowInsets.Builder} instance.
     */
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void noOp() {
        // No op
    }

    public static void setNotLongLived(ShortcutInfo.Builder builder) {
        // Marks the shortcut as not long-lived.
        builder.setLongLived(false);
    }
}
