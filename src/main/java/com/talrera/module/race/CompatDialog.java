/*
 * Base for dialog fragments that inflate a layout chosen by subclasses and bind its annotated
 * views. onCreate initialises MyContext and takes the two DollService instances from the host when
 * it is a BaseActivity. onCreateView inflates getLayoutId and binds, and onDestroyView unbinds. As
 * a result, a subclass's onViewCreated can rely on its bound fields.
 */
package com.talrera.module.race;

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

    /**
     * Replaced on every onCreateView, so each view lifecycle releases its own bindings.
     */
    private Unbinder unbinder;
    private DollService api;
    private DollService fullApi;
    private boolean bound;

    /**
     * Null unless the host activity was a BaseActivity when onCreate ran.
     */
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
        // Passing container still gives the layout root its parent's layout parameters.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        bound = true;
        return view;
    }

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unbinding when onCreateView never ran, since no binding exists then.
        if (bound && unbinder != null) {
            unbinder.unbind();
        }
    }
}
