package unnamed;

import android.view.View;

/**
 * A worksheet row asking for a donation; its "yes" button calls clickListener.
 */
public class DonationItem extends CommentItem {

    public View.OnClickListener clickListener;

    public DonationItem(View.OnClickListener clickListener) {
        super("");
        this.clickListener = clickListener;
    }
}
