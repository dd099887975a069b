/*
 * Shows picked images as a horizontal strip of 70dp squares, each loaded from its path or url and
 * topped by a round delete mark. The adapter keeps the very list object it was handed and only
 * reads it. A tap on a mark reports the item's position at the moment of the tap.
 */
package com.garravik.rsapp.common.view.intput.photo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.common.utils.DensityUtil;

import java.util.List;

/**
 * 已选图片横向列表
 * Shows the list it was given (local paths or urls), each with a delete mark. The owner changes
 * the list on OnDeleteListener and calls notifyDataSetChanged.
 */
public class SelectPhtotAdapter extends RecyclerView.Adapter<SelectPhtotAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Because this is the caller's own list, the caller's removals show up after
     * notifyDataSetChanged. A null list is allowed and shows nothing.
     */
    private final List<String> mList;
    private OnDeleteListener mOnDeleteListener;

    public interface OnDeleteListener {
        void onDeleteClick(int position);
    }

    public SelectPhtotAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.mOnDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item view is built in code as a 70dp square, with a 20dp delete circle pinned to
        // the top-end corner over the image.
        int size = DensityUtil.dp2px(mContext, 70);
        FrameLayout root = new FrameLayout(mContext);
        root.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setTextColor(Color.WHITE);
        delete.setTextSize(14);
        delete.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#99000000"));
        delete.setBackground(circle);
        int deleteSize = DensityUtil.dp2px(mContext, 20);
        root.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
        return new ViewHolder(root, image, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        new ImageLoader(mContext, holder.image, mList.get(position)).holderType(HolderType.HOLDER_RECTANGE).show();
        // The listener is set on every bind because holders are reused for other items.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind, because earlier
                // removals shift later items. NO_POSITION, for a holder whose item was removed or
                // is not yet laid out, is ignored, as is a missing listener.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mOnDeleteListener != null) {
                    mOnDeleteListener.onDeleteClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports no items, so onBindViewHolder is never asked to read from it.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView delete;

        ViewHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }
}
