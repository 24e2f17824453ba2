/*
 * Immutable pair of a group path and source information, both stored by reference without copying
 * the list.
 */
package unnamed;

import java.util.List;

/**
 * Where a value was found in a composition: the path of groups leading to it, and the
 * composition's source information.
 */
public final class f90 {
    public final List path;
    public final Object sourceInfo;

    public f90(List path, Object sourceInfo) {
        this.path = path;
        this.sourceInfo = sourceInfo;
    }
}
