/*
 * Base presenter holding the context, model, view and account token that a fragment or activity
 * injects through setMV, plus one shared Gson for JSON parsing.
 */
package com.talrera.module.base;

import android.content.Context;

import com.google.gson.Gson;
import com.talrera.bean.Data;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;

public abstract class BasePresenter<M, V> {

    protected Context context;
    protected V view;
    protected M model;
    // Presenters also read the model and view under these names; setMV and setmView fill them too.
    protected M mModel, m;
    protected V mView, v;
    protected String token;

    private static Gson gson;

    /**
     * A single Gson is created on first use and shared by all presenters.
     */
    public <T> T getBean(String json, Class<T> clazz) {
        if (gson == null) gson = new Gson();
        return gson.fromJson(json, clazz);
    }

    public V getmView() {
        return view;
    }

    public void setmView(V view) {
        this.view = view;
        mView = v = view;
    }

    /**
     * The token is copied once here, so a later account change is not seen until setMV runs again.
     */
    public void setMV(Context context, M M, V v) {
        this.context = context;
        model = M;
        this.view = v;
        mModel = m = M;
        mView = this.v = v;
        if (App.myAccount != null && App.myAccount.data != null)
            token = App.myAccount.data.token;
    }
}
