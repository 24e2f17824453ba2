/*
 * Serializable holder of an Integer tag and two Class references, all null initially.
 */
package unnamed;

import java.io.Serializable;

public final class ClassPairHolder implements Serializable {
    public Integer tag = null;
    public Class firstType = null;
    public Class secondType = null;
}
