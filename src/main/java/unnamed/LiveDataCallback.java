package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;
import com.melrobex.tempus.subsonic.models.NewestPodcasts;
import com.melrobex.tempus.subsonic.models.Podcasts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the podcast list of a response: kind 13 the channels, kind 14 the newest episodes. Failed or empty responses leave the result unchanged.
 */
public final class LiveDataCallback implements Callback {
    public final ObservableResult result;
    public final int kind;

    public LiveDataCallback(ObservableResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        ApiResponse body = (ApiResponse) response.body();
        if (this.kind == 14) {
            NewestPodcasts newest = body.getSubsonicResponse().getNewestPodcasts();
            if (newest != null && newest.getEpisodes() != null) {
                this.result.setResult(newest.getEpisodes());
            }
        } else {
            Podcasts podcasts = body.getSubsonicResponse().getPodcasts();
            if (podcasts != null && podcasts.getChannels() != null) {
                this.result.setResult(podcasts.getChannels());
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
