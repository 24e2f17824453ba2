/*
 * Wraps a ContentInfoView so inserted content can be passed around as one value.
 */
package unnamed;

/**
 * A description of inserted content, read through its view.
 */
public final class ContentInfoHolder {
    public final ContentInfoView info;

    public ContentInfoHolder(ContentInfoView info) {
        this.info = info;
    }
}
