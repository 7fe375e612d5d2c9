// Stand-in for the Easemob help-desk SDK (com.hyphenate.helpdesk.model), which no registry serves.
// Working replacement: who the visitor is (fluent setters), passed in intents as a Parcelable and attached to
// messages as JSON.
package com.hyphenate.helpdesk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VisitorInfo implements Parcelable {

    private String nickName;
    private String name;
    private String qq;
    private String phone;
    private String email;
    private String companyName;
    private String description;
    private List<String> vip;

    VisitorInfo() {
    }

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }

    public VisitorInfo qq(String qq) {
        this.qq = qq;
        return this;
    }

    public VisitorInfo phone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisitorInfo email(String email) {
        this.email = email;
        return this;
    }

    public VisitorInfo companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public VisitorInfo description(String description) {
        this.description = description;
        return this;
    }

    public VisitorInfo vip(List<String> vip) {
        this.vip = vip == null ? null : new ArrayList<>(vip);
        return this;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("userNickname", nickName);
            o.putOpt("trueName", name);
            o.putOpt("qq", qq);
            o.putOpt("phone", phone);
            o.putOpt("email", email);
            o.putOpt("companyName", companyName);
            o.putOpt("description", description);
            if (vip != null) o.put("tags", new JSONArray(vip));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(name);
        dest.writeString(qq);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(companyName);
        dest.writeString(description);
        dest.writeStringList(vip);
    }

    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo createFromParcel(Parcel in) {
            VisitorInfo v = new VisitorInfo();
            v.nickName = in.readString();
            v.name = in.readString();
            v.qq = in.readString();
            v.phone = in.readString();
            v.email = in.readString();
            v.companyName = in.readString();
            v.description = in.readString();
            v.vip = in.createStringArrayList();
            return v;
        }

        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }
    };
}
