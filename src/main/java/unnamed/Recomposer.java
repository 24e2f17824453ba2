/*
 * Only stores the last value and content given; nothing else happens on either call.
 */
package unnamed;

/** Recomposes content: applies values and takes new content. */
public class Recomposer {
    public Object value;
    public Object content;

    public void applyValue(Object value) {
        this.value = value;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
