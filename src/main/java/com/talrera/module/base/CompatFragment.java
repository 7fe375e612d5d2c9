/*
 * Gives fragments helpers for showing and hiding views, plus lazily cached DollService instances.
 * onCreate initialises MyContext with the fragment's context. getApi and getFullApi then reuse the
 * host's services when the host is a BaseActivity. Otherwise they create their own from
 * App.retrofit and AppConfig.fullRetrofit. Each service is resolved once per fragment and cached.
 * So a call made before attach, while getActivity() is null, caches a freshly created service for
 * good.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.net.DollService;

/**
 * Fragment base: sets up the global context and hands out the API of the host BaseActivity (or its
 * own when the host is another activity).
 */
public class CompatFragment extends Fragment {

    private DollService api;
    private DollService fullApi;
    /** The host activity, kept from onAttach. */
    protected Activity fragmentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach, so the host activity is already available.
        fragmentActivity = getActivity();
    }

    /**
     * Every view passed must be non-null; with no arguments nothing happens.
     */
    protected void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    protected void show(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
    }

    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public DollService getApi() {
        if (api == null) {
            api = getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getApi()
                    : App.retrofit.create(DollService.class);
        }
        return api;
    }

    public DollService getFullApi() {
        if (fullApi == null) {
            fullApi = getActivity() instanceof BaseActivity ? ((BaseActivity) getActivity()).getFullApi()
                    : AppConfig.fullRetrofit.create(DollService.class);
        }
        return fullApi;
    }

    /**
     * Hook for subclasses that subscribe to EventBus.
     */
    public void onEventMainThread(MsgEvent event) {
    }
}
