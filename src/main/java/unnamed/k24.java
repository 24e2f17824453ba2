package unnamed;

import java.util.function.Consumer;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Response callback that reports only success: true for a successful HTTP response, false for an
 * error response or a failed call.
 */
public final class k24 implements Callback<ResponseBody> {
    public final int kind;
    public final Consumer<Boolean> callback;

    public k24(int kind, Consumer<Boolean> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        callback.accept(response.isSuccessful());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable error) {
        callback.accept(false);
    }
}
