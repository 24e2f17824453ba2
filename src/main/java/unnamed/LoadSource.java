/*
 * The policy consulted when a load fails; the error arrives wrapped in a TaggedDelegate, and
 * retries are counted per integer data type.
 */
package unnamed;

/**
 * Decides how failed loads are handled: the retry delay for an error (carried by the given
 * delegate), the fallback to take, and how many times a load of a data type is retried.
 */
public interface LoadSource {
    long shouldRetry(TaggedDelegate error);

    LoadResult resolve(LoadRequest request, TaggedDelegate error);

    int getAvailableBytes(int dataType);
}
