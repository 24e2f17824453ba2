package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response callback of the podcast channel requests: kind 19 (create) ends the editor's loading
 * state and reports a failure as its error message; kind 18 (delete) needs no answer.
 */
public final class CallbackDispatcher implements Callback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 19) {
            ((PodcastChannelEditorViewModel) target).loading.postValue(Boolean.FALSE);
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        if (kind == 19) {
            PodcastChannelEditorViewModel viewModel = (PodcastChannelEditorViewModel) target;
            viewModel.loading.postValue(Boolean.FALSE);
            viewModel.errorMessage.postValue(error.getMessage());
        }
    }
}
