package com.talrera.module.base;

import com.talrera.module.app.App;

import java.lang.reflect.ParameterizedType;

/**
 * MVP screen of the payment ("economic") side: the model named by the first type argument is
 * created on App.economicRetrofit, the presenter from the second one.
 */
public abstract class EconomicsActivity<M, P extends BasePresenter> extends BaseActivity<M, P> implements MvpMarker {

    @Override
    public M buildM() {
        return App.economicRetrofit.create((Class<M>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]);
    }
}
