/*
 * Caches the name and address text views of one row for ServerAdapter to fill. The row's click
 * goes through a ClickDispatcher of kind 10, which can read the row's position.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;

/**
 * One row of the server list: a click hands the server at this row to the list's listener.
 */
public final class ServerItemHolder extends RecyclerView.ViewHolder {
    public final ServerAdapter adapter;
    public final TextView name;
    public final TextView address;

    public ServerItemHolder(ServerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        name = view.findViewById(R.id.server_name_text_view);
        address = view.findViewById(R.id.server_address_text_view);
        view.setOnClickListener(new ClickDispatcher(10, this));
    }

    public int getItemPosition() {
        // Returns RecyclerView.NO_POSITION (-1) while the row is unbound or an adapter update is
        // still pending.
        return getBindingAdapterPosition();
    }
}
