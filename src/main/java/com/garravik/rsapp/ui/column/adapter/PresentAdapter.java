/*
 * Shows reward items with name, point price and a circular image, and keeps one item marked as
 * selected. setPresents stores the caller's list and redraws. Binding paints each row from the
 * item's selected flag. A tap on an image runs reseteBG, then reports the index through
 * GiftItemOnClick. The selection lives in the RewardBean objects themselves, so it survives
 * rebinding and is visible to whoever holds the list.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.ui.reward.RewardBean;

import java.util.ArrayList;
import java.util.List;

public class PresentAdapter extends RecyclerView.Adapter<PresentAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before setPresents; if setPresents later stores null,
     * getItemCount returns zero.
     */
    private List<RewardBean> presents;


    private GiftItemOnClick giftItemOnClick;

    public PresentAdapter(Context context) {
        this.context = context;
        this.presents = new ArrayList<>();
    }

    public void setPresents(List<RewardBean> presents) {
        this.presents = presents;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public PresentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_present_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PresentAdapter.ViewHolder holder, int position) {
        RewardBean presentsBean= presents.get(position);
        holder.presentName.setText(presentsBean.getName());
        // The point value is followed by a fixed suffix, e.g. 100 is shown as "100积分".
        holder.presentPrice.setText(presentsBean.getPoint() +"积分");
        new ImageLoader(context, holder.presentImg, presentsBean.getImg_url()).holderType(HolderType.HOLDER_HEAD).circle().show();

        // Both branches set visibility and background, so a recycled row never keeps the previous
        // item's selected look.
        if (presentsBean.isSelected()){
            holder.presentSelected.setVisibility(View.VISIBLE);
            holder.lvRoot.setBackgroundResource(R.drawable.icon_gift_selected_bg);
        }else {
            holder.presentSelected.setVisibility(View.GONE);
            holder.lvRoot.setBackgroundResource(R.drawable.icon_gift_normal_bg);

        }
        holder.presentImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flags are rewritten before the callback fires, so the listener already sees the
                // new selection in the list.
                reseteBG(position);
                giftItemOnClick.onGiftItemClick(position);
            }
        });
    }

    /**
     * Single selection: only the element at position is flagged, every other is cleared. For
     * example, position 2 in a four-item list gives false, false, true, false, and a position
     * outside the range clears all flags.
     */
    public void reseteBG(int position){
        for (int i = 0; i <presents.size(); i++) {
            RewardBean presentsBean =presents.get(i);
            if (position==i){
                presentsBean.setSelected(true);
            }else {
                presentsBean.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return presents == null ? 0 : presents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //和xml文件字段对应

        private RelativeLayout lvRoot;
        private ImageView presentSelected;
        private ImageView presentImg;
        private TextView presentName;
        private TextView presentPrice;

        public ViewHolder(View view) {
            super(view);
            lvRoot = view.findViewById(R.id.lvRoot);
            presentSelected = view.findViewById(R.id.presentSelected);
            presentImg = view.findViewById(R.id.img_present);
            presentName = view.findViewById(R.id.present_name);
            presentPrice = view.findViewById(R.id.present_price);

        }

    }

    public void setGiftItemOnClick(
            GiftItemOnClick giftItemOnClick) {
        this.giftItemOnClick = giftItemOnClick;
    }

    public interface  GiftItemOnClick{
        void onGiftItemClick(int selectedPos);

    }

}
