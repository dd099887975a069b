/*
 * Groups HomeListBean entries under a plate name and title. list is null until it is set.
 */
package com.garravik.rsapp.ui.home.entity;

import java.util.List;

public class HomePlateListBean {


    public String plate_name = "";
    public String plate_title  = "";
    public List<HomeListBean> list;
}
