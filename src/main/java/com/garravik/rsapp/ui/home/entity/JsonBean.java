package com.garravik.rsapp.ui.home.entity;

import java.util.List;

/**
 * One province of assets/province.json, with its cities and each city's counties. The picker
 * shows getPickerViewText.
 */
public class JsonBean {

    private String name = "";
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name = "";
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
