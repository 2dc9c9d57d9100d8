/*
 * Binds each DrawerItem to a drawer_row view with its title and left icon, highlights the row at
 * selectedPosition, and reports taps through the DrawerCallbacks given to setCallbacks.
 * selectedPosition starts at 0, so the first row is highlighted until setSelectedPosition is
 * called.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.apps.mm.R;

import java.util.List;

/**
 * Shows the drawer items, marks the selected one and passes a tapped row's position to the
 * callbacks.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    public List<DrawerItem> items;
    public DrawerCallbacks callbacks;
    public int selectedPosition;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    public void setCallbacks(DrawerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Both the previous row and the new row are redrawn so that the old highlight is cleared;
        // when the two are the same row, it is notified twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DrawerItem item = items.get(position);
        holder.textView.setText(item.getTitle());
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(item.getDrawable(), null, null, null);
        holder.itemView.setSelected(position == selectedPosition);
        // Color 0 is fully transparent, which clears a highlight left on a recycled view.
        holder.itemView.setBackgroundColor(position == selectedPosition
                ? holder.itemView.getResources().getColor(R.color.myNavigationColorLight) : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than captured at bind time, so
                // a row that has moved since binding reports where it is now. Taps made before
                // setCallbacks are ignored.
                if (callbacks != null)
                    callbacks.onDrawerItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_name);
        }
    }
}
