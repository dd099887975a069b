/*
 * Builds a styled Dialog whose width is a fraction of the screen width, with chainable setters
 * that fill a title, a message and up to two buttons. The content view is either supplied through
 * setCustomView or inflated lazily from the default simple-dialog layout by checkContentView. That
 * inflation happens on the first setTitle, setMessage or button call, and each of these then finds
 * its view by id in that content. Button listeners are kept in two fields so checkListenr can show
 * or hide the button bar after either button is set.
 */
package com.garravik.rsapp.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 * 自定义对话框
 *
 */
public class SimpleDialogUtil extends Dialog {

	private double DEFAULT_WIDTH = 0.65;
	/**
	 * Fraction of the screen width; it stays 0.65 unless the width constructor gets a value
	 * between 0 and 1.
	 */
	private double mWidth = DEFAULT_WIDTH;

	private View mContentView;

	public SimpleDialogUtil(Context context) {
		super(context, R.style.style_dialog);
		setCancelable(false);
	}
	/**
	 * A width outside 0..1 returns early and keeps the default. Unlike the one-argument
	 * constructor, this one does not call setCancelable(false).
	 */
	public SimpleDialogUtil(Context context, float width) {
		super(context, R.style.style_dialog);
		if (width < 0 || width > 1) {
			return;
		}
		mWidth = width;
	}

	public SimpleDialogUtil setCustomView(View contentView) {
		this.mContentView = contentView;
		setContentView(mContentView);
		initLayoutParams();
		return this;
	}

	public SimpleDialogUtil setCustomView(int layoutId) {
		mContentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
		setContentView(mContentView);
		initLayoutParams();
		return this;
	}

	public void initLayoutParams(){
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Example: a 1080-pixel-wide screen with the default 0.65 gives 702 pixels.
		params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidth);
		window.setAttributes(params);
	}

	public SimpleDialogUtil setLayoutParamsWidthWrapContent() {
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = getContext().getResources().getDisplayMetrics().widthPixels ;
		// The window ends up wrap-content wide; call this after any setCustomView, since
		// setCustomView recomputes the fractional width.
		params.width = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
		return this;
	}

	public SimpleDialogUtil setGravity(int gravity){
		Window window = getWindow();
		window.setGravity(gravity);
		return this;
	}

	public SimpleDialogUtil setTitle(String titleText) {
		checkContentView();
		if (!TextUtils.isEmpty(titleText)) {
			TextView title = mContentView.findViewById(R.id.simple_dialog_tvTitle);
			if (title != null) {
				title.setVisibility(View.VISIBLE);
				title.setText(titleText);
				TextView content = mContentView.findViewById(R.id.simple_dialog_tvMessage);
				// When a title is shown, the message gets 35 dp side padding and 20 dp bottom
				// padding.
				content.setPadding(DensityUtil.dp2px(getContext(), 35), DensityUtil.dp2px(getContext(), 0), DensityUtil.dp2px(getContext(), 35), DensityUtil.dp2px(getContext(), 20));
			}
		}
		return this;
	}

	public SimpleDialogUtil setMessage(String messageText) {
		checkContentView();
		if (!TextUtils.isEmpty(messageText)) {
			TextView content = mContentView.findViewById(R.id.simple_dialog_tvMessage);
			if (content != null) {
				content.setText(messageText);
			}
		}
		return this;
	}

	public SimpleDialogUtil setMessageSpannable(SpannableStringBuilder messageText) {
		checkContentView();
		if (!TextUtils.isEmpty(messageText)) {
			TextView content = mContentView.findViewById(R.id.simple_dialog_tvMessage);
			if (content != null) {
				content.setText(messageText);
			}
		}
		return this;
	}

	public SimpleDialogUtil setMessageGravity(int gravity) {
		// Does not inflate a default layout, so a content view must already exist, for example
		// after setMessage or setCustomView.
		TextView content = mContentView.findViewById(R.id.simple_dialog_tvMessage);
		if (content != null) {
			content.setGravity(gravity);
		}
		return this;
	}

	private View.OnClickListener sureListener;
	private View.OnClickListener cancelListenr;

	public SimpleDialogUtil setOkButtom(String text, View.OnClickListener listener) {
		checkContentView();
		TextView ok = mContentView.findViewById(R.id.simple_dialog_tvBtnSure);
		// An empty text skips the button entirely, so its listener is neither attached nor
		// recorded.
		if (ok != null && !TextUtils.isEmpty(text)) {
			ok.setText(text);
			ok.setOnClickListener(listener);
			sureListener = listener;
			checkListenr();
		}
		return this;
	}

	public SimpleDialogUtil setCancelButtom(String text, View.OnClickListener cancelListenr) {
		checkContentView();
		TextView cancel = mContentView.findViewById(R.id.simple_dialog_tvBtnCancel);
		if (cancel != null && !TextUtils.isEmpty(text)) {
			cancel.setText(text);
			cancel.setOnClickListener(cancelListenr);
			this.cancelListenr = cancelListenr;
			checkListenr();
		}
		return this;
	}

	protected void checkListenr(){
		View button_layout = mContentView.findViewById(R.id.simple_dialog_btn_layout);
		// When both listeners are null, for example after a button is set with a null listener,
		// the whole button bar is hidden.
		if (sureListener == null && cancelListenr == null) {
			button_layout.setVisibility(View.GONE);
		} else {
			button_layout.setVisibility(View.VISIBLE);
			if (sureListener != null) {
				mContentView.findViewById(R.id.simple_dialog_tvBtnSure).setVisibility(View.VISIBLE);
			}
			if (cancelListenr != null) {
				mContentView.findViewById(R.id.simple_dialog_tvBtnCancel).setVisibility(View.VISIBLE);
			}
			if (sureListener != null && cancelListenr != null) {

			}
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();

	}

	protected SimpleDialogUtil checkContentView() {
		if (mContentView == null) {
			mContentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_dialog, null);
			setContentView(mContentView);
			initLayoutParams();
		}
		return this;
	}
}
