/*
 * Holds the province-to-town region tree that the address screens share, as one static LiveData.
 * prepareAddress loads the tree from the bundled address.json asset on the disk-IO executor, and
 * only when nothing is cached yet. observeAddress lets a lifecycle owner receive the tree when it
 * arrives. setProvinces lets other code replace the tree.
 */
package com.talrera.module.address;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.talrera.bean.address.Province;
import com.talrera.bean.address.RegionWrap;
import com.talrera.module.app.App;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AddressContext {
    /**
     * Package-visible, so the address classes share one cached tree for the life of the process.
     */
    static final MutableLiveData<List<Province>> provinces = new MutableLiveData<>();

    public static void getDefaultAddress() {
        AssetManager assetManager = App.mContext.getAssets();
        InputStream input = null;
        try {
            input = assetManager.open("address.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            Gson gson = new Gson();
            RegionWrap addressWrap = gson.fromJson(reader, RegionWrap.class);
            // When the JSON has no address list, nothing is posted and observers keep waiting.
            List<Province> addrs = addressWrap.data.address;
            if (addrs != null) {
                // postValue is used because this runs on a background executor. Observers get the
                // value later, on the main thread.
                provinces.postValue(addrs);
            }
        } catch (Exception e) {
            // Any failure, including parse errors, is caught and logged. No value is posted, so a
            // later prepareAddress call retries the load.
            LogService.writeLog(App.mContext, "解析地址文件失败 " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void observeAddress(@NonNull LifecycleOwner owner, @NonNull Observer<List<Province>> observer) {
        // LiveData.observe must be called on the main thread, so the registration is moved there.
        // This lets callers use observeAddress from any thread.
        AppExecutors.mainThread().execute(() -> {
            provinces.observe(owner, observer);
        });
    }

    public static void prepareAddress() {
        // getValue doesn't see a value that has been posted but not yet delivered. Two quick calls
        // can therefore both start a load.
        List<Province> value = provinces.getValue();
        if (APPUtils.isListEmpty(value)) {
            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    getDefaultAddress();
                }
            });
        }
    }

    public static void setProvinces(List<Province> addrs) {
        provinces.postValue(addrs);
    }
}
