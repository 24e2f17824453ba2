/*
 * result is fixed at construction; items starts empty and index starts at 0, and either may be
 * replaced later.
 */
package unnamed;

/**
 * A result as it is delivered: the stream result it came from, or a list of items with the index
 * to start at.
 */
public final class ResultEvent {
    public final StreamResult result;
    public ResultList items = new ResultList();
    public int index;

    public ResultEvent(StreamResult result) {
        this.result = result;
    }
}
