/*
 * Plain value holder for a present's picture URL, name and price, all strings set through the
 * constructor; the price stays text, so nothing here checks it as a number.
 */
package com.garravik.rsapp.ui.column.entity;

public class Present {
    public String presentPicUrl = "";
    public String presentName = "";
    public String presentPrice = "";
    public Present(String presentPicUrl,String presentName,String presentPrice){
        this.presentPicUrl = presentPicUrl;
        this.presentName = presentName;
        this.presentPrice = presentPrice;
    }


}
