/*
 * Runnable with two modes chosen by constructor: mode 0 posts a mode 1 task carrying the list from
 * IoUtils.copyList to the main looper, then enqueues the original list through QueueRepository;
 * mode 1 updates the list host with the items from mFirst to mLast.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class RangeTask implements Runnable {
    // 0: copy the items and enqueue them, 1: update the target on the main thread
    public final int type;
    public final ListHost mTarget;
    public final int mFirst;
    public final int mLast;
    public final ArrayList mItems;

    public RangeTask(ArrayList arrayList, ListHost listHost, int i, int i2) {
        this.type = 0;
        this.mItems = arrayList;
        this.mTarget = listHost;
        this.mFirst = i;
        this.mLast = i2;
    }

    public RangeTask(ListHost listHost, int i, int i2, ArrayList arrayList) {
        this.type = 1;
        this.mTarget = listHost;
        this.mFirst = i;
        this.mLast = i2;
        this.mItems = arrayList;
    }

    @Override
    public final void run() {
        int i = this.type;
        ArrayList arrayList = this.mItems;
        int i2 = this.mLast;
        int i3 = this.mFirst;
        ListHost listHost = this.mTarget;
        switch (i) {
            case 0:
                ArrayList listCopy = IoUtils.copyList(arrayList);
                new Handler(Looper.getMainLooper()).post(new RangeTask(listHost, i3, i2, listCopy));
                new QueueRepository().enqueueAll(arrayList, true, 0);
                break;
            default:
                // mLast is inclusive and subList's end exclusive: first 2, last 4 gives range (2,
                // 5) and three items.
                int i4 = i2 + 1;
                listHost.notifyRangeChanged(i3, i4);
                listHost.addItems(arrayList.subList(i3, i4));
                break;
        }
    }
}
