/*
 * Text with its annotations: the first constructor takes spans as given, and the second sorts
 * annotations by whether their item is a BlockTasker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Annotated text: the text, its character spans, and its paragraph ranges (items of type
 * BlockTasker). Either list is null when there is nothing in it.
 */
public final class ListValue {
    public final String text;
    public final List spans;
    public final ArrayList paragraphs;

    public ListValue(String text, List spans) {
        this.text = text;
        this.spans = spans;
        // Text built this way never has paragraph ranges.
        this.paragraphs = null;
    }

    /** Splits the annotations into paragraph ranges and span ranges. */
    public ListValue(List annotations, String text) {
        this.text = text;
        // Each list is made only on the first annotation of its kind, so spans alone leave
        // paragraphs null, and a null or empty input leaves both null.
        ArrayList spanList = null;
        ArrayList paragraphList = null;
        if (annotations != null) {
            for (Object annotation : annotations) {
                // Every annotation must be a Range or the cast throws ClassCastException; within
                // each list the input order is kept.
                if (((Range) annotation).item instanceof BlockTasker) {
                    if (paragraphList == null) {
                        paragraphList = new ArrayList();
                    }
                    paragraphList.add(annotation);
                } else {
                    if (spanList == null) {
                        spanList = new ArrayList();
                    }
                    spanList.add(annotation);
                }
            }
        }
        this.spans = spanList;
        this.paragraphs = paragraphList;
    }
}
