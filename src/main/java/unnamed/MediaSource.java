/*
 * Declares a source that can fetch a Format, rank it and report whether it is cached, and holds
 * one shared LockHolder constant.
 */
package unnamed;

public interface MediaSource {
    public static final LockHolder SOURCE_FACTORY = new LockHolder(1);

    FetchResult fetch(Format format);

    int getPriority(Format format);

    boolean isCached(Format format);
}
