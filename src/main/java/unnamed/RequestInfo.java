/*
 * The private constructor makes EMPTY the only instance, so comparing by reference identifies it.
 */
package unnamed;

/**
 * What a media item was requested with; the code only uses EMPTY, which carries nothing.
 */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    private RequestInfo() {}
}
