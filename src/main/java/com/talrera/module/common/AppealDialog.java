/*
 * Shows an in-game appeal dialog where the player picks one reason from a list supplied through
 * setData and may add free text, then submits it with the flow id through DollService. Tapping a
 * reason row marks it as the adapter's selection and enables the commit button. A global layout
 * listener on the root view watches the window's visible frame and slides the content frame up
 * while the soft keyboard covers the commit button. A successful submit records the flow in the
 * shared game state and sets appealed, so the dismiss listener logs a plain close only when no
 * appeal went through.
 */
package com.talrera.module.common;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.others.NewAppealInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

/**
 * 申诉弹窗
 */
public class AppealDialog extends ExposedDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    @BindView(R.id.l7)
    EditText etReason;
    @BindView(R.id.a6s)
    RecyclerView rvReason;
    @BindView(R.id.d5)
    View bnCommit;
    @BindView(R.id.hw)
    View cFrame;
    Unbinder unbinder;

    private RecyclerAdapter<NewAppealInfo.AppealCatalog> adapter;
    private String flow = "", room = "";

    /**
     * keyboardVisible remembers the last detected keyboard state, so the frame is slid back down
     * only once per hide; keyboardOffset holds how far the frame was lifted, and 0 means it was
     * not moved.
     */
    private boolean keyboardVisible;
    private int screenHeight, keyboardOffset;
    private ObjectAnimator animator;

    /**
     * Reads the screen height once and caches it; 0 means it has not been measured yet.
     */
    private int getScreenHeight() {
        return screenHeight > 0 ? screenHeight : (screenHeight = APPUtils.getHeight(getActivity()));
    }

    /**
     * Runs whatever animator onGlobalLayout last built, as a linear 100 ms slide.
     */
    private void startAnimator() {
        if (animator != null) {
            animator.setDuration(100L).setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    /**
     * flow and room go into the fragment arguments, so onCreate reads them back even when the
     * framework recreates the dialog.
     */
    public static AppealDialog newInstance(String flow, String room) {
        Bundle bundle = new Bundle();
        bundle.putString("flow", flow);
        bundle.putString("room", room);
        AppealDialog dialog = new AppealDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hg);
        LogService.writeLog(App.mContext, "弹出游戏中申诉弹窗");
        flow = getArguments().getString("flow");
        room = getArguments().getString("room");

        adapter = new RecyclerAdapter<NewAppealInfo.AppealCatalog>(getContext(), R.layout.k2) {
            // Makes the tapped reason the adapter's only selection and redraws every row so the
            // old highlight clears. A reason must be chosen before the commit button is enabled.
            private void onItemSelected(NewAppealInfo.AppealCatalog appealCatalog, View view) {
                adapter.setSelectItem(appealCatalog);
                adapter.notifyDataSetChanged();
                bnCommit.setEnabled(true);
            }

            @Override
            protected void convert(BaseViewHolder holder, NewAppealInfo.AppealCatalog data) {
                holder.getView(R.id.px).setSelected(data.isSelected());
                holder.setText(R.id.afa, data.reasonName);
                holder.setOnItemClickListener(v -> onItemSelected(data, v));
            }
        };
        setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // appealed is set only by a successful submit, so this log marks a dismissal
                // without an appeal.
                if (!appealed) {
                    LogService.writeLog(App.mContext, "游戏中申诉弹窗：点击关闭");
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dd, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Back presses and outside touches cannot close the dialog; it ends only through the
        // submit callback or other explicit dismissal.
        this.setCancelable(false);
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Removed before unbinding, so a late layout pass cannot touch cFrame or bnCommit after
        // they are unbound.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getScreenHeight();
        // Whatever the visible frame lacks from the full screen height is treated as keyboard
        // height. The keyboard counts as shown only when that exceeds a fifth of the screen.
        // Example: screen 2000, r.bottom 1200 gives 800, above 400, so it is visible.
        int keyboardHeight = screenHeight - r.bottom;
        int top = cFrame.getTop();
        boolean newVisibility = Math.abs(keyboardHeight) > screenHeight / 5;

        if (newVisibility) {
            keyboardVisible = true;

            // distance to lift the frame so the commit button stays above the keyboard
            int keyboardOffset = keyboardHeight - top - (cFrame.getHeight() - bnCommit.getTop());

            if (keyboardOffset > 0) {
                this.keyboardOffset = keyboardOffset;

                animator = ObjectAnimator.ofFloat(cFrame, View.Y, cFrame.getY(), top - this.keyboardOffset);
                startAnimator();
            }

        } else if (keyboardVisible) {
            keyboardVisible = false;
            // The frame is animated back only if an earlier pass actually lifted it.
            if (this.keyboardOffset > 0) {
                this.keyboardOffset = 0;
                animator = ObjectAnimator.ofFloat(cFrame, View.Y, cFrame.getY(), top);
                startAnimator();
            }
        }
    }

    /**
     * The list is kept in a field and shown in onViewCreated, so it must be set before the view is
     * created. It returns this for chaining after newInstance.
     */
    public AppealDialog setData(List<NewAppealInfo.AppealCatalog> reasons) {
        this.reasons = reasons;
        return this;
    }

    private List<NewAppealInfo.AppealCatalog> reasons = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvReason.setAdapter(adapter);
        rvReason.setNestedScrollingEnabled(false);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.addItemDecoration(new LinearDivider(0, UIUtil.dip2px(getContext(), 15)));
        // Loads the reasons passed to setData into the adapter; an empty list shows no rows and
        // leaves commit disabled.
        adapter.setRefresh(true);
        adapter.onLoadSuccess(reasons, false);
    }

    boolean appealed = false;

    @OnClick(R.id.d5)
    public void onViewClicked() {

        Tcallback<BaseEntity<JSONObject>> callBack = new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> response, int code) {
                // On a positive code the flow is stored as appealed and the server message is
                // shown. The dialog is dismissed whatever the outcome.
                if (code > 0) {
                    MyContext.gameState.appealedFlow = flow;
                    ToastUtil.show(response.msg);
                    appealed = true;
                }
                dismissAllowingStateLoss();
            }
        };

        if (adapter.getSelectItem() == null) {
            ToastUtil.showToast(getContext(), "请选择申诉理由");
        } else {
            NewAppealInfo.AppealCatalog selectItem = adapter.getSelectItem();
            LogService.writeLog(App.mContext, "游戏中申诉弹窗：点击提交申诉");
            // Sends the flow, the typed text (which may be empty) and the chosen reason id; the
            // fourth argument is null.
            App.retrofit.create(DollService.class).submitAppeal(flow, etReason.getText().toString(),
                    selectItem.reasonId, null).enqueue(callBack.acceptNullData(true));
        }
    }
}
