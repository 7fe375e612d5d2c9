package com.talrera.module.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * BaseActivity for screens with a generated ViewBinding: the binding named by the type argument is
 * inflated through its static inflate(LayoutInflater) and becomes the content view. Subclasses do
 * their set-up in initData().
 */
public abstract class BaseKtActivity<VB extends ViewBinding> extends BaseActivity<Object, BasePresenter<Object, Object>> {

    private VB viewBinding;

    @Nullable
    public VB getViewBinding() {
        return viewBinding;
    }

    @Override
    protected View getRoot() {
        if (viewBinding == null) {
            try {
                ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                Class<?> cls = (Class<?>) type.getActualTypeArguments()[0];
                Method inflate = cls.getDeclaredMethod("inflate", LayoutInflater.class);
                viewBinding = (VB) inflate.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return viewBinding == null ? null : viewBinding.getRoot();
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData() {
    }
}
