/*
 * Backs the photo picker grid. A static loader reads the newest device images off the UI thread,
 * the adapter draws each one as a square cell built in code, and taps toggle membership in
 * selectedPhotosSet. The set, not the list, holds the selection. getView reads it on every bind to
 * draw the check mark, so redrawing after each change is what keeps the grid in step with it. Both
 * collections are public fields that the owning screen can read.
 */
package com.garravik.rsapp.common.view.intput.photo;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.common.utils.DensityUtil;
import com.garravik.rsapp.common.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * 相册图片网格
 * Square thumbnails with a check mark. A tap selects or unselects a photo, up to the maximum given
 * to the constructor, and then asks the activity (a CallBackActivity) to update itself.
 */
public class SelectPhotoAdapter extends BaseAdapter {

    /**
     * Caps how many rows get500PhotoFromLocalStorage collects.
     */
    private static final int MAX_PHOTOS = 500;

    public ArrayList<SelectPhotoEntity> allPhotoList;
    /**
     * Kept in the order the photos were picked.
     */
    public LinkedHashSet<SelectPhotoEntity> selectedPhotosSet = new LinkedHashSet<>();
    private final Activity mActivity;
    private final int mMaxCount;

    public interface CallBackActivity {
        void updateSelectActivityViewUI();
    }

    public interface LookUpPhotosCallback {
        void onSuccess(ArrayList<SelectPhotoEntity> photoArrayList);
    }

    /**
     * A photo on the device.
     */
    public static class SelectPhotoEntity implements Serializable {
        public String url;

        /**
         * Two entities match when their urls are equal, so a new entity built for an already
         * picked path counts as selected.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof SelectPhotoEntity && url != null && url.equals(((SelectPhotoEntity) o).url);
        }

        @Override
        public int hashCode() {
            return url == null ? 0 : url.hashCode();
        }
    }

    /**
     * @param maxCount the most photos that may be picked; 0 or less means 9
     */
    public SelectPhotoAdapter(Activity activity, ArrayList<SelectPhotoEntity> allPhotoList, int maxCount) {
        this.mActivity = activity;
        this.allPhotoList = allPhotoList;
        // For example, 0 or -3 gives a limit of 9, and 4 gives 4.
        this.mMaxCount = maxCount > 0 ? maxCount : 9;
    }

    /**
     * The newest 500 images on the device. The query runs on a worker thread and the callback on
     * the activity's UI thread.
     */
    public static void get500PhotoFromLocalStorage(final Activity activity, final LookUpPhotosCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<SelectPhotoEntity> photos = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media.DATA}, null, null,
                            MediaStore.Images.Media.DATE_ADDED + " DESC");
                    // The scan stops once 500 photos are held. Rows with a null path are skipped
                    // and don't count toward that limit.
                    while (cursor != null && cursor.moveToNext() && photos.size() < MAX_PHOTOS) {
                        String path = cursor.getString(0);
                        if (path != null) {
                            SelectPhotoEntity entity = new SelectPhotoEntity();
                            entity.url = path;
                            photos.add(entity);
                        }
                    }
                } catch (RuntimeException e) {
                    // On a query error the photos read so far are still passed on.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(photos);
                    }
                });
            }
        }).start();
    }

    @Override
    public int getCount() {
        return allPhotoList.size();
    }

    @Override
    public SelectPhotoEntity getItem(int position) {
        return allPhotoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cells are reused while scrolling, so the holder is kept in the view's tag. Every bound
        // field, including the click listener, is set again here for the current position.
        if (convertView == null) {
            holder = new ViewHolder(parent);
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SelectPhotoEntity entity = allPhotoList.get(position);
        new ImageLoader(mActivity, holder.image, entity.url).holderType(HolderType.HOLDER_RECTANGE).show();
        holder.setChecked(selectedPhotosSet.contains(entity));
        // The listener captures this position's entity, and rebinding a reused cell replaces it.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a selected photo always unselects it. A tap on a new one is refused
                // with a toast once the set holds the maximum: with a limit of 9, the tenth pick
                // only shows the message.
                if (selectedPhotosSet.contains(entity)) {
                    selectedPhotosSet.remove(entity);
                } else if (selectedPhotosSet.size() >= mMaxCount) {
                    ToastUtil.show("最多只能选择" + mMaxCount + "张图片");
                    return;
                } else {
                    selectedPhotosSet.add(entity);
                }
                // Redraws every cell so the check marks match the set, then lets the activity, if
                // it is a CallBackActivity, update its own views.
                notifyDataSetChanged();
                if (mActivity instanceof CallBackActivity) {
                    ((CallBackActivity) mActivity).updateSelectActivityViewUI();
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        final FrameLayout root;
        final ImageView image;
        final TextView check;

        ViewHolder(ViewGroup parent) {
            // If the parent is not a GridView or reports no column width, a quarter of the screen
            // width is used instead.
            int columnWidth = parent instanceof GridView ? ((GridView) parent).getColumnWidth() : 0;
            int size = columnWidth > 0 ? columnWidth : DensityUtil.screenWidth() / 4;
            root = new FrameLayout(parent.getContext());
            // Cells are square: the grid sets the width, and this height matches the chosen column
            // width.
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            check = new TextView(parent.getContext());
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            check.setTextSize(12);
            int checkSize = DensityUtil.dp2px(22);
            // A 22dp check circle sits 5dp in from the top-end corner.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END);
            params.topMargin = DensityUtil.dp2px(5);
            params.rightMargin = DensityUtil.dp2px(5);
            root.addView(check, params);
        }

        void setChecked(boolean checked) {
            // A new drawable is made on each call: pink with a tick when checked, a translucent
            // dark circle otherwise, both with a 1dp white ring.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(checked ? Color.parseColor("#E8457C") : Color.parseColor("#66000000"));
            circle.setStroke(DensityUtil.dp2px(1), Color.WHITE);
            check.setBackground(circle);
            check.setText(checked ? "✓" : "");
        }
    }
}
