/*
 * An abstract base that adds two public, mutable callback slots to LiveTracksAdapter; both are
 * null until a screen assigns them.
 */
package unnamed;

import android.os.Bundle;

/**
 * Album list adapter; {@code listener} gets item clicks and {@code fragment} long clicks.
 */
public abstract class AlbumAdapter extends LiveTracksAdapter {
    /**
     * Clicks and long clicks go to separate slots, so different objects can handle them, or the
     * same object can fill both.
     */
    public ClickCallback listener;
    public ClickCallback fragment;

    /**
     * Navigation callbacks that the list screens implement; each defaults to doing nothing.
     */
    public interface ClickCallback {
        /**
         * Every method has an empty default, so a screen overrides only the clicks it handles, and
         * all other clicks do nothing.
         */
        default void onAlbumClick(Bundle bundle) {
        }

        default void onAlbumLongClick(Bundle bundle) {
        }

        default void onArtistClick(Bundle bundle) {
        }

        default void onArtistLongClick(Bundle bundle) {
        }

        default void onMediaClick(Bundle bundle) {
        }

        default void onMediaLongClick(Bundle bundle) {
        }

        default void onGenreClick(Bundle bundle) {
        }

        default void onDownloadGroupLongClick(Bundle bundle) {
        }
    }
}
