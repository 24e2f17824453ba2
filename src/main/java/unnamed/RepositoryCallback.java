/*
 * Retrofit callback that refreshes the repository after an edit succeeds, judging success by
 * ContentRepository's own test rather than by the response alone.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a playlist edit: a successful response signals that the playlists changed.
 */
public final class RepositoryCallback implements Callback {
    public final ContentRepository repository;
    public final int kind;

    public RepositoryCallback(ContentRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (ContentRepository.isSuccessful(response)) {
            repository.refresh();
        }
    }

    /**
     * Network failures are ignored, so the repository is not refreshed and the caller is not told.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
    }
}
