/*
 * Lists presenters as avatar-and-name cells and lets the user pick them by tapping the avatar.
 * With type 1 a tap makes that presenter the only selected one and reports its position. With any
 * other type a tap toggles its selection and reports the whole selected list. Selection lives in
 * each PresenterBean's flag: the click handler writes it and onBindViewHolder reads it to show or
 * hide the mark, so every row is redrawn after a tap.
 */
package com.garravik.rsapp.ui.column.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.glide.HolderType;
import com.garravik.rsapp.common.glide.ImageLoader;
import com.garravik.rsapp.ui.column.entity.PresenterBean;

import java.util.ArrayList;
import java.util.List;

public class HostsAdapter extends RecyclerView.Adapter<HostsAdapter.ViewHolder> {

    /**
     * Held by reference, so selection flags are written into the caller's beans.
     */
    private List<PresenterBean> hostList = new ArrayList<>();
    private Context context;
    /**
     * Chooses both the item layout and the selection mode.
     */
    private int type;
    private HostItemOnClick hostItemOnClick;

    public HostsAdapter(Context context, List<PresenterBean> hostList, int type) {
        this.context = context;
        this.hostList = hostList;
        this.type = type;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item;
        if (type == 1) {
            item = LayoutInflater.from(context).inflate(R.layout.adapter_hosts_item, parent, false);
        } else {
            item = LayoutInflater.from(context).inflate(R.layout.adapter_hosts_item2, parent, false);
        }
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PresenterBean presenterBean = hostList.get(position);
        holder.hostName.setText(presenterBean.getNickname());
        if (presenterBean.isSelected) {
            holder.hostSelected.setVisibility(View.VISIBLE);
        } else {
            holder.hostSelected.setVisibility(View.GONE);
        }
        new ImageLoader(holder.hostHeader.getContext(), holder.hostHeader, presenterBean.getAvatar_url())
                .holderType(HolderType.HOLDER_HEAD)
                .circle()
                .show();
        // hostItemOnClick must be set through setHostItemOnClick before the first click,
        // because it is called unconditionally.
        holder.hostHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    resetData(position);
                    // Reports the position captured when this row was bound.
                    hostItemOnClick.onHostItemViewClick(position);
                } else {
                    resetData2(position);
                    // Example: with A already selected, tapping C turns C on and reports [A, C] in
                    // list order.
                    hostItemOnClick.onHostItemViewClick(getSelected());
                }
                // Redraws every row because a single-select tap can clear the mark on some other
                // row.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 单选
     *
     * @param position
     */
    private void resetData(int position) {
        // Example: three hosts and position 1 leave the flags false, true, false.
        for (int i = 0; i < hostList.size(); i++) {
            if (i == position) {
                hostList.get(i).setSelected(true);
            } else {
                hostList.get(i).setSelected(false);
            }
        }
    }

    /**
     * 多选
     *
     * @param position
     */
    private void resetData2(int position) {
        PresenterBean hostBean = hostList.get(position);
        if (hostBean.isSelected()) {
            hostBean.setSelected(false);
        } else {
            hostBean.setSelected(true);
        }
    }

    /**
     * Builds a new list on each call in hostList order; it is empty when nothing is selected.
     */
    private List<PresenterBean> getSelected() {
        List<PresenterBean> selectedList = new ArrayList<>();
        for (int i = 0; i < hostList.size(); i++) {
            PresenterBean hostBean = hostList.get(i);
            if (hostBean.isSelected()) {
                selectedList.add(hostBean);
            }
        }
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return hostList == null ? 0 : hostList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView hostHeader;
        private ImageView hostSelected;
        private TextView hostName;

        public ViewHolder(View itemView) {
            super(itemView);
            hostHeader = itemView.findViewById(R.id.img_header);
            hostSelected = itemView.findViewById(R.id.hostSelected);
            hostName = itemView.findViewById(R.id.host_name);
        }
    }

    public void setHostItemOnClick(HostItemOnClick hostItemOnClick) {
        this.hostItemOnClick = hostItemOnClick;
    }

    /**
     * The overload called depends on the adapter type: the int one for type 1, the list one for
     * any other type.
     */
    public interface HostItemOnClick {
        void onHostItemViewClick(int postion);

        void onHostItemViewClick(List<PresenterBean> selectedList);
    }
}
