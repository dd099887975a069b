package com.garravik.rsapp.ui.reward;

/**
 * A gift that can be given to a presenter, priced in points. selected is set on the client.
 */
public class RewardBean {

    private String id = "";
    private String name = "";
    private String img_url = "";
    private int point;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getPoint() {
        return point;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
