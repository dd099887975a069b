/*
 * Configures a top bar inside a given content view: initTitle takes one of seven layout-type codes
 * and shows the matching title, left and right icons, text buttons or search box, then wires their
 * clicks. The public fields imgresLeftId, imgresRightId, leftText and rightText are read only
 * while initTitle runs, so set them before calling it. The listener fields are read at click time,
 * so they can be set before or after initTitle. Left and right clicks go to LeftListener and
 * RightListener, and the search box reports submitted text and clearing to SearchListener.
 */
package com.garravik.rsapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;

/**
 * 所用表头布局
 */
public class TitleUtil {
    /**
     * Root view in which every top-bar view is looked up by id; setText and setImage skip ids that
     * are not found in it.
     */
    private View mContentView;

    /**
     * Layout codes for initTitle; any other value hits the default case and leaves the bar
     * unchanged.
     */
    public static final int ONLY_TITLE = 0;//仅仅显示标题
    public static final int LEFTIMG_TITLE = 1;//标题居中显示带返回按钮
    public static final int LEFTIMG_TITLE_RIGHTIMG = 2;//titl居中并且左右都有按钮
    public static final int LEFTIMG_TITLE_RIGHT_TEXT = 3;//标题居中，显示右边文字按钮
    public static final int LEFTIMG_LEFTTEXT = 4;//带有图片和文字的按钮，文字在标题左边
    public static final int LEFTIMG_LEFTTEXT_RIGHTIMG = 5;//带有图片和文字的按钮，文字在标题左边,右边为图片
    public static final int WITH_SERCH = 6;//带有搜索功能的

    /**
     * Used by every layout except ONLY_TITLE; replace it before initTitle to show a different left
     * icon.
     */
    public int imgresLeftId = R.drawable.icon_back_black;
    /**
     * 0 means no right icon: LEFTIMG_TITLE_RIGHTIMG then skips setImage and keeps the layout's own
     * image, while LEFTIMG_LEFTTEXT_RIGHTIMG passes the value through unchanged.
     */
    public int imgresRightId = 0;
    /**
     * Empty text makes setText do nothing, so the right text view keeps whatever visibility and
     * text the layout gave it.
     */
    public String rightText = "";
    public String leftText = "";

    /**
     * Assigned only by the WITH_SERCH path and null for every other layout.
     */
    public EditText search;

    private LeftListener leftListener;
    private RightListener rightListener;
    private SearchListener searchListener;

    public interface LeftListener {
        void onLeftClick(View v);
    }

    public interface RightListener {
        void onRightClick(View v);
    }

    /**
     * onSearch gets the whole box text when the search key is pressed or the search row is tapped;
     * onDlete fires each time the text becomes empty.
     */
    public interface SearchListener {
        void onSearch(String searchContent);

        void onDlete();
    }

    public void setLeftListener(LeftListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightListener(RightListener rightListener) {
        this.rightListener = rightListener;
    }


    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public TitleUtil(View contentView) {
        mContentView = contentView;
    }

    /**
     * Each case attaches click handlers first and then sets images and text, because setText may
     * replace a listener that was attached earlier.
     */
    public void initTitle(int type, String title) {
        switch (type) {
            case ONLY_TITLE:// 表头只显示标题
                setText(R.id.topBarTitle, title);
                break;
            case LEFTIMG_TITLE:// 表头显示标题以及带返回按钮
                leftClick();
                setImage(R.id.topBarLeft, imgresLeftId);
                setText(R.id.topBarTitle, title);
                break;
            case LEFTIMG_TITLE_RIGHTIMG:// 表头显示标题以 及左右两边都带按钮
                leftClick();
                rightImgClick();
                setImage(R.id.topBarLeft, imgresLeftId);
                setText(R.id.topBarTitle, title);
                if (imgresRightId != 0)
                    setImage(R.id.topBarRight, imgresRightId);
                break;
            case LEFTIMG_TITLE_RIGHT_TEXT:// 表头显示标题以及带返回按钮,右边带文字按钮
                leftClick();
                rightTextClick();
                setImage(R.id.topBarLeft, imgresLeftId);
                setText(R.id.topBarTitle, title);
                setText(R.id.topBarRightTitle, rightText);
                break;
            case LEFTIMG_LEFTTEXT:
                leftClick();
                setImage(R.id.topBarLeft, imgresLeftId);
                setText(R.id.topBarLeftTitle, leftText);
                break;
            case LEFTIMG_LEFTTEXT_RIGHTIMG://带有图片和文字，文字在左边，右边图片
                leftClick();
                rightImgClick();
                setImage(R.id.topBarLeft, imgresLeftId);
                setText(R.id.topBarLeftTitle, leftText);
                setImage(R.id.topBarRight, imgresRightId);
                break;
            case WITH_SERCH://带有搜索功能的
                // The search row is made visible before searchListener() looks up the EditText
                // inside it.
                mContentView.findViewById(R.id.searchRlLayout).setVisibility(View.VISIBLE);
                searchListener();//添加搜索功能
                leftClick();
                setImage(R.id.topBarLeft, imgresLeftId);
                setText(R.id.topBarLeftTitle, leftText);
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty title does nothing. Otherwise the view is shown and its click listener is
     * replaced: the new one forwards only for topBarRightTitle, so the title and left text get a
     * listener that ignores clicks. For the right text, this replaces the listener from
     * rightTextClick with one that behaves the same.
     */
    private void setText(int id, String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView textView = mContentView.findViewById(id);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (id == R.id.topBarRightTitle && rightListener != null) {
                            rightListener.onRightClick(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * The string goes through Color.parseColor, for example "#FF0000"; a malformed value throws
     * IllegalArgumentException.
     */
    public void setRightTextColor(String color){
        TextView mRight=mContentView.findViewById(R.id.topBarRightTitle);
        mRight.setTextColor(Color.parseColor(color));
    }

    private void setImage(int id, int imageSrc) {
        ImageView imageView = mContentView.findViewById(id);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageSrc);
        }
    }

    /**
     * 左键监听
     */
    private void leftClick() {
        // The listener is on the whole left layout rather than only the icon, and leftListener is
        // checked on each click.
        mContentView.findViewById(R.id.topBarLeftLayout).setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onLeftClick(v);
            }
        });
    }

    /**
     * 右键监听
     */
    private void rightImgClick() {
        mContentView.findViewById(R.id.topBarRight).setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onRightClick(v);
            }
        });
    }

    /**
     * 右键的按钮监听
     */
    private void rightTextClick() {
        mContentView.findViewById(R.id.topBarRightTitle).setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onRightClick(v);
            }
        });
    }

    /**
     * 搜索栏的监听
     */
    private void searchListener() {
        search = mContentView.findViewById(R.id.searchEdittext);
        // Tapping the box shows the cursor; resetEdittext hides it again.
        search.setOnClickListener(v -> search.setCursorVisible(true));//成为焦点
        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves the box empty, whether the text was deleted
                // key by key or cleared in code.
                if (s.length() == 0) {
                    if (searchListener != null) {
                        searchListener.onDlete();//执行删除操作
                    }
                }
            }
        });
        //点击Search键，成反应
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    resetEdittext(search);
                    return true;
                }
                return false;
            }
        });
        //点击布局的时候，去除焦点
        mContentView.findViewById(R.id.searchRlLayout).setOnClickListener(v -> {
            resetEdittext(search);
        });
    }

    /**
     * 去除焦点
     */
    private void resetEdittext(EditText searchs) {
        // Hides the cursor, then reports the text, then hides the keyboard. The cast requires the
        // EditText's context to be an Activity.
        searchs.setCursorVisible(false);
        if (searchListener != null) {
            searchListener.onSearch(searchs.getText().toString());  //设定搜索等功能
        }
        InputMethodManager imm = (InputMethodManager) searchs.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) searchs.getContext()).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
