/*
 * Binds each ActivityListBean row into the adapter_act_item layout, with a PublishActVieModel on
 * each binding. Row taps are reported as positions through a LiveData that the host can observe.
 * bindingData reads the view model back from the binding, so bindingViewModel must already have
 * set it on that binding.
 */
package com.garravik.rsapp.ui.publish.adapter;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garravik.rsapp.R;
import com.garravik.rsapp.common.base.LKBindingListAdapter;
import com.garravik.rsapp.databinding.AdapterActItemBinding;
import com.garravik.rsapp.ui.home.entity.ActivityListBean;
import com.garravik.rsapp.ui.publish.viewModel.PublishActVieModel;

public class PublishActAdapter extends LKBindingListAdapter<ActivityListBean> {
    
    /**
     * Holds the adapter position of the last tapped row. Tapping the same row twice still notifies
     * observers, because setValue dispatches even when the value is equal.
     */
    public final MutableLiveData<Integer> positon = new MutableLiveData<>();

    public PublishActAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_act_item;
    }

    @Override
    protected void bindingViewModel(ViewDataBinding binding, int viewType) {
        AdapterActItemBinding activityBinding = (AdapterActItemBinding) binding;
        activityBinding.setViewModel(createViewModel(binding,PublishActVieModel.class));
    }

    @Override
    protected void bindingData(ViewDataBinding binding, ActivityListBean data, int position) {
        AdapterActItemBinding activityBinding = (AdapterActItemBinding) binding;
        PublishActVieModel viewModel = activityBinding.getViewModel();
        // The listener is replaced on every bind, so it always reports the position from this
        // view's latest bind.
        activityBinding.activityRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positon.setValue(position);
            }
        });
        // Copies the item's icon, type, title and selection flag into the row view model's
        // observable fields.
        viewModel.updata(data);
    }
}
