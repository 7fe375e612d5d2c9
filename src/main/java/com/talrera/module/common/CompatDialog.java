/*
 * Base class for dialogs that supply a layout id and get ButterKnife binding and network services
 * set up for them. onCreate fetches the two DollService instances from the host activity.
 * onCreateView inflates getLayoutId() and binds this fragment to it, and onDestroyView releases
 * those bindings.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.net.DollService;

public abstract class CompatDialog extends ExposedDialogFragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    private boolean bound;
    /**
     * Both stay null when the host activity is not a BaseActivity, so subclasses reading them
     * through the getters must allow for that.
     */
    private DollService api, fullApi;

    public DollService getApi() {
        return api;
    }

    public DollService getFullApi() {
        return fullApi;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
        if (getActivity() instanceof BaseActivity) {
            api = ((BaseActivity) getActivity()).getApi();
            fullApi = ((BaseActivity) getActivity()).getFullApi();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View v = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, v);
        bound = true;
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against unbinding when onCreateView never ran, because the unbinder is then still
        // null.
        if (bound && unbinder != null) {
            unbinder.unbind();
        }
    }
}
