/*
 * Builds a themed dialog from dlg_normal_layout with a title, either a message or a custom content
 * view, and confirm and cancel buttons. The Builder setters only store values and return the
 * builder for chaining. createDialog inflates the layout and applies the stored values, so changes
 * made after it returns don't reach that dialog. Each button reports its choice through the
 * optional CallBackInterface and then dismisses the dialog.
 */
package com.garravik.rsapp.common.utils.easypermissions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 * The constructors pass straight through to Dialog; the Builder uses the themed one with
 * R.style.Dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Helper class for creating custom dialog
     */

    public static class Builder {

        private Context mContext;
        private CharSequence message;
        private String positiveBtnText;
        private String negativebtnText;
        private String title;
        private View contentView;
        private boolean noTitle;
        private boolean singleBtn;
        /**
         * Applies only to the message TextView.
         */
        private int gravity = Gravity.CENTER;
        /**
         * createDialog applies this last, so it overrides the cancelable values set in the
         * singleBtn and title branches.
         */
        private boolean cancelAble = true;
        /**
         * May stay null; the buttons then only dismiss.
         */
        private CallBackInterface backInterface;


        /**
         * The default button labels come from the confirm and cancel string resources, so a dialog
         * has labels even without the text setters.
         */
        public Builder(Context context) {
            this.mContext = context;
            positiveBtnText = context.getString(R.string.confirm);
            negativebtnText = context.getString(R.string.cancel);
        }


        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * The int overloads resolve a resource id through the context.
         */
        public Builder setMessage(int message) {
            this.message = (String) mContext.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) mContext.getText(title);
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSingleBtn(boolean singleBtn) {
            this.singleBtn = singleBtn;
            return this;
        }

        public Builder setNoTitle(boolean noTitle) {
            this.noTitle = noTitle;
            return this;
        }

        public Builder cancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        /**
         * Shown only when no message is set.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        public Builder setCancelText(int cancelText) {
            this.negativebtnText = (String) mContext.getText(cancelText);
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.negativebtnText = cancelText;
            return this;
        }

        public Builder setConfirmText(int confirmText) {
            this.positiveBtnText = (String) mContext.getText(confirmText);
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.positiveBtnText = confirmText;
            return this;
        }

        public Builder callBack(CallBackInterface backInterface) {
            this.backInterface = backInterface;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public CustomDialog createDialog() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(mContext, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dlg_normal_layout, null);
            // The layout is added full width with wrapped height, and the window is sized the same
            // way on the next step.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // set the dialog title
            ((TextView) layout.findViewById(R.id.title)).setText(title);
            // set the confirm button
            TextView tvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);
            tvConfirm.setText(positiveBtnText);
            tvConfirm.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback runs before dismiss, so it sees the dialog still showing.
                    if (backInterface != null)
                        backInterface.callback(true);
                    dialog.dismiss();
                }
            });
            // set the cancel button
            TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
            tvCancel.setText(negativebtnText);
            tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (backInterface != null)
                        backInterface.callback(false);
                    dialog.dismiss();
                }
            });
            // set button and title visibility
            if (singleBtn) {
                // A single-button dialog hides the cancel button and its divider. noTitle is
                // checked only when singleBtn is false, so setSingleBtn(true).setNoTitle(true)
                // still shows the title.
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                layout.findViewById(R.id.tv_vertical_line).setVisibility(View.GONE);
                dialog.setCancelable(false);
            } else {
                if (noTitle)
                    layout.findViewById(R.id.title).setVisibility(View.GONE);
                else {
                    layout.findViewById(R.id.tv_vertical_line).setVisibility(View.VISIBLE);
                    dialog.setCancelable(true);
                }
            }
            // Final say on cancelability. For example, setSingleBtn(true) with the default
            // cancelAble true ends up cancelable.
            dialog.setCancelable(cancelAble);
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            }

            ((TextView) layout.findViewById(R.id.tv_message)).setGravity(gravity);

            // The message takes precedence over contentView; the content container is cleared and
            // refilled only when message is null. Gravity has been set on tv_message, and the
            // layout is now installed as the dialog's content.
            dialog.setContentView(layout);
            return dialog;
        }

    }
}
