/*
 * Adapts a Retrofit response of the API wrapper type into a fresh ArrayList through a reader
 * function supplied by the caller, and turns every failure case into an empty list.
 */
package unnamed;

import com.melrobex.tempus.subsonic.base.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import retrofit2.Response;

/** Turns a Subsonic response into the list a caller wants; reader picks it from the body. */
public final class ResponseHandler {
    public final Function<ApiResponse, List> reader;

    public ResponseHandler(Function<ApiResponse, List> reader) {
        this.reader = reader;
    }

    /** The list read from a successful body, or an empty list; what names the payload for errors. */
    public static ArrayList parse(ResponseHandler handler, Response response, String what) {
        // Non-2xx codes and empty bodies return an empty list instead of throwing, so callers
        // cannot tell a failure from no data.
        if (!response.isSuccessful() || response.body() == null) {
            return new ArrayList();
        }
        // The body must be an ApiResponse, or a ClassCastException escapes.
        List result = handler.reader.apply((ApiResponse) response.body());
        // The copy lets callers modify the result without touching the list the reader returned,
        // and a null from the reader also becomes an empty list.
        return result != null ? new ArrayList(result) : new ArrayList();
    }
}
