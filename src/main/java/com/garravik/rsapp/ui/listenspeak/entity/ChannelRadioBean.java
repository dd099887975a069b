/*
 * Holds one radio channel: its id and name, which become a tab, plus its program list and current
 * live program.
 */
package com.garravik.rsapp.ui.listenspeak.entity;

import java.util.ArrayList;

public class ChannelRadioBean {
    public String radio_id;
    public String radio_name;
    public int index;


    public ArrayList<ProgramListBean> program_list;
    public ProgramListBean live_program;

    public ChannelRadioBean(){
        this.radio_id="";
        this.radio_name="";
    }
}
