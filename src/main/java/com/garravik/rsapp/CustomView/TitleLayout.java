/*
 * Title bar that inflates its own back and home controls: back finishes the hosting Activity and
 * home starts MainActivity. Both handlers cast the context to Activity, so the layout must be
 * inflated with an Activity context.
 */
package com.garravik.rsapp.CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garravik.rsapp.Activity.MainActivity;
import com.garravik.rsapp.R;

public class TitleLayout extends LinearLayout {


    private Button backButton;
    private TextView textView;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        backButton = findViewById(R.id.return_btn);
        textView = findViewById(R.id.title_text);
        //定义“返回”按钮的点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });

        returnHomeButton = findViewById(R.id.return_home);
        returnHomeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current screen is not finished, so it stays beneath MainActivity.
                Intent intent = new Intent((Activity) getContext(), MainActivity.class);
                ((Activity) getContext()).startActivity(intent);
            }
        });

    }

    /**
     * Returns the Button through its TextView supertype.
     */
    public TextView getBackButton() {
        return backButton;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Only ever shows the home control; its starting visibility comes from the layout file.
     */
    public void SetReturnHomeButtonVisible() {
        returnHomeButton.setVisibility(VISIBLE);
    }


    TextView returnHomeButton;
}
