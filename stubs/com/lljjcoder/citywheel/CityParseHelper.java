// Stand-in for the customised citypicker (com.lljjcoder), which no registry serves.
// Working replacement: builds the province -> city -> district tree from the region data in CityPicker.citys
// (data.address), or, when the app has loaded none, from the picker's bundled asset china_city_data.json (a JSON
// array of provinces) if the app ships one. Without either the tree is empty.
package com.lljjcoder.citywheel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.City;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class CityParseHelper {

    private final CityConfig config;
    private ProvinceBean[] provinceBeenArray = new ProvinceBean[0];

    public CityParseHelper(CityConfig config) {
        this.config = config;
    }

    public void initData(Context context) {
        List<ProvinceBean> provinces = null;
        City citys = CityPicker.citys;
        if (citys != null && citys.data != null && citys.data.address != null) {
            provinces = citys.data.address;
        } else {
            try (InputStream in = context.getAssets().open("china_city_data.json");
                 Reader reader = new InputStreamReader(in, "UTF-8")) {
                provinces = new Gson().fromJson(reader, new TypeToken<ArrayList<ProvinceBean>>() {
                }.getType());
            } catch (Exception noAsset) {
                provinces = null;
            }
        }
        List<ProvinceBean> list = new ArrayList<>();
        if (provinces != null) {
            for (ProvinceBean p : provinces) {
                if (p != null) list.add(p);
            }
        }
        provinceBeenArray = list.toArray(new ProvinceBean[0]);
    }

    public ProvinceBean[] getProvinceBeenArray() {
        return provinceBeenArray;
    }
}
