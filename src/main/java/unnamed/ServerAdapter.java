/*
 * Shows the stored servers as rows. setItems swaps in a new list and redraws every row.
 * onBindViewHolder fills a row's name and address from the server at its position. Row clicks go
 * through ServerItemHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;
import com.melrobex.tempus.model.Server;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored servers as list rows, each showing its name and address.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerItemHolder> {
    public final Object listener;
    public List<Server> items = new ArrayList<>();

    public ServerAdapter(Object listener) {
        this.listener = listener;
    }

    public void setItems(List<Server> servers) {
        // Keeps the caller's list itself, not a copy. notifyDataSetChanged rebinds every row,
        // because the old and new lists are never compared.
        items = servers;
        notifyDataSetChanged();
    }

    @Override
    public ServerItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ServerItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerItemHolder holder, int position) {
        Server server = items.get(position);
        holder.name.setText(server.getServerName());
        holder.address.setText(server.getAddress());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
