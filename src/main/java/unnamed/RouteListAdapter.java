/*
 * A RecyclerView adapter that reads rows straight from the dialog's routes list. It keeps no copy,
 * so rebuildItems has to be called whenever that list changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.degoogled.tempus.R;

/**
 * The route chooser's list: a route's name, which selects it.
 */
public final class RouteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MediaRouteChooserDialog dialog;

    public RouteListAdapter(MediaRouteChooserDialog dialog) {
        this.dialog = dialog;
    }

    public void rebuildItems() {
        // A full data-set change is signalled, so every visible row is rebound and no item
        // animations run.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; passing false leaves
        // attaching the row to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mr_picker_route_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the dialog's list directly, so the list and getItemCount must agree
        // when binding happens.
        MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) dialog.routes.get(position);
        ((TextView) holder.itemView.findViewById(R.id.mr_picker_route_name)).setText(route.getName());
        // The progress bar is hidden on every bind, so recycled rows never show it.
        holder.itemView.findViewById(R.id.mr_picker_route_progress_bar).setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // The route is recorded first, so the dialog already holds the choice if select()
            // triggers a callback that dismisses it.
            dialog.selectedRoute = route;
            route.select();
        });
    }

    @Override
    public int getItemCount() {
        return dialog.routes.size();
    }
}
