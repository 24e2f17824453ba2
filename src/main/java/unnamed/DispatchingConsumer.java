/*
 * Routes one accepted value to an action chosen by kind. Kinds 0, 1 and 3 open a song through the
 * host of a dialog or fragment, and kind 2 hands a list to an ObservableResult. Kind 4 turns a
 * fetched artist list into cover lookups for an ArtistListLoader, and any other kind forwards the
 * value to a wrapped Consumer. target must have the type its kind expects, or the cast fails with
 * ClassCastException.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.ArtistID3;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.AlbumPageFragment;
import com.melrobex.tempus.ui.fragment.DirectoryFragment;
import com.melrobex.tempus.ui.fragment.bottomsheetdialog.AlbumBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int k = kind;
        Object t = target;
        switch (k) {
            case 0 -> {
                AlbumBottomSheetDialog f = (AlbumBottomSheetDialog) t;
                Child song = (Child) o;
                SongActions.open(f.requireHost(), song, null, null);
            }
            case 1 -> {
                AlbumPageFragment f = (AlbumPageFragment) t;
                Child song = (Child) o;
                SongActions.open(f.requireHost(), song, null, null);
            }
            case 3 -> {
                DirectoryFragment f = (DirectoryFragment) t;
                Child song = (Child) o;
                SongActions.open(f.requireHost(), song, null, null);
            }
            case 2 -> ((ObservableResult) t).setResult((List) o);
            case 4 -> {
                ArtistListLoader loader = (ArtistListLoader) t;
                final AtomicBoolean notifying = loader.pendingReload;
                final ResultHandler3 output = loader.output;
                final AtomicBoolean loadingFlag = loader.loading;
                final List<ArtistID3> fetchedArtists = (List<ArtistID3>) o;

                // A null artist list emits a result with two new empty lists and clears the
                // loading flag. It then reloads if a reload was requested meanwhile; getAndSet
                // clears that request, so it is served once.
                if (fetchedArtists == null) {
                    List results = new ArrayList<>();
                    ArrayList errors = new ArrayList<>();
                    CoverResult response = new CoverResult(results, errors);
                    loadingFlag.set(false);
                    output.emit(response);
                    if (notifying.getAndSet(false)) {
                        loader.reload();
                    }
                } else {
                    // notifyComplete is shared by all lookups started below for this batch.
                    CompletionTask notifyComplete = new CompletionTask(4, loader, fetchedArtists);
                    if (fetchedArtists.isEmpty()) {
                        List finalCovers = new ArrayList<>();
                        // An empty list emits no covers and passes the same empty list as the
                        // second part of the result.
                        CoverResult response = new CoverResult(finalCovers, fetchedArtists);
                        loadingFlag.set(false);
                        output.emit(response);
                        if (notifying.getAndSet(false)) {
                            loader.reload();
                        }
                    } else {
                        ArrayList results = new ArrayList<>();
                        int expected = fetchedArtists.size();
                        // counts down the artist lookups that are still pending
                        AtomicInteger remaining = new AtomicInteger(expected);

                        // One fetchArtist call is made per artist, and all of them write into the
                        // same results list and countdown. The loading flag is not cleared in this
                        // branch.
                        for (final ArtistID3 artist : fetchedArtists) {
                            String artistId = artist.getId();
                            loader.repository.fetchArtist(artistId, new ArtistCoverCallback(11, results, remaining, notifyComplete, false));
                        }
                    }
                }
            }
            default -> {
                // Every kind not matched above, including any value above 4, treats target as a
                // Consumer of the list.
                Consumer delegate = (Consumer) t;
                List<?> items = (List<?>) o;
                delegate.accept(items);
            }
        }
    }
}
