/*
 * Base fragment that inflates and binds the subclass layout, unbinds it when the view is
 * destroyed, and exposes two network services taken from a hosting BaseActivity.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.module.app.MsgEvent;
import com.talrera.net.DollService;

public abstract class CompatFragment2 extends Fragment {

    private Unbinder unbinder;

    private boolean shouldUnbind;

    private DollService api;

    private DollService fullApi;

    protected abstract int getLayoutId();

    /**
     * Casts the host, so callers must be hosted by a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
        // Both services stay null unless the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            api = ((BaseActivity) getActivity()).getApi();
            fullApi = ((BaseActivity) getActivity()).getFullApi();
        }
    }

    public DollService getApi() {
        return api;
    }

    public DollService getFullApi() {
        return fullApi;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, v);
        // Set only after binding, so onDestroyView unbinds only when this fragment created a view.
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

    /**
     * Empty default handler for MsgEvent; subclasses override it to react to events.
     */
    public void onEventMainThread(MsgEvent event) {
    }
}
