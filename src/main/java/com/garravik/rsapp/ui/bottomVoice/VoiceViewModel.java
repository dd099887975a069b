/*
 * Loads the channels and the dates that have programs, and pushes both into the bottom popup. The
 * title list starts with the value passed as channelName, followed by one radio name for each
 * loaded channel, so each title position is one ahead of its position in data. Only success
 * callbacks are handled.
 */
package com.garravik.rsapp.ui.bottomVoice;

import com.garravik.rsapp.common.http.JsonCallback;
import com.garravik.rsapp.common.http.api.AudiosApi;

import java.util.ArrayList;
import java.util.List;

public class VoiceViewModel {
    private BottomVoicePopup popup;
    private List<BottomVoiceBean> data;
    private List<String> titleList;

    public VoiceViewModel(BottomVoicePopup popup, String currentId, int type) {
        this.popup = popup;
       // data is always null at this point, so the constructor always starts both requests; it
       // passes an empty id and gives currentId as the channelName argument.
       if (data== null) {
           getData("", currentId);
           getProgramDate();
        }
    }

    public void getData(String currentId,String channelName) {
        titleList = new ArrayList<>();
        titleList.add(channelName);
        AudiosApi.bottomVoice(currentId, channelName, new JsonCallback<List<BottomVoiceBean>>() {
            @Override
            public void onMySuccess(List<BottomVoiceBean> data) {
                VoiceViewModel.this.data = data;
                if (VoiceViewModel.this.data!= null) {
                    for (int i = 0; i < VoiceViewModel.this.data.size(); i++) {
                        titleList.add(VoiceViewModel.this.data.get(i).getRadio_name());
                    }
                    popup.setTitleList(titleList);
                    popup.setChanelData(VoiceViewModel.this.data);
                }
            }
        });
    }

    public void getProgramDate(){
        AudiosApi.getProgramDate(new JsonCallback<List<String>>() {
            @Override
            public void onMySuccess(List<String> data) {
                popup.setDateMonth(data);
            }
        });
    }

    /**
     * Subtracts one for the leading title, so position 1 maps to data.get(0).
     */
    public String getRadioId(int position){
        return data.get(position-1).getRadio_id();
    }

}
