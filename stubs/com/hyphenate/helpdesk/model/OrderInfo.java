// Stand-in for the Easemob help-desk SDK (com.hyphenate.helpdesk.model), which no registry serves.
// Working replacement: an order card (title, order title, description, image) with fluent setters and getters,
// kept in a message as JSON.
package com.hyphenate.helpdesk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfo {

    private String title;
    private String orderTitle;
    private String desc;
    private String imageUrl;

    OrderInfo() {
    }

    static OrderInfo fromJson(JSONObject o) {
        OrderInfo info = new OrderInfo();
        info.title = o.optString("title", null);
        info.orderTitle = o.optString("order_title", null);
        info.desc = o.optString("desc", null);
        info.imageUrl = o.optString("img_url", null);
        return info;
    }

    public OrderInfo title(String title) {
        this.title = title;
        return this;
    }

    public OrderInfo orderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
        return this;
    }

    public OrderInfo desc(String desc) {
        this.desc = desc;
        return this;
    }

    public OrderInfo imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("title", title);
            o.putOpt("order_title", orderTitle);
            o.putOpt("desc", desc);
            o.putOpt("img_url", imageUrl);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
