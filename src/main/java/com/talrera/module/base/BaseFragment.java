/*
 * Base fragment that inflates and binds a subclass layout, optionally wires a model and presenter,
 * and calls initData once the activity exists. Android drives the order: onAttach keeps the
 * activity, onCreate initializes MyContext, onCreateView builds the view and the MVP pair,
 * onViewCreated installs a toolbar if the layout has one, and onActivityCreated calls initData. By
 * then, subclasses can use the bound views, the model and the presenter.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<M, P extends BasePresenter> extends Fragment {

    public View myView;

    protected Activity fragmentActivity;

    protected P mPresenter;
    protected M mModel;

    public BaseFragment() {
    }

    /**
     * MVP wiring is opt-in: only fragments that also implement MvpMarker get a model and
     * presenter, and all others keep both null.
     */
    private void initMVP() {
        //检测是否注入MVP
        if (!(this instanceof MvpMarker)) {
            return;
        }
        // The model is a Retrofit service built from the first type argument, M, read from the
        // direct superclass. A subclass must extend BaseFragment directly with concrete type
        // arguments, or the ParameterizedType cast fails.
        mModel = (M) App.retrofit.create((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        mPresenter = (P) InstanceUtil.getInstance(this, 1);

        // The presenter receives the host activity as its context, plus the model, and this
        // fragment as its view.
        if (mPresenter != null)
            mPresenter.setMV(getActivity(), mModel, this);
    }

    public Activity getFragmentActivity() {
        return fragmentActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // A subclass may return a ready view from getRoot; then no layout is inflated and
        // ButterKnife binding is skipped.
        if (getRoot() == null) {
            view = inflater.inflate(setContentView(), container, false);
            ButterKnife.bind(this, view);
        } else {
            view = getRoot();
        }

        initMVP();

        myView = view;
        return view;
    }

    public View getMyView() {
        return myView;
    }

    protected View getRoot() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A toolbar in the layout becomes the activity's action bar with its title hidden. The
        // host must be an AppCompatActivity for this cast.
        Toolbar toolbar = view.findViewById(R.id.ac8);
        if (toolbar != null) {
            AppCompatActivity comp = (AppCompatActivity) getActivity();
            comp.setSupportActionBar(toolbar);
            if (comp.getSupportActionBar() != null) comp.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyContext.init(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract void initData();

    protected abstract int setContentView();

    protected void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike hide, which uses GONE.
     */
    protected void invisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    protected void show(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.fragmentActivity = activity;
    }
}
