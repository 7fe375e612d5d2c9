/*
 * Base fragment that, for subclasses marked with MvpMarker, builds a model and a presenter in
 * onCreate and links them. The model is a Retrofit service created from the first generic type
 * argument of the subclass's direct superclass. The presenter comes from InstanceUtil with index
 * 1, and its setMV receives null, the model and this fragment. After the view is created, a
 * toolbar with id ac8, if present, becomes the host's support action bar with its title hidden. It
 * also keeps the attached activity and offers show and hide helpers for any number of views.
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

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.util.InstanceUtil;
import com.talrera.util.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class WawaRoomBaseFragment<M, P extends BasePresenter> extends Fragment {
    protected Activity hostActivity;
    protected M model;
    protected P presenter;
    public BaseActivity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.ac8);
        if (toolbar != null) {
            // The cast requires the host activity to be an AppCompatActivity; any other host
            // throws ClassCastException once the layout contains the toolbar.
            AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
            appCompatActivity.setSupportActionBar(toolbar);
            if (appCompatActivity.getSupportActionBar() != null) {
                appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMVP();
    }

    @SuppressWarnings("unchecked")
    private void initMVP() {
        if (this instanceof MvpMarker) {
            // Only a ParameterizedType when the subclass extends this class directly with concrete
            // arguments, e.g. extends WawaRoomBaseFragment<ApiService, XPresenter>; otherwise the
            // cast below throws ClassCastException.
            Type superType = getClass().getGenericSuperclass();
            model = (M) App.retrofit.create((Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0]);
            presenter = (P) InstanceUtil.getInstance(this, 1);
            // If InstanceUtil returns null, the presenter stays null and setMV is skipped.
            if (presenter != null) {
                presenter.setMV(null, model, this);
            }
        }
    }

    protected void hide(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    protected void show(View... views) {
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("--111--onDestroy--base--" + this.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
