/*
 * Consumer that starts a download for each Child it is given, passing along the parent id and
 * group type it was built with.
 */
package unnamed;

import android.content.Context;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.function.Consumer;

public final class ChildDownloadConsumer implements Consumer {
    public final Context context;
    public final String parentId;
    public final String groupType;

    public ChildDownloadConsumer(Context context, String parentId, String groupType) {
        this.context = context;
        this.parentId = parentId;
        this.groupType = groupType;
    }

    @Override
    public void accept(Object item) {
        // The item must be a Child, because the cast throws ClassCastException for any other type.
        DownloadHelper.download(this.context, (Child) item, this.parentId, this.groupType);
    }
}
