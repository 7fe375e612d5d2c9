/*
 * Checks a saved address by resolving its province, city and district names to a district id in
 * the data loaded by CityParseHelper, then fetching that district's town list from the server. The
 * verdict is never returned; it is posted on the default EventBus as an AddressValidate, so
 * listeners must be registered before run() is called. An address whose names do not resolve posts
 * false at once, while the server path posts later from the callback.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityParseHelper;
import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.Tcallback;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

public class AddressChecker implements Runnable {

    private BaseActivity activity;
    private final AddressEntity.DataBean.AddrsBean address;

    public AddressChecker(BaseActivity baseActivity, AddressEntity.DataBean.AddrsBean address) {
        this.activity = baseActivity;
        this.address = address;
    }

    @Override
    public void run() {
        CityParseHelper cityPickerParseHelper = new CityParseHelper(new CityConfig.Builder(activity).build());

        // Must run before getProvinceBeenArray, which reads the data this loads.
        cityPickerParseHelper.initData(activity);

        String province = address.getProvince();
        String city = address.getCity();
        String district = address.getArea();
        // Final because the anonymous callback below reads it after run() has returned.
        final String town = address.getTown();

        ProvinceBean[] provinceBeenArray = cityPickerParseHelper.getProvinceBeenArray();
        String districtId = null;
        // Stops at the first matching province; a missing city or district leaves the id null.
        out:
        for (ProvinceBean provinceBean : provinceBeenArray) {
            if (provinceBean.getName().equals(province)) {
                for (CityBean cityBean : provinceBean.getCityList()) {
                    if (cityBean.getName().equals(city)) {
                        for (DistrictBean districtBean : cityBean.getCityList()) {
                            if (districtBean.getName().equals(district)) {
                                districtId = districtBean.getId();
                                break out;
                            }
                        }
                        // A matching city without a matching district ends the search here, so
                        // other provinces are not scanned and the id stays null.
                        break out;
                    }
                }
                break out;
            }
        }
        // TextUtils.isEmpty treats a null id and an empty id alike, so both take the false branch.
        if (!TextUtils.isEmpty(districtId)) {
            activity.getApi().reqMyAddressTownList(districtId).enqueue(new Tcallback<BaseEntity<List<String>>>(){


                @Override
                public void onCallback(BaseEntity<List<String>> listBaseEntity, int code) {
                    // No towns gives true, otherwise the address town must be one of them; a
                    // callback with code not above zero posts true.
                    if (code > 0) {
                        // With data ["A","B"], town "B" gives true and town "C" gives false;
                        // despite its name, this holds the verdict.
                        boolean isEmpty = listBaseEntity.data.isEmpty() || listBaseEntity.data.contains(town);


                        EventBus.getDefault().post(new AddressValidate(isEmpty));
                    } else {
                        EventBus.getDefault().post(new AddressValidate(true));
                    }
                }

            });
        } else {
            EventBus.getDefault().post(new AddressValidate(false));
        }
    }

    /**
     * Immutable event carrying the check's verdict to EventBus subscribers.
     */
    public static class AddressValidate {
        public AddressValidate(boolean validate) {
            this.valid = validate;
        }

        public boolean isValidate() {
            return valid;
        }

        private final boolean valid;

    }
}
