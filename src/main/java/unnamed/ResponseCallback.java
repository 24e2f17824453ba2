/*
 * Retrofit callback that sends every outcome down exactly one of two paths: the consumer for a
 * successful body that is not null, the fallback for everything else.
 */
package unnamed;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the body of a successful response through a consumer; a failed response or error runs the fallback instead. Only kind 2 is used.
 */
public final class ResponseCallback implements Callback {
    public final Runnable fallback;
    public final Consumer consumer;

    public ResponseCallback(int kind, Runnable fallback, Consumer consumer) {
        this.fallback = fallback;
        this.consumer = consumer;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A 2xx response with no body, such as 204, also goes to the fallback, because body() is
        // then null.
        if (response.isSuccessful() && response.body() != null) {
            this.consumer.accept(response.body());
        } else {
            this.fallback.run();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.fallback.run();
    }
}
