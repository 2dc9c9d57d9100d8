package unnamed;

import android.view.View;

/**
 * The Goodwall promo card at the top of the worksheet.
 */
public class GoodWallItem extends CommentItem {

    public View.OnClickListener clickListener;

    public GoodWallItem(View.OnClickListener clickListener) {
        super("");
        this.clickListener = clickListener;
    }
}
