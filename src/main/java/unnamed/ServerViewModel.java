/*
 * Gives the server editor the stored servers by casting the holder's target to ServerRepository.
 * Each getServers call returns a new LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.melrobex.tempus.model.Server;

import java.util.List;

/**
 * The server editor's state: the holder of the server table's data access, and the stored
 * servers.
 */
public final class ServerViewModel extends ViewModel {
    // A holder kind without a target of its own gets the server table's data access.
    public final CallbackHolder repositoryHolder = new CallbackHolder(0);

    public LiveData<List<Server>> getServers() {
        // If the target is of another type, this cast throws ClassCastException.
        return ((ServerRepository) repositoryHolder.getTarget()).getServers();
    }
}
