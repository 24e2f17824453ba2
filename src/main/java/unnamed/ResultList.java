/*
 * of builds a one-element list that callers can keep adding to, since ResultList is an ordinary
 * ArrayList.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of results, such as media items.
 */
public final class ResultList extends ArrayList {
    public static ResultList of(Object item) {
        ResultList list = new ResultList();
        list.add(item);
        return list;
    }
}
