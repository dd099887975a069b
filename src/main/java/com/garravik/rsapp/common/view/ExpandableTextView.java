/*
 * A vertical layout that shows text folded to a fixed number of lines, with a toggle to unfold it.
 * findViews binds or creates the text and toggle views once, either after inflation or on the
 * first setText. setText flags a relayout, and the next onMeasure measures the text at full length
 * to count its lines, then folds it and shows the toggle only when needed. Taps on the toggle flip
 * mCollapsed, change the line limit and update the toggle's label or arrow rotation.
 */
package com.garravik.rsapp.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 * 可展开收起的文本
 * A vertical LinearLayout holding the text (a TextView @id/id_source_textview) and a toggle: a
 * TextView @id/id_expand_textview ("全文"/"收起") or an ImageView @id/id_expand_imageview (an arrow,
 * turned over when open), optionally inside @id/id_expand_imageviewlayout, which then takes the
 * taps. Missing views are created in code. The toggle only shows when the text is longer than
 * COLLAPSED_LINES lines.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 4;

    private TextView mTextView;
    private TextView mToggleText;
    private ImageView mToggleImage;
    private View mToggleArea;
    /**
     * mCollapsed holds the current fold state. mRelayout is set by setText so the next measure
     * counts lines, and is cleared there so later passes measure once.
     */
    private boolean mCollapsed = true;
    private boolean mRelayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    private void findViews() {
        // The guard lets both onFinishInflate and setText call this. A view created in code is
        // never inflated, so its first setText builds the children.
        if (mTextView != null) {
            return;
        }
        mTextView = (TextView) findViewById(R.id.id_source_textview);
        if (mTextView == null) {
            mTextView = new TextView(getContext());
            mTextView.setTextColor(Color.parseColor("#222222"));
            mTextView.setTextSize(15);
            // Index 0 keeps the text above any toggle view already in the layout.
            addView(mTextView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // End ellipsizing makes folded text end with an ellipsis.
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mToggleText = (TextView) findViewById(R.id.id_expand_textview);
        mToggleImage = (ImageView) findViewById(R.id.id_expand_imageview);
        View area = findViewById(R.id.id_expand_imageviewlayout);
        // findViewById also matches the view itself when it carries the searched id, so this guard
        // keeps the whole layout from becoming the toggle area. The area is preferred, then a text
        // toggle, then an arrow image; a text toggle is added in code only when none of these is
        // found.
        if (area != null && area != this) {
            mToggleArea = area;
        } else if (mToggleText != null) {
            mToggleArea = mToggleText;
        } else if (mToggleImage != null) {
            mToggleArea = mToggleImage;
        } else {
            mToggleText = new TextView(getContext());
            mToggleText.setTextColor(Color.parseColor("#E8457C"));
            mToggleText.setTextSize(14);
            addView(mToggleText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mToggleArea = mToggleText;
        }
        mToggleArea.setOnClickListener(this);
        // The toggle stays hidden until onMeasure finds more lines than the limit.
        mToggleArea.setVisibility(GONE);
    }

    /**
     * @param collapsed whether a long text starts folded to COLLAPSED_LINES lines
     */
    public void setText(CharSequence text, boolean collapsed) {
        findViews();
        mCollapsed = collapsed;
        mRelayout = true;
        // Lifting the line limit lets the next measure see the full line count.
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(text);
        // The label and arrow follow the collapsed argument before any measuring happens.
        updateToggle();
        requestLayout();
    }

    public CharSequence getText() {
        // Returns an empty string before any views have been bound.
        return mTextView == null ? "" : mTextView.getText();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || mTextView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // Measured once at full length to learn the line count, then again folded if needed.
        mToggleArea.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        // Example: with collapsed true, text that wraps to 6 lines is limited to 4 and the toggle
        // is shown, then it is measured again to fit four lines plus the toggle. A 3-line text
        // stops after this first pass with the toggle hidden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTextView.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        // With collapsed false, a long text keeps every line, but the toggle is still shown so it
        // can be folded.
        if (mCollapsed) {
            mTextView.setMaxLines(COLLAPSED_LINES);
        }
        mToggleArea.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mToggleArea.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        // setMaxLines requests a layout by itself. mRelayout stays false, so that pass measures
        // once and the toggle stays visible.
        mTextView.setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        updateToggle();
    }

    private void updateToggle() {
        if (mToggleText != null) {
            mToggleText.setText(mCollapsed ? "全文" : "收起");
        }
        if (mToggleImage != null) {
            mToggleImage.setRotation(mCollapsed ? 0 : 180);
        }
    }
}
