/*
 * Answers media-browser requests by mapping ids to server calls. The root lists two fixed folders,
 * "albums" and "artists", which list albums and artists as folders whose ids carry an "album:" or
 * "artist:" prefix. Those prefixed ids then open an artist's albums or an album's songs. Every
 * server call blocks on one shared single-thread executor, so requests from all clients run one
 * after another, off the caller's thread. An id that children cannot resolve becomes a bad-value
 * error, and a failed request becomes an I/O error.
 */
package com.melrobex.tempus.service;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService.LibraryParams;
import androidx.media3.session.MediaLibraryService.MediaLibrarySession;
import androidx.media3.session.MediaSession;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.App;
import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.AlbumID3;
import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.IndexID3;
import com.melrobex.tempus.subsonic.models.SubsonicResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.IoUtils;

/**
 * What media-browser clients (car screens, watches, other players) see of the server: a root
 * with the albums and the artists, an artist's albums and an album's songs, a page at a time;
 * the songs they pick are played from the server.
 */
public final class LibrarySessionCallback implements MediaLibrarySession.Callback {
    private static final String ROOT = "root";
    private static final String ALBUMS = "albums";
    private static final String ARTISTS = "artists";
    /**
     * Static, so every instance of this callback shares the one worker thread.
     */
    private static final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    private final Context context;

    public LibrarySessionCallback(Context context) {
        this.context = context;
    }

    @Override
    public ListenableFuture<LibraryResult<MediaItem>> onGetLibraryRoot(MediaLibrarySession session, MediaSession.ControllerInfo browser, LibraryParams params) {
        // Answered at once, without asking the server, because the root is always the same folder.
        return Futures.immediateFuture(LibraryResult.ofItem(folder(ROOT, context.getString(R.string.app_name)), params));
    }

    @Override
    public ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> onGetChildren(MediaLibrarySession session, MediaSession.ControllerInfo browser,
            String parentId, int page, int pageSize, LibraryParams params) {
        return executor.submit(() -> {
            List<MediaItem> children;
            try {
                // Only IOException is caught here; any other exception thrown fails the returned
                // future instead of producing a LibraryResult error.
                children = children(parentId, page, pageSize);
            } catch (IOException e) {
                return LibraryResult.ofError(LibraryResult.RESULT_ERROR_IO);
            }
            return children == null ? LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE) : LibraryResult.ofItemList(children, params);
        });
    }

    /** Gives the items a client picked by id alone their stream, from the server's songs. */
    @Override
    public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {
        return executor.submit(() -> {
            List<MediaItem> items = new ArrayList<>();
            for (MediaItem item : mediaItems) {
                // An item that already has a playback URI passes through unchanged. Any other item
                // is looked up by its media id, one server request per item in list order, and a
                // failed lookup fails the whole future.
                items.add(item.localConfiguration != null ? item
                        : IoUtils.toMediaItem(answer(App.getSubsonicClient(false).getBrowsingService().getSong2(item.mediaId)).getSong()));
            }
            return items;
        });
    }

    /** The page of parentId's children; null when there is no such parent. */
    private List<MediaItem> children(String parentId, int page, int pageSize) throws IOException {
        List<MediaItem> items = new ArrayList<>();
        if (ROOT.equals(parentId)) {
            items.add(folder(ALBUMS, context.getString(R.string.album_catalogue_title)));
            items.add(folder(ARTISTS, context.getString(R.string.artist_catalogue_title)));
            // The two fixed root items are paged like any other list, so any page after the first
            // is empty.
            return page(items, page, pageSize);
        }
        if (ALBUMS.equals(parentId)) {
            // The server pages the album list itself.
            SubsonicResponse response = answer(App.getSubsonicClient(false).getAlbumListClient().getAlbumList2("alphabeticalByName", pageSize, page * pageSize, null, null));
            return albums(response.getAlbumList2() != null ? response.getAlbumList2().getAlbums() : null);
        }
        if (ARTISTS.equals(parentId)) {
            // The server returns every artist at once, grouped by index, so the flattened list is
            // paged here.
            SubsonicResponse response = answer(App.getSubsonicClient(false).getBrowsingService().listAll());
            if (response.getArtists() != null && response.getArtists().getIndices() != null) {
                for (IndexID3 index : response.getArtists().getIndices()) {
                    for (ArtistID3 artist : index.getArtists()) {
                        items.add(folder("artist:" + artist.getId(), artist.getName()));
                    }
                }
            }
            return page(items, page, pageSize);
        }
        if (parentId.startsWith("artist:")) {
            // substring(7) drops the seven characters of "artist:", and the album branch below
            // drops the six of "album:". These prefixes must match the ones the folder ids are
            // built with.
            SubsonicResponse response = answer(App.getSubsonicClient(false).getBrowsingService().getArtist2(parentId.substring(7)));
            return response.getArtist() == null ? null : page(albums(response.getArtist().getAlbums()), page, pageSize);
        }
        if (parentId.startsWith("album:")) {
            SubsonicResponse response = answer(App.getSubsonicClient(false).getBrowsingService().getAlbum2(parentId.substring(6)));
            return response.getAlbum() == null ? null : page(IoUtils.toMediaItems(response.getAlbum().getSongs()), page, pageSize);
        }
        return null;
    }

    private static List<MediaItem> albums(List<AlbumID3> albums) {
        List<MediaItem> items = new ArrayList<>();
        if (albums != null) {
            for (AlbumID3 album : albums) {
                items.add(folder("album:" + album.getId(), album.getName()));
            }
        }
        return items;
    }

    private static List<MediaItem> page(List<MediaItem> items, int page, int pageSize) {
        // Clamps both ends to the list size, so a page past the end is empty rather than an error.
        // For example, 25 items with page 2 and size 10 give from 20 and end 25, so five items;
        // page 3 gives from 25 and no items. The result is a view of items, not a copy.
        int from = Math.min(items.size(), page * pageSize);
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }

    private static MediaItem folder(String id, String title) {
        // Folders are browsable but not playable, so clients open them through onGetChildren
        // rather than queueing them.
        return new MediaItem.Builder().setMediaId(id).setMediaMetadata(new MediaMetadata.Builder().setTitle(title)
                .setIsBrowsable(true).setIsPlayable(false).build()).build();
    }

    /** The server's answer, which holds nothing asked for when it refused (an unknown id). */
    private static SubsonicResponse answer(Call call) throws IOException {
        Response<ApiResponse> response = call.execute();
        // Retrofit leaves the body null when the HTTP status is not a success. That case becomes
        // an IOException carrying the status code, which onGetChildren reports as an I/O error.
        if (response.body() == null) {
            throw new IOException("No answer from the server: " + response.code());
        }
        return response.body().getSubsonicResponse();
    }
}
