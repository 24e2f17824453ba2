/*
 * Retrofit callback for an artists request. On a usable response it gathers the artists of every
 * index into one list and sets it on result; otherwise it returns early and observers keep the
 * value they had.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.ArtistsID3;
import com.melrobex.tempus.subsonic.models.IndexID3;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Flattens the artist indexes of a response into one list and publishes it; when random is set,
 * the list is shuffled and cut to size. Only kind 0 is used. Failures leave the result unchanged.
 */
public final class ListResultCallback implements Callback {
    public final boolean random;
    public final ObservableResult result;
    public final int size;

    public ListResultCallback(boolean random, ObservableResult result, int size, int kind) {
        this.random = random;
        this.result = result;
        this.size = size;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An HTTP error or an empty body stops here.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        ArtistsID3 artists = ((ApiResponse) response.body()).getSubsonicResponse().getArtists();
        if (artists == null || artists.getIndices() == null) {
            return;
        }
        ArrayList all = new ArrayList();
        // Indexes keep their order, and an index without artists is skipped, so indexes holding 3
        // and 5 artists give a list of 8 in index order.
        for (IndexID3 index : artists.getIndices()) {
            if (index.getArtists() != null) {
                all.addAll(index.getArtists());
            }
        }
        if (this.random) {
            Collections.shuffle(all);
            // With 120 artists and a size of 20, the shuffled list is cut to its first 20, while a
            // size of 500 keeps all 120 through min; the sublist is copied so the result holds no
            // view of the larger list.
            this.result.setResult(new ArrayList(all.subList(0, Math.min(this.size, all.size()))));
        } else {
            this.result.setResult(all);
        }
    }

    /**
     * Network failures also leave result untouched.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
