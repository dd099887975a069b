/*
 * Coordinator behaviour that fades the child view in as a sibling RecyclerView moves up toward it.
 * On the first dependency change it records the starting gap between the list's top and the
 * child's height. Each later change sets alpha from how much of that gap is left.
 */
package com.garravik.rsapp.common.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描    述：两个recycleview滑动的自定义behavior
 */

public class TitleBehavior extends CoordinatorLayout.Behavior<View> {
    private float deltaY;

    public TitleBehavior() {
    }

    public TitleBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // deltaY is captured only while it is still zero, so it is the gap seen on the first
        // callback and stays fixed afterwards.
        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight();
        }
        float y = dependency.getY() - child.getHeight();
        // The remaining gap is clamped at 0, so alpha runs from 0 at the start to 1 once the list
        // reaches the child; with deltaY 300 and y 150 the alpha is 1 - 150/300 = 0.5.
        child.setAlpha(1.0f - (y < 0 ? 0 : y) / deltaY);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any RecyclerView in the same CoordinatorLayout counts as a dependency.
        return dependency instanceof RecyclerView;
    }

}
