/*
 * Row holder for BaseAdapter that caches child views by id in a SparseArray, so repeated binds of
 * a recycled row skip findViewById. setImageResource returns the holder so calls can be chained.
 */
package com.garravik.rsapp.common.view.recycleview;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

/**
 * ViewHolder that looks up its child views by id once and keeps them.
 */
public class BaseRecycleHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseRecycleHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong View subclass fails with ClassCastException
        // where the caller assigns the result, not here.
        return (V) view;
    }

    public BaseRecycleHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }
}
