/*
 * Supplies a context-built instance and a list of items.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ServiceProvider {
    Object createInstance(Context context);
    List getItems();
}
