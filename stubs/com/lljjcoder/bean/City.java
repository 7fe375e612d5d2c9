// Stand-in for the customised citypicker (com.lljjcoder), which no registry serves.
// Working replacement: the region answer the app keeps in CityPicker.citys (code, data.version and the provinces
// in data.address), read and written with Gson.
package com.lljjcoder.bean;

import java.util.List;

public class City {

    public int code;
    public Data data;

    public static class Data {
        public String version;
        public List<ProvinceBean> address;
    }
}
