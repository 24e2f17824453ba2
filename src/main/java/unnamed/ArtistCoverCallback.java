/*
 * Every lookup of a batch shares one results list and one AtomicInteger, and each answer counts
 * down: found, empty or failed. That way onDone runs exactly once, from the last answer. For
 * example, with 3 lookups remaining starts at 3, and the third answer, whichever arrives last,
 * hands the list on.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One artist's lookup of a list load (kind 11): adds the artist as fetched to the shared results
 * and, once the last lookup has answered, hands the results on.
 */
public final class ArtistCoverCallback implements Callback<ApiResponse> {
    public final int kind;
    public final List results;
    public final AtomicInteger remaining;
    public final Consumer onDone;

    public ArtistCoverCallback(int kind, List results, AtomicInteger remaining, Consumer onDone, boolean unused) {
        this.kind = kind;
        this.results = results;
        this.remaining = remaining;
        this.onDone = onDone;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (ContentRepository.isSuccessful(response) && response.body().getSubsonicResponse().getArtist() != null) {
            // Answers of a batch may be handled concurrently, so adds lock on the shared list.
            synchronized (results) {
                results.add(response.body().getSubsonicResponse().getArtist());
            }
        }
        finish();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        finish();
    }

    private void finish() {
        // decrementAndGet makes exactly one caller see 0.
        if (remaining.decrementAndGet() == 0) {
            onDone.accept(results);
        }
    }
}
