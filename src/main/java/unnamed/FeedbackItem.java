package unnamed;

import android.view.View;
import android.widget.RatingBar;

/**
 * The "was this helpful?" row: a rating bar with yes/no, then rate and share or send feedback.
 */
public class FeedbackItem extends CommentItem {

    public View.OnClickListener rateClickListener;
    public View.OnClickListener shareClickListener;
    public View.OnClickListener sendFeedbackClickListener;
    public View.OnClickListener yesClickListener;
    public View.OnClickListener noClickListener;
    public RatingBar.OnRatingBarChangeListener ratingChangeListener;

    public FeedbackItem() {
        super("");
    }
}
