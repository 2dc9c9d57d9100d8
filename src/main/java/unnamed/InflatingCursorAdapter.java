/*
 * Creates list rows and drop-down rows for a cursor by inflating layout resources; binding cursor
 * data into those views is left to subclasses through CursorAdapter's abstract bindView.
 */
package unnamed;

import androidx.cursoradapter.widget.CursorAdapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class InflatingCursorAdapter extends CursorAdapter {
  /**
   * Starts equal to layoutResId; a subclass can assign a separate layout for drop-down rows.
   */
  public int dropDownLayoutResId;
  public int layoutResId;
  public LayoutInflater inflater;

  @Deprecated
  public InflatingCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
    super(context, c, autoRequery);
    this.layoutResId = layout;
    this.dropDownLayoutResId = layout;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    // Passing false for attachToRoot lets parent supply layout parameters without adding the view,
    // since the adapter view attaches rows itself.
    return this.inflater.inflate(this.layoutResId, parent, false);
  }

  @Override
  public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
    return this.inflater.inflate(this.dropDownLayoutResId, parent, false);
  }
}
