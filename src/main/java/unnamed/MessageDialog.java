/*
 * Shows a translucent modal dialog with a title, a message and two flat buttons, animating its
 * content in on show and out on dismiss. The constructor only stores title and message; the views
 * are looked up in onCreate, which the platform runs during the first show(), and only then are
 * the strings applied. Methods that touch views therefore need show() to have run first, which is
 * why showDialog configures the buttons after showing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFlat;
import com.nortario.apps.mm.R;

public class MessageDialog extends Dialog {
    public View backgroundView;
    public View dialogView;
    public TextView titleView;
    public TextView messageView;
    public String message;
    public String title;
    public Context context;
    public ButtonFlat negativeButton;
    public ButtonFlat positiveButton;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public MessageDialog(Context context, String title, String message) {
        super(context, android.R.style.Theme_Translucent);
        this.context = context;
        this.message = message;
        this.title = title;
    }

    public static void showDialog(Context context, String title, String message, int textColor) {
        MessageDialog messageDialog = new MessageDialog(context, title, message);
        messageDialog.show();
        messageDialog.hideNegativeButton();
        // positiveButton is assigned in onCreate, so this must follow show() or it would
        // dereference null.
        messageDialog.getPositiveButton().getTextView().setTextColor(textColor);
        messageDialog.setPositiveText("OK");
    }

    public ButtonFlat getPositiveButton() {
        return this.positiveButton;
    }

    public void hideNegativeButton() {
        this.negativeButton.setVisibility(View.GONE);
    }

    public void setMessage(String string) {
        this.message = string;
        this.messageView.setText((CharSequence)this.message);
        this.messageView.setTextColor(-7829368);
    }

    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.dialog_main_hide_amination);
        animation.setAnimationListener(new Animation.AnimationListener(){

            public void onAnimationEnd(Animation animation) {
                // Posting defers the real dismissal to the view's message queue instead of running
                // it inside the animation callback.
                dialogView.post(new Runnable(){

                    public void run() {
                        // Calls the superclass dismiss directly; calling this class's dismiss
                        // would start the hide animation again and the dialog would never close.
                        MessageDialog.super.dismiss();
                    }
                });
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        this.backgroundView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.dialog_root_hide_amin));
        this.dialogView.startAnimation(animation);
    }

    public void setPositiveListener(View.OnClickListener onClickListener) {
        this.positiveListener = onClickListener;
        // Before onCreate the button is null, so only the field is set and onCreate's click
        // handler reads it later. Afterwards this replaces onCreate's handler on the button, so
        // clicks no longer dismiss the dialog by themselves.
        if (this.positiveButton != null) {
            this.positiveButton.setOnClickListener(onClickListener);
        }
    }

    public void setPositiveText(String string) {
        this.positiveButton.setText((CharSequence)string);
    }

    public void setTitle(String string) {
        this.title = string;
        // A null title hides the title view instead of showing empty text.
        if (this.title == null) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText((CharSequence)this.title);
        }
    }

    public void onCreate(Bundle bundle) {
        // Window features must be requested before content is set, so this precedes super.onCreate
        // and setContentView.
        this.requestWindowFeature(1);
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog);
        this.dialogView = (RelativeLayout)this.findViewById(R.id.contentDialog);
        this.backgroundView = (RelativeLayout)this.findViewById(R.id.dialog_rootView);
        // Touching outside the dialog content dismisses the dialog
        this.backgroundView.setOnTouchListener((View.OnTouchListener)new View.OnTouchListener(){

            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The touch point is compared with the content view's edges; a touch exactly on an
                // edge counts as inside.
                if (motionEvent.getX() < (float)MessageDialog.this.dialogView.getLeft() || motionEvent.getX() > (float)MessageDialog.this.dialogView.getRight() || motionEvent.getY() > (float)MessageDialog.this.dialogView.getBottom() || motionEvent.getY() < (float)MessageDialog.this.dialogView.getTop()) {
                    MessageDialog.this.dismiss();
                }
                // Returning false leaves every touch unconsumed, so it is still passed on.
                return false;
            }
        });
        this.titleView = (TextView)this.findViewById(R.id.title);
        // Applies the title and message stored by the constructor or earlier setters now that the
        // views exist.
        this.setTitle(this.title);
        this.messageView = (TextView)this.findViewById(R.id.message);
        this.setMessage(this.message);
        this.positiveButton = (ButtonFlat)this.findViewById(R.id.button_accept);
        this.positiveButton.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                // The dialog starts closing before the caller's listener runs, so the listener
                // executes while the hide animation plays.
                MessageDialog.this.dismiss();
                if (MessageDialog.this.positiveListener != null) {
                    MessageDialog.this.positiveListener.onClick(view);
                }
            }
        });
        this.negativeButton = (ButtonFlat)this.findViewById(R.id.button_cancel);
        this.negativeButton.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                MessageDialog.this.dismiss();
                if (MessageDialog.this.negativeListener != null) {
                    MessageDialog.this.negativeListener.onClick(view);
                }
            }
        });
    }

    @Override
    public void setCanceledOnTouchOutside(boolean bl) {
        super.setCanceledOnTouchOutside(bl);
        // Removes the outside-touch listener whatever the flag, so outside touches no longer
        // dismiss; backgroundView only exists after show().
        this.backgroundView.setOnTouchListener(null);
    }

    public void show() {
        super.show();
        // super.show() comes first because on the first call it runs onCreate, which assigns
        // dialogView and backgroundView used here.
        this.dialogView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.dialog_main_show_amination));
        this.backgroundView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.dialog_root_show_amin));
    }

}
