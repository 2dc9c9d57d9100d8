/*
 * Feeds a RecyclerView with a mixed list of solution rows: text content, comment steps with
 * rendered expressions, graph notes, a feedback prompt, and donation, premium and good-wall cards.
 * getItemViewType maps each item's class to a view-type constant, onCreateViewHolder inflates the
 * matching layout and holder and puts the adapter's click listener on the row, and
 * onBindViewHolder copies the item's text, depth styling and listeners into that holder. The
 * constructor stores the context in a static field that FeedbackViewHolder reads while it is
 * built, so an adapter must exist before any feedback row is created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gc.materialdesign.views.ButtonFlat;
import com.nortario.apps.mm.MainActivity;
import com.nortario.apps.mm.R;

import mm.solver.component.ExpressionView;

public class SolutionAdapter extends BaseItemAdapter {
    public final View.OnClickListener clickListener;
    /**
     * Static, so every adapter instance shares it and each constructor overwrites it; the nested
     * holder classes are static and have no adapter reference, so they reach it through
     * getContext.
     */
    public static Context appContext;
    /**
     * Each new FeedbackViewHolder puts this value on its rating bar at construction;
     * onBindViewHolder does not reapply it, so a change through setRatingValue only shows on
     * holders built afterwards.
     */
    public static float ratingValue;
    /**
     * These keys link getItemViewType, onCreateViewHolder and onBindViewHolder; each must stay
     * distinct, because both switches dispatch on them and throw IllegalStateException for a value
     * they do not list.
     */
    private static final int VIEW_TYPE_COMMENT = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_FEEDBACK = 2;
    private static final int VIEW_TYPE_GRAPH = 3;
    private static final int VIEW_TYPE_NATIVE_ADS = 4;
    private static final int VIEW_TYPE_DONATION = 5;
    private static final int VIEW_TYPE_CLICKABLE = 6;   // premium item
    private static final int VIEW_TYPE_GOOD_WALL = 7;

    public static Context getContext() {
        return appContext;
    }

    public static float getRatingValue() {
        return ratingValue;
    }

    public SolutionAdapter(Context context, View.OnClickListener clickListener) {
        super();
        appContext = context;
        this.clickListener = clickListener;
    }

    public void setRatingValue(float ratingValue) {
        SolutionAdapter.ratingValue = ratingValue;
    }

    /**
     * Runs prepareItem on every index first, then walks from the last index down to 1 and removes
     * each item whose getCount is not zero. Example with four items where only index 2 has count 0
     * after preparing: index 3 is removed, 2 is kept, 1 is removed, leaving items 0 and 2.
     */
    public void removeEmptyItems() {
        // for every child item
        for (int i = 0; i < items.size(); i++) {
            prepareItem(i);
        }
        // iterate backwards so removals don't shift the indices still to visit
        // the 0th item is never removed
        for (int i = items.size() - 1; i > 0; i--) {
            if (items.get(i).getCount() != 0) {
                removeItem(i);
            }
        }
    }

    static public class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.content_textview);
        }
    }

    static public class CommentViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        /**
         * Six band colours, picked by setColorBand with the counter taken modulo six.
         */
        public final static String[] colors = {"#000000", "#3366FF", "#E65CE6", "#E68A5C", "#00E68A", "#CCCC33"};
        public TextView hiddenCommentsCount;
        public TextView commentText;
        public View colorBand;
        public LinearLayout outputLayout;
        public final ImageButton infoButton;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            commentText = itemView.findViewById(R.id.comment_textview);
            colorBand = itemView.findViewById(R.id.color_band);
            hiddenCommentsCount = itemView.findViewById(R.id.hidden_comments_count_textview);
            outputLayout = itemView.findViewById(R.id.output);
            infoButton = itemView.findViewById(R.id.infoButton);
        }

        /**
         * Sets the left padding and zeroes the other three sides, replacing any padding the layout
         * gave the row.
         */
        public void setIndent(int indent) {
            itemView.setPadding(indent, 0, 0, 0);
        }

        /**
         * Example: counter 7 uses colors[7 % 6], which is colors[1], the same colour as counter 1.
         * A negative counter would give a negative index and throw.
         */
        public void setColorBand(int counter) {
            int color = Color.parseColor(colors[counter % colors.length]);
            colorBand.setBackgroundColor(color);
        }

        public static View getItemView(SolutionAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.itemView;
        }

        public static ImageButton getInfoButton(SolutionAdapter.CommentViewHolder commentViewHolder) {
            return commentViewHolder.infoButton;
        }


    }

    static public class GraphViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        /**
         * Same palette and modulo rule as CommentViewHolder, so comment and graph rows with equal
         * positions get equal band colours.
         */
        public final static String[] colors = {"#000000", "#3366FF", "#E65CE6", "#E68A5C", "#00E68A", "#CCCC33"};
        public TextView commentText;
        public View colorBand;
        public TextView hiddenCommentsCount;


        public GraphViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            commentText = itemView.findViewById(R.id.graph_comment_textview);
            colorBand = itemView.findViewById(R.id.graph_color_band2);
            hiddenCommentsCount = itemView.findViewById(R.id.graph_hidden_comments_count_textview);
        }

        public void setIndent(int indent) {
            itemView.setPadding(indent, 0, 0, 0);
        }

        public void setColorBand(int counter) {
            int color = Color.parseColor(colors[counter % colors.length]);
            colorBand.setBackgroundColor(color);
        }
    }

    /**
     * Moves the feedback card from its first question to either the rate-and-share screen after
     * yes or the feedback screen after no. yesListener, noListener and userRatingListener stay
     * null until onBindViewHolder fills them, so the card must be bound before the user taps it.
     */
    static public class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public final ButtonFlat yesButton, noButton;
        public ButtonFlat rateButton;
        public ButtonFlat shareButton;
        public ButtonFlat sendFeedbackButton;
        public LinearLayout feedbackScreen;
        public LinearLayout rateShareScreen;
        public View.OnClickListener yesListener;
        public View.OnClickListener noListener;
        public RatingBar.OnRatingBarChangeListener userRatingListener;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            RatingBar ratingBar = itemView.findViewById(R.id.ratingBar);
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            // Layer 2 of the progress drawable gets the primary colour through the static adapter
            // context, which is null until a SolutionAdapter has been constructed.
            stars.getDrawable(2).setColorFilter(SolutionAdapter.getContext().getResources().getColor(R.color.myPrimaryColor), PorterDuff.Mode.SRC_ATOP);
            // ratingListener is declared further down, but Java runs field initialisers before the
            // constructor body, so it is already set here; the same holds for
            // feedbackClickListener below.
            ratingBar.setOnRatingBarChangeListener(ratingListener);
            // setRating reports fromUser as false, so ratingListener ignores this call and no yes
            // or no path runs.
            ratingBar.setRating(SolutionAdapter.getRatingValue());

            yesButton = itemView.findViewById(R.id.request_feedback_yes);
            // Both buttons share one listener that branches on the clicked view's id.
            yesButton.setOnClickListener(feedbackClickListener);

            noButton = itemView.findViewById(R.id.request_feedback_no);
            noButton.setOnClickListener(feedbackClickListener);

            rateButton = itemView.findViewById(R.id.request_feedback_rate);
            shareButton = itemView.findViewById(R.id.request_feedback_share);
            sendFeedbackButton = itemView.findViewById(R.id.request_feedback_send_fb);
            LinearLayout firstScreen = itemView.findViewById(R.id.first_screen);
            rateShareScreen = itemView.findViewById(R.id.sec_screen_rate_share);
            feedbackScreen = itemView.findViewById(R.id.third_screen_feedback);
            TextView feedbackMsg = itemView.findViewById(R.id.request_feedback_msg);
            feedbackMsg.setText(LocalizedStrings.getString("was_this_helpful"));
            TextView feedbackGoodToHear = itemView.findViewById(R.id.request_feedback_good_to_hear);
            feedbackGoodToHear.setText(LocalizedStrings.getString("rf_good_to_hear"));
            TextView canWeMakeBetter = itemView.findViewById(R.id.can_we_make_better);
            canWeMakeBetter.setText(LocalizedStrings.getString("rf_can_we_make_better"));
            rateButton.setText(LocalizedStrings.getString("Rate"));
            shareButton.setText(LocalizedStrings.getString("m_Share"));
            sendFeedbackButton.setText(LocalizedStrings.getString("m_Send_feedback"));
        }

        public static ButtonFlat getNoButton(FeedbackViewHolder holder) {
            return holder.noButton;
        }

        public static ButtonFlat getYesButton(FeedbackViewHolder holder) {
            return holder.yesButton;
        }

        /**
         * Turns a user rating into the matching button press and then passes the rating on: 1 to 4
         * stars act as a tap on no, 5 stars as a tap on yes. A user value strictly between 4 and
         * 5, such as 4.5, matches neither branch, so nothing is pressed or forwarded.
         */
        public RatingBar.OnRatingBarChangeListener ratingListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser && rating <= 4) {
                    feedbackClickListener.onClick(getNoButton(FeedbackViewHolder.this));
                    userRatingListener.onRatingChanged(ratingBar, rating, fromUser);
                } else if (fromUser && rating == 5) {
                    feedbackClickListener.onClick(getYesButton(FeedbackViewHolder.this));
                    userRatingListener.onRatingChanged(ratingBar, rating, fromUser);
                }
            }
        };

        /**
         * Reached from real taps and from ratingListener, which passes the no or yes button
         * itself, so the view id alone decides the branch. The item's listener runs before the
         * screens switch.
         */
        public View.OnClickListener feedbackClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.request_feedback_no) {
                    noListener.onClick(view);
                    rateShareScreen.setVisibility(View.GONE);
                    feedbackScreen.setVisibility(View.VISIBLE);
                } else if (view.getId() == R.id.request_feedback_yes) {
                    yesListener.onClick(view);
                    feedbackScreen.setVisibility(View.GONE);
                    rateShareScreen.setVisibility(View.VISIBLE);
                    // rand is 0 to 4. In the four cases other than 1 the first child of the
                    // rate-and-share screen shows a thank-you line and the second child is hidden;
                    // in the remaining one case in five the second child shows instead.
                    int rand = (int) (Math.random() * 5);
                    if (rand != 1) {
                        rateShareScreen.getChildAt(0).setVisibility(View.VISIBLE);
                        ((TextView) rateShareScreen.getChildAt(0)).setText(LocalizedStrings.getString("Thank you for your submission"));
                        rateShareScreen.getChildAt(1).setVisibility(View.GONE);
                    } else {
                        rateShareScreen.getChildAt(0).setVisibility(View.GONE);
                        rateShareScreen.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }


    static public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(View itemView) {
            super(itemView);
            ViewGroup parent_view = itemView.findViewById(R.id.native_parent);
            TextView headlineView = itemView.findViewById(R.id.headlineView);
            TextView descriptionView = itemView.findViewById(R.id.descriptionView);
            RatingBar ratingBar = itemView.findViewById(R.id.rating_bar_native_add);
            ImageView iconView = itemView.findViewById(R.id.iconView);
        }
    }

    /**
     * The button's listener is fixed at construction, while clickListener is replaced on each
     * bind, so a recycled holder forwards taps to the item it currently shows; a tap needs a bind
     * first.
     */
    static public class DonationViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup donationButton;
        public View.OnClickListener clickListener;

        public DonationViewHolder(View itemView) {
            super(itemView);
            donationButton = itemView.findViewById(R.id.donation_yes);
            donationButton.setOnClickListener(donationClickListener);
        }

        public View.OnClickListener donationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.donation_yes) {
                    clickListener.onClick(view);
                }
            }
        };
    }

    /**
     * Works like DonationViewHolder: the container's listener is fixed and forwards to
     * clickListener, which onBindViewHolder sets for the current item.
     */
    static public class PremiumViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup premiumContainer;
        public View.OnClickListener clickListener;

        public PremiumViewHolder(View itemView) {
            super(itemView);
            premiumContainer = itemView.findViewById(R.id.premium_container);
            premiumContainer.setOnClickListener(premiumClickListener);
            TextView premiumTextDescription = itemView.findViewById(R.id.premium_description);
            premiumTextDescription.setText(LocalizedStrings.getString("to_see_all_steps"));
            TextView premiumLimitDescription = itemView.findViewById(R.id.premium_limit_description);
            premiumLimitDescription.setText(LocalizedStrings.getString("reached_limit_exercises"));
        }

        public View.OnClickListener premiumClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.premium_container) {
                    clickListener.onClick(view);
                }
            }
        };
    }

    /**
     * Same forwarding scheme as DonationViewHolder, keyed on the good-wall container id.
     */
    static public class GoodWallViewHolder extends RecyclerView.ViewHolder {
        public final ViewGroup goodWallContainer;
        public View.OnClickListener clickListener;

        public GoodWallViewHolder(View itemView) {
            super(itemView);
            goodWallContainer = itemView.findViewById(R.id.good_wall_container);
            goodWallContainer.setOnClickListener(goodWallClickListener);
        }

        public View.OnClickListener goodWallClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.good_wall_container) {
                    clickListener.onClick(view);
                }
            }
        };
    }

    /**
     * Tests item classes in a fixed order and returns the first match. An item matching none of
     * them becomes a comment row, and onBindViewHolder then casts it to CommentItem. If one item
     * class extended another, its place in this chain would decide its view type.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof TextItem)
            return VIEW_TYPE_CONTENT;
        if (getItem(position) instanceof FeedbackItem)
            return VIEW_TYPE_FEEDBACK;
        if (getItem(position) instanceof DonationItem)
            return VIEW_TYPE_DONATION;
        if (getItem(position) instanceof ClickableItem)
            return VIEW_TYPE_CLICKABLE;
        if (getItem(position) instanceof GoodWallItem)
            return VIEW_TYPE_GOOD_WALL;
        if (getItem(position) instanceof GraphItem)
            return VIEW_TYPE_GRAPH;
        return VIEW_TYPE_COMMENT;
    }

    /**
     * Each listed view type has one layout and one holder class; any other value throws
     * IllegalStateException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder rv;

        switch (viewType) {
            case VIEW_TYPE_COMMENT:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, parent, false);
                rv = new CommentViewHolder(itemView);
                break;
            case VIEW_TYPE_CONTENT:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_content, parent, false);
                rv = new ContentViewHolder(itemView);
                break;
            case VIEW_TYPE_FEEDBACK:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_feedback, parent, false);
                rv = new FeedbackViewHolder(itemView);
                break;
            case VIEW_TYPE_GRAPH:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.graph_analysis_item, parent, false);
                rv = new GraphViewHolder(itemView);
                break;
            case VIEW_TYPE_NATIVE_ADS:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_layout, parent, false);
                rv = new NativeAdViewHolder(itemView);
                break;
            case VIEW_TYPE_DONATION:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.donation_item, parent, false);
                rv = new DonationViewHolder(itemView);
                break;
            case VIEW_TYPE_CLICKABLE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_item, parent, false);
                rv = new PremiumViewHolder(itemView);
                break;
            case VIEW_TYPE_GOOD_WALL:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.good_wall_item, parent, false);
                rv = new GoodWallViewHolder(itemView);
                break;
            default: throw new IllegalStateException("unknown viewType");
        }

        // This adapter-wide listener goes on the root view of every row type, apart from the
        // per-item listeners that binding puts on inner buttons and containers.
        itemView.setOnClickListener(clickListener);

        return rv;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again from the item, so each cast below holds only when the
        // holder was created for the same position's type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_COMMENT:
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                CommentItem commentItem = (CommentItem) getItem(position);
                commentViewHolder.commentText.setText((commentItem).text);
                // A new ExpressionView is built on every bind from the static current activity
                // rather than appContext; it gets rendered content and the expression store's id
                // only when the item has an expression.
                ExpressionView expressionView = new ExpressionView(MainActivity.currentActivity);
                ExpressionRenderer mm = new ExpressionRenderer(MainActivity.currentActivity, expressionView);
                if ((commentItem).expression != null) {
                    mm.renderNode((commentItem).expression);
                    expressionView.setId((commentItem).expression.getStore().getId());
                }
                expressionView.clearHints(expressionView);
                // The rendered view replaces whatever the recycled holder's output layout held. It
                // is added only if rendering gave it children and it has no parent; otherwise an
                // analytics event records the expression and the current input. If this block
                // throws, binding still continues with the info button and styling below.
                if (commentViewHolder.outputLayout != null) {
                    try{
                        if ((commentItem).expression != null) {
                            if (expressionView.getChildCount() > 0) {
                                commentViewHolder.outputLayout.removeAllViews();

                                if(expressionView.getParent() != null)
                                    ((ViewGroup) expressionView.getParent()).removeAllViews();

                                if (expressionView.getParent() != null)
                                   ((ViewGroup) expressionView.getParent()).removeAllViews();

                                if(expressionView.getParent() == null) {
                                    commentViewHolder.outputLayout.addView(expressionView);
                                    CommentViewHolder.getItemView(commentViewHolder).invalidate();
                                } else {
                                    Analytics.logEvent(null, MainActivity.getAppContext().getString(R.string.track_event_log), new Pair<>(MainActivity.getAppContext().getString(R.string.track_key_event), "adapter_child_has_parent"), new Pair<>(MainActivity.getAppContext().getString(R.string.track_key_input), Config.input),
                                            new Pair<>(MainActivity.getAppContext().getString(R.string.track_key_expression),(commentItem).expression));
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                // The listener is set even when it is null, which clears one left by an earlier
                // item on this recycled holder; a null listener also hides the button.
                CommentViewHolder.getInfoButton(commentViewHolder).setOnClickListener(commentItem.infoClickListener);
                if(commentItem.infoClickListener == null)
                    CommentViewHolder.getInfoButton(commentViewHolder).setVisibility(View.GONE);
                else
                    CommentViewHolder.getInfoButton(commentViewHolder).setVisibility(View.VISIBLE);

                commentViewHolder.commentText.setTextColor(Color.GRAY);

                // position 0 gets no colour band and no indent; deeper positions are indented by 5 per level after the first
                if (commentItem.getPosition() == 0) {
                    commentViewHolder.colorBand.setVisibility(View.GONE);
                    commentViewHolder.setIndent(0);
                } else {
                    commentViewHolder.colorBand.setVisibility(View.VISIBLE);
                    commentViewHolder.setColorBand(commentItem.getPosition());
                    // Example: position 1 shows colour index 1 with no indent, and position 3
                    // shows colour index 3 with an indent of twice dpToPx(5, appContext).
                    commentViewHolder.setIndent(MainActivity.dpToPx(5, appContext) * (commentItem.getPosition() - 1));
                }

                // The badge row shows only when isVisible is true, and its text is refreshed only
                // then.
                if (commentItem.isVisible()) {
                    commentViewHolder.hiddenCommentsCount.setVisibility(View.VISIBLE);
                    commentViewHolder.hiddenCommentsCount.setText(Integer.toString(commentItem.getBadgeCount()));
                } else {
                    commentViewHolder.hiddenCommentsCount.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_CONTENT:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                TextItem contentItem = (TextItem) getItem(position);
                contentViewHolder.contentText.setText(contentItem.text);
                break;
            case VIEW_TYPE_FEEDBACK:
                FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) holder;
                FeedbackItem feedbackItem = (FeedbackItem) getItem(position);
                // Copies the item's listeners onto the recycled holder, so the holder's internal
                // yes, no and rating handlers call back into the item now shown. The rating bar
                // and the visible screen are not reset here.
                feedbackViewHolder.rateButton.setOnClickListener(feedbackItem.rateClickListener);
                feedbackViewHolder.shareButton.setOnClickListener(feedbackItem.shareClickListener);
                feedbackViewHolder.sendFeedbackButton.setOnClickListener(feedbackItem.sendFeedbackClickListener);
                feedbackViewHolder.userRatingListener = feedbackItem.ratingChangeListener;
                feedbackViewHolder.noListener = feedbackItem.noClickListener;
                feedbackViewHolder.yesListener = feedbackItem.yesClickListener;
                break;
            case VIEW_TYPE_GRAPH:
                GraphViewHolder graphViewHolder = (GraphViewHolder) holder;
                GraphItem graphItem = (GraphItem) getItem(position);
                graphViewHolder.commentText.setText((graphItem).text);

                // position 0 gets no colour band and no indent; deeper positions are indented by 5 per level after the first
                if (graphItem.getPosition() == 0) {
                    graphViewHolder.colorBand.setVisibility(View.GONE);
                    graphViewHolder.setIndent(0);
                } else {
                    graphViewHolder.colorBand.setVisibility(View.VISIBLE);
                    graphViewHolder.setColorBand(graphItem.getPosition());
                    // Same rule as comment rows: position 2 shows colour index 2 with an indent of
                    // one dpToPx(5, appContext).
                    graphViewHolder.setIndent(MainActivity.dpToPx(5, appContext) * (graphItem.getPosition() - 1));
                }

                if (graphItem.isVisible()) {
                    graphViewHolder.hiddenCommentsCount.setVisibility(View.VISIBLE);
                    graphViewHolder.hiddenCommentsCount.setText(Integer.toString(graphItem.getBadgeCount()));
                } else {
                    graphViewHolder.hiddenCommentsCount.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_DONATION:
                DonationViewHolder donationViewHolder = (DonationViewHolder) holder;
                DonationItem donationItem = (DonationItem) getItem(position);
                // Only the forwarding target changes on bind; the button listener set at
                // construction stays in place.
                donationViewHolder.clickListener = donationItem.clickListener;
                break;
            case VIEW_TYPE_CLICKABLE:
                PremiumViewHolder premiumViewHolder = (PremiumViewHolder) holder;
                ClickableItem premiumItem = (ClickableItem) getItem(position);
                premiumViewHolder.clickListener = premiumItem.clickListener;
                break;
            case VIEW_TYPE_GOOD_WALL:
                GoodWallViewHolder goodWallViewHolder = (GoodWallViewHolder) holder;
                GoodWallItem goodWallItem = (GoodWallItem) getItem(position);
                goodWallViewHolder.clickListener = goodWallItem.clickListener;
                break;
            default: throw new IllegalStateException("unknown viewType");
        }
    }
}
