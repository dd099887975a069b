/*
 * A dialog fragment with an expression panel that inserts into an EditText the host passes in
 * through setEdit. onCreateView finds the views and adds an ExpressionFragment as a child inside
 * the panel. It then registers the listeners, hides the panel and toggles the soft keyboard. The
 * icon toggles the panel and hides the keyboard when opening it, and a keyboard appearing hides
 * the panel, so the two are shown one at a time. setEdit must run before the view is created,
 * because initExpression hands mEdit on at that moment.
 */
package com.garravik.rsapp.ui.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.utils.KeyBoardUtil;
import com.garravik.rsapp.common.view.custominterface.SoftKeyBoardListener;
import com.garravik.rsapp.common.view.intput.expression.ExpressionFragment;
import com.garravik.rsapp.common.view.intput.expression.ExpressionItemClick;

public class ExpressionView extends DialogFragment {

    private View mView;

    private LinearLayout root;
    private EditText mEdit;

    //表情选择fragment
    private LinearLayout mExpressionLayout;
    private ExpressionFragment mExpressionFragment;
    private ImageView mExpressionIv;
    boolean mGoneExpression = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_expression, container, false);
        // init must run first because initExpression, initListener and setListener all use the
        // views it looks up.
        init();
        initExpression();
        initListener();
        setListener();
        // initExpression made the panel visible; hiding it here makes the dialog open with the
        // keyboard and without the panel.
        mExpressionLayout.setVisibility(View.GONE);
        popupInputMethodWindow();
        return mView;
    }

    private void init() {
        mExpressionIv = mView.findViewById(R.id.input_view_expression);
        root = mView.findViewById(R.id.root);
        mExpressionLayout = mView.findViewById(R.id.input_view_experssion_layout);
    }

    private void initListener() {
        //显示表情
        mExpressionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExpressionLayout.getVisibility() == View.VISIBLE) {
                    mExpressionLayout.setVisibility(View.GONE);
                } else {
                    // The keyboard is hidden before the panel is shown so both do not take screen
                    // space together.
                    KeyBoardUtil.hideInput(getActivity(), mEdit);
                    mExpressionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //***************************弹出键盘*****************************

    /**
     * 设置键盘显示监听
     */
    public void setListener() {
        // Registered on the host activity, so the fragment must be attached when this runs, as it
        // is during onCreateView.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mExpressionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    /**
     * 弹出软键盘
     */
    private void popupInputMethodWindow() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state; with no show flags and
                // HIDE_NOT_ALWAYS, it shows a hidden keyboard at dialog creation.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.start();
    }

    public void setEdit(EditText mEdit) {
        this.mEdit = mEdit;
    }


    private void initExpression() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        mExpressionLayout.setVisibility(View.VISIBLE);
        mExpressionFragment = new ExpressionFragment();
        // The child fragment fills the panel container under the tag "tab".
        ft.add(R.id.input_view_experssion_layout, mExpressionFragment, "tab");
        ft.commit();
        //给表情改变监听
        mExpressionFragment.setOnExpressionItemClick(new ExpressionItemClick(mEdit));
    }

    public void clear() {
        // Empties the EditText given through setEdit.
        mEdit.setText("");
    }
}
