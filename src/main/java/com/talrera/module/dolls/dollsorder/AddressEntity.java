/*
 * Holds the response of an address request as an envelope of code, msg and data, where data wraps
 * the address list. Callers reach an address through getData().getAddrs(). Every class in the
 * chain implements Serializable, so the whole tree can be written with Java serialization.
 * getCoarseAddress builds the region line of one address.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (requestUserAddress).
 */
public class AddressEntity implements Serializable {

    /**
     * code and msg arrive next to data. data, addrs or any single field stays null when nothing
     * sets it, because no defaults are filled in here.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * getAddrs returns this same list object, so changes made through it are seen by this
         * instance.
         */
        private List<AddrsBean> addrs;

        public List<AddrsBean> getAddrs() {
            return addrs;
        }

        public void setAddrs(List<AddrsBean> addrs) {
            this.addrs = addrs;
        }

        /**
         * One address: receiver (toName) and phone, the region path with its ids (province,
         * city, area = county, town = district) and the street address (addr); defaultSelection
         * marks the default address; controlled is the server's delivery-restriction notice for
         * it (empty when it can be shipped to).
         */
        public static class AddrsBean implements Serializable {

            /**
             * The public fields are read directly as well as through the getters below.
             * provinceId, cityId, townId, defaultSelection and controlled have no getter.
             */
            public int addressId;
            public String toName;
            public String phone;
            public String province;
            public String provinceId;
            public String city;
            public String cityId;
            public String area;
            public String areaId;
            public String town;
            public String townId;
            public String addr;
            public boolean defaultSelection;
            public String controlled;
            /**
             * Not transient, so the selection state is serialized along with the server fields.
             */
            private boolean selected;

            public int getAddressId() {
                return addressId;
            }

            public String getToname() {
                return toName;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getTown() {
                return town;
            }

            public String getAddr() {
                return addr;
            }

            /**
             * Province, city, county and town joined, without the street address.
             */
            public String getCoarseAddress() {
                // Parts are appended with no separator, and null or empty ones are skipped.
                // Province "P", city "C", area null and town "T" give "PCT". With all four missing
                // the result is an empty string, never null.
                StringBuilder sb = new StringBuilder();
                for (String part : new String[]{province, city, area, town}) {
                    if (!TextUtils.isEmpty(part)) {
                        sb.append(part);
                    }
                }
                return sb.toString();
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
