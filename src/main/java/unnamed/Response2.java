/*
 * Holds one OkHttp response in a final field and adds no behaviour of its own.
 */
package unnamed;

/**
 * OkHttp's Response under the name the code uses.
 */
public final class Response2 {
    public final okhttp3.Response response;

    public Response2(okhttp3.Response response) {
        this.response = response;
    }
}
