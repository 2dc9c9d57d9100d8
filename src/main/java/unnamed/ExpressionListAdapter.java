/*
 * Backs a list view with ExpressionItem rows, each showing the source text, a rendered
 * ExpressionView preview, and remove, edit, solve and graph buttons. getView reuses recycled rows
 * through a ViewHolder stored as the row tag. Every bind resets the background, rebuilds the
 * preview and rebinds the click handlers to the current position. Removing a row changes the list
 * passed to the constructor and sets the changed flag, and joinItems turns the remaining items
 * back into one string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFlat;
import com.nortario.apps.mm.R;

import java.util.List;

import mm.solver.component.ExpressionView;

/**
 * Populates the list of favorite/example expressions
 */
public class ExpressionListAdapter extends BaseAdapter {

    public Context context;
    public List<ExpressionItem> items;
    public int separatorResId;
    /**
     * Set to true by any removal and never cleared by this class; read through isChanged.
     */
    public boolean changed = false;
    public OnClickListener editListener, solveListener, graphListener;

    /**
     * All three listeners must be set before any edit, solve or graph click, since the handlers
     * call them directly.
     */
    public void setButtonListeners(OnClickListener editListener,
            OnClickListener solveListener, OnClickListener graphListener) {
        this.editListener = editListener;
        this.solveListener = solveListener;
        this.graphListener = graphListener;
    }

    public ExpressionListAdapter(Context context, List<ExpressionItem> items,
            int separatorResId){
        this.context = context;
        this.items = items;
        this.separatorResId = separatorResId;
    }

    @Override
    public ExpressionItem getItem(int position){
        return items.get(position);
    }

    @Override
    public long getItemId(int position){
        // Ids are positions, so they shift after a removal.
        return position;
    }

    @Override
    public int getCount(){
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        final View rowView;
        final ExpressionItem item = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            // No view to reuse, so inflate a new row
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.package_row, parent, false);
            holder = new ViewHolder();
            holder.removeButton = (ImageButton) rowView.findViewById(R.id.example_remove);
            holder.expressionText = (TextView) rowView.findViewById(R.id.expression_string);
            holder.favoritesEditor = (LinearLayout) rowView.findViewById(R.id.favorites_editor);
            holder.editButton = (ButtonFlat) rowView.findViewById(R.id.example_row_b_action_1);
            holder.solveButton = (ButtonFlat) rowView.findViewById(R.id.example_row_b_action_2);
            holder.graphButton = (ButtonFlat) rowView.findViewById(R.id.example_row_b_action_3);
            holder.editButton.setText(LocalizedStrings.formatString("Edit", false, false));
            holder.solveButton.setText(LocalizedStrings.formatString("Solve", false, false));
            holder.graphButton.setText(LocalizedStrings.formatString("Graph", false, false));
            holder.background = rowView.getBackground() == null ? null
                    : rowView.getBackground().getConstantState();
            rowView.setTag(holder);
        }
        else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        // Each bind restores the background saved at inflation, undoing the gray that a removal
        // left on this recycled row; newDrawable gives the row its own drawable instance.
        rowView.setBackgroundDrawable(holder.background == null ? null : holder.background.newDrawable());
        holder.expressionText.setText(item.getSource());

        // Clears the previous preview before adding a new one, so a source that fails to parse
        // leaves the container empty.
        holder.favoritesEditor.removeAllViews();
        Expression expr = InputFragment.parseExpression(item.getSource());
        if (expr != null) {
            ExpressionView ev = new ExpressionView(context);
            ev.setExpression(expr, true, false);
            ev.clearHints(ev);
            holder.favoritesEditor.addView(ev);
        }

        // Handlers are recreated on each bind so that they capture the current position and row.
        holder.removeButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                rowView.setBackgroundColor(Color.GRAY);
                items.remove(position);
                changed = true;
                ExpressionListAdapter.this.notifyDataSetChanged();
            }
        });
        holder.editButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                // Passes the preview container, not the clicked button, to the outer listener.
                editListener.onClick(holder.favoritesEditor);
            }
        });

        holder.solveButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                solveListener.onClick(holder.favoritesEditor);
            }
        });

        holder.graphButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                graphListener.onClick(holder.favoritesEditor);
            }
        });

        return rowView;
    }

    public String joinItems(){
        String joinedString = "";
        // Adds the separator string resource after every item but the last, so items a, b, c give
        // a, separator, b, separator, c; an empty list gives an empty string.
        for(int i = 0; i < items.size() - 1; i++){
            joinedString += items.get(i).getSource() + context.getString(separatorResId);
        }
        if(items.size() > 0){
            joinedString += items.get(items.size() - 1).getSource();
        }
        return joinedString;
    }


    public boolean isChanged(){
        return changed;
    }

    public static class ViewHolder {
        public ImageButton removeButton;
        public TextView expressionText;
        public LinearLayout favoritesEditor;
        public ButtonFlat editButton;
        public ButtonFlat solveButton;
        public ButtonFlat graphButton;
        public Drawable.ConstantState background;
    }
}
