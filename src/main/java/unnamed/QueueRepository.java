package unnamed;

import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Queue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * A repository for getting the queue items from the database.
 */
public final class QueueRepository  {


    public final DatabaseHolder dao;


    public static final ExecutorService executor = Executors.newSingleThreadExecutor();


    public QueueRepository() {
        dao = AppDatabase.getInstance().queueDao();
    }


    /**
     * Gets the queue stored in the database.
     * @return The queue
     */
    public Queue getQueue() {
        // The task runs on a new thread that is joined at once, so the caller blocks until the
        // read finishes. If interrupted, the trace is printed and null is returned.
        TaskRunnable taskRunnable =
                new TaskRunnable(dao, 20);
        Thread thread = new Thread(taskRunnable);
        thread.start();

        try {
            thread.join();
            return (Queue) taskRunnable.second;
        }
        catch (InterruptedException e){
            e.printStackTrace();
        }
        return null;
    }


    public List getQueueSongs(){
        List q = new ArrayList<>();
        TaskRunnable taskRunnable =
                new TaskRunnable(dao, 21);
        Thread thread = new Thread(taskRunnable);
        thread.start();
        try {
            thread.join();
            // Each raw row goes through MappingFunction(29). If the wait is interrupted, the empty
            // list q is returned instead.
            return (List) ((List) taskRunnable.second).stream().map(new MappingFunction(29)).collect(Collectors.toList());
        }
        catch (InterruptedException e){
            e.printStackTrace();
        }
        return q;
    }




    /**
     * Saves the given songs to the queue on the background executor, in place of the queue when
     * reset, else after it.
     */
    public void enqueueAll(List songs, boolean reset, int maxBitrate) {
        // All inserts share one single-thread executor, so they run one at a time in the order
        // they were submitted.
        executor.execute(new QueueInsertTask(this, maxBitrate, reset, songs));
    }

}
