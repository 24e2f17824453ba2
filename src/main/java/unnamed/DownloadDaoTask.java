/*
 * A Runnable that wraps its id in a one-element list and runs TaskRunnable kind 8 on the dao with
 * that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A task on one download row picked by kind; kind 1 deletes the row of the id.
 */
public final class DownloadDaoTask implements Runnable {
    public final DaoImpl dao;
    public final String id;
    public final int kind;

    public DownloadDaoTask(DaoImpl dao, String id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Wrapping singletonList in an ArrayList gives TaskRunnable a mutable list; DownloadRepair
        // hands kind 8 its list of ids as an ArrayList too.
        new TaskRunnable(8, dao, new ArrayList<>(Collections.singletonList(id))).run();
    }
}
