/*
 * Base dialog fragment that inflates the subclass layout from getLayoutId, binds it with
 * ButterKnife and unbinds it in onDestroyView. It also borrows the network service from a hosting
 * BaseActivity.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.net.DollService;

public abstract class CompatDialog extends ExposedDialogFragment {

    private Unbinder unbinder;
    private boolean shouldUnbind;

    protected abstract int getLayoutId();

    private DollService api;

    public DollService getApi() {
        return api;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
        // api stays null when the host is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            api = ((BaseActivity)getActivity()).getApi();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, v);
        // Marks that binding happened, so onDestroyView unbinds only views this fragment created.
        shouldUnbind = true;
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shouldUnbind && unbinder != null) {
            unbinder.unbind();
        }
    }
}
