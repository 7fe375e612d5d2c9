// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.config), which no registry serves. Supplies a
// configuration file when it is first needed.
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

public abstract class LazyInputStream {

    public LazyInputStream(Context context) {
    }

    public abstract InputStream get(Context context);
}
