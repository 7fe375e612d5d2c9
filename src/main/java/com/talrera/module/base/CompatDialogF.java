/*
 * Dialog base that sets a no-title style with a third theme in onCreate, before its dialog exists.
 */
package com.talrera.module.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;

public abstract class CompatDialogF extends com.talrera.module.common.CompatDialog {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.h2);
    }
}
