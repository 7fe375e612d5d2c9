/*
 * Checks whether a saved address needs a town-level choice, and reports the answer over EventBus
 * as an AddressValidate event. run asks AddressContext to make sure the shared province tree is
 * loaded, then observes it on the activity's lifecycle. On the first non-empty tree it finds the
 * county by province, city and area names. It then asks the server for that county's towns. The
 * posted flag is true when no town step is needed, and false when towns exist or the county can't
 * be found.
 */
package com.talrera.module.address;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.talrera.bean.address.City;
import com.talrera.bean.address.County;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.TownEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.dolls.dollsorder.AddressEntity;
import com.talrera.util.APPUtils;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.List;

public class AddressChecker implements Runnable {

    /**
     * The address being checked. Matching uses only its province, city, area and town name
     * strings, never its ids.
     */
    private final AddressEntity.DataBean.AddrsBean address;
    private BaseActivity activity;

    public AddressChecker(BaseActivity activity, AddressEntity.DataBean.AddrsBean address) {

        this.activity = activity;
        this.address = address;
    }

    @Override
    public void run() {
        // Loading starts only when the cache is empty. The observer acts on the first non-empty
        // post only; later posts are ignored.
        AddressContext.prepareAddress();
        // Observes on the activity, so the callback stops when the activity is destroyed. The
        // observer stays registered after it has handled a post.
        AddressContext.observeAddress(activity, new Observer<List<Province>>() {
            // LiveData re-delivers the latest value to each new observer and posts again when the
            // tree is replaced. This flag stops a second check from running.
            private boolean handled;

            @Override
            public void onChanged(List<Province> provinces) {
                if (APPUtils.isListEmpty(provinces) || handled) {
                    return;
                }
                handled = true;

                String proName = address.getProvince();
                String cityName = address.getCity();
                String areaName = address.getArea();
                String townName = address.getTown();
                String townid = null;
                // Each loop stops at the first name match, even if the inner lookup fails. For
                // example, a matching province whose cities don't contain cityName ends the
                // search, and townid stays null.
                for (Province province : provinces) {
                    if (province.getRegionName().equals(proName)) {
                        List<City> cityList = province.getCityList();
                        for (City city : cityList) {
                            if (city.getRegionName().equals(cityName)) {
                                List<County> areaList = city.getAreaDtoList();
                                for (County area : areaList) {
                                    if (area.getRegionName().equals(areaName)) {
                                        // townid holds the matched county's id, which is the key
                                        // reqTownList expects.
                                        townid = area.getId();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }

                // When no county matches, the address is posted as invalid without a network call.
                if (TextUtils.isEmpty(townid)) {
                    EventBus.getDefault().post(new AddressValidate(false));
                    return;
                }
                activity.getApi()
                        .reqTownList(townid)
                        .enqueue(new Tcallback<BaseEntity<TownEntity>>() {
                            @Override
                            public void onCallback(BaseEntity<TownEntity> response, int code) {
                                // A code of zero or below counts as a failed request. The address
                                // is then posted as valid so the check doesn't block on a network
                                // error.
                                if (code <= 0) {
                                    EventBus.getDefault().post(new AddressValidate(true));
                                } else {
                                    // An empty town list means the address needs no town level, so
                                    // it is reported valid. A non-empty list reports false.
                                    boolean isEmpty = APPUtils.isListEmpty(response.data.list);
                                    EventBus.getDefault().post(new AddressValidate(isEmpty));
                                }
                            }
                        });

            }
        });
    }

    /**
     * The event carried on the default EventBus. Subscribers read isValidate to learn the check's
     * result.
     */
    public static class AddressValidate {
        private final boolean validate;

        public AddressValidate(boolean validate) {
            this.validate = validate;
        }

        public boolean isValidate() {
            return validate;
        }
    }
}
