/*
 * A CommentItem with empty text that carries only a click listener; every list-item method is
 * inert: position and count are 0, it reports itself not visible, both setters do nothing and
 * getItems returns null.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class ClickableItem extends CommentItem {

	public View.OnClickListener clickListener;

	public ClickableItem(View.OnClickListener clickListener)
	{
		super("");

		this.clickListener = clickListener;
	}

	@Override
	public void setProgress(int progress) {
	}

	@Override
	public int getPosition() {
		return 0;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public boolean isVisible() {
		return false;
	}

	@Override
	public void setEnabledState(boolean enabled) {
	}

	/**
	 * Callers that iterate items must expect null from this type rather than an empty list.
	 */
	@Override
	public List<? extends BaseItemAdapter.Item> getItems() {
		return null;
	}
}
