/*
 * Dialog for reporting a fault on a push-coin machine: the user picks one reason from
 * room.appeals, may type a note in that row's input, and submits it through reportPCMError for the
 * room's machine_id. Rows are drawn by reasonAdapter, whose click handler stores the clicked row's
 * EditText in reasonInput so the submit path can read the note. The dialog also listens to global
 * layout changes to detect the soft keyboard, slides cFrame up just enough to keep the content
 * above it, and slides it back when the keyboard closes.
 */
package com.talrera.module.pushcoin;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.pushcoin.PushCoinRoom;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.CompatDialogA;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class PcAppealDialog extends CompatDialogA implements ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.a5l)
    RecyclerView rvReason;
    @BindView(R.id.id)
    View cFrame;
    @BindView(R.id.e1)
    View bnCommit;
    @BindView(R.id.aav)
    TextView tvAppealCount;

    Unbinder unbinder;

    private PushCoinRoom room;

    private RecyclerAdapter<PushCoinRoom.AppealInfo> reasonAdapter;

    private ObjectAnimator offsetAnimator;
    /**
     * Cached screen height; 0 means not measured yet, and getScreenHeight fetches it again until
     * it is positive.
     */
    private int screenHeight;
    /**
     * How far cFrame is currently shifted up for the keyboard; 0 when it is not shifted.
     */
    private int keyboardOffset;
    private boolean keyboardVisible;

    /**
     * EditText of the most recently clicked reason row, read on submit; it is null until a row is
     * clicked, and then an empty comment is sent.
     */
    private EditText reasonInput;

    /**
     * room is kept in a field and in args, from which a dialog recreated by the system reads it
     * back in onCreate.
     */
    public static PcAppealDialog newInstance(PushCoinRoom room) {
        Bundle args = new Bundle();
        args.putSerializable("room", room);
        PcAppealDialog fragment = new PcAppealDialog();
        fragment.setArguments(args);
        fragment.room = room;
        return fragment;
    }

    private int getScreenHeight() {
        if (screenHeight > 0)
            return screenHeight;

        screenHeight = APPUtils.getHeight(getContext());
        return screenHeight;
    }

    private void startOffsetAnimation() {
        if (offsetAnimator == null)
            return;

        // Each run is a fixed 100 ms linear animation, and callers replace offsetAnimator just
        // before calling, so only the latest target is animated.
        offsetAnimator.setDuration(100).setInterpolator(new LinearInterpolator());
        offsetAnimator.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (room == null)
            room = (PushCoinRoom) getArguments().getSerializable("room");

        reasonAdapter = new RecyclerAdapter<PushCoinRoom.AppealInfo>(getContext(), R.layout.kr) {
            @Override
            protected void c(BaseViewHolder baseViewHolder, PushCoinRoom.AppealInfo appealInfo) {
                baseViewHolder.getView(R.id.q7).setSelected(appealInfo.selected);
                baseViewHolder.setText(R.id.ach, appealInfo.problemName);

                EditText reasonInput = (EditText) baseViewHolder.getView(R.id.l_);
                // Only the selected row shows its input, so after notifyDataSetChanged the note
                // field moves to the newly chosen reason.
                reasonInput.setVisibility(appealInfo.selected ? View.VISIBLE : View.GONE);
                reasonInput.setHint("请输入100字以内的说明");

                baseViewHolder.setOnItemClickListener(view -> {
                    onReasonClicked(reasonInput, appealInfo, view);
                });
            }

            private void onReasonClicked(EditText editText, PushCoinRoom.AppealInfo info, View view) {
                PcAppealDialog.this.reasonInput = editText;
                setSelectItem(info);

                // Redraws every row so the previous selection and its input are hidden.
                notifyDataSetChanged();
            }
        };

        // Clears selected flags left on the room's appeal objects from an earlier opening, so no
        // row starts highlighted.
        for (PushCoinRoom.AppealInfo info : room.appeals)
        {
            info.selected = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onGlobalLayout() {

        Rect rect = new Rect();
        //获取屏幕可显示大小
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = getScreenHeight();

        // diff is how much of the screen bottom is covered; more than a fifth of the screen height
        // is treated as the keyboard being open.
        int diff = screenHeight - rect.bottom;
        int fmTop = cFrame.getTop();

        if (Math.abs(diff) > screenHeight / 5) {
            keyboardVisible = true;
            //计算键盘高度
            int keyboardHeight = diff - fmTop;
            int croppedHeight = cFrame.getHeight() - bnCommit.getTop();
            // Worked example: screen 2000 and visible bottom 1200 give diff 800, over 400; with
            // cFrame top 300 the keyboard reaches 500, minus the 200 below bnCommit in a 900-high
            // frame, gives 300, so cFrame animates to Y 0.
            keyboardHeight = keyboardHeight - croppedHeight;

            if (keyboardHeight > 0) {
                keyboardOffset = keyboardHeight;
                offsetAnimator = ObjectAnimator.ofFloat(cFrame, View.Y, cFrame.getY(), fmTop - keyboardOffset);
                startOffsetAnimation();
            }
        }
        else if (keyboardVisible) {
            // Runs once per keyboard close; a zero offset means nothing was moved, so no animation
            // is started.
            keyboardVisible = false;

            if (keyboardOffset > 0) {
                keyboardOffset = 0;

                offsetAnimator = ObjectAnimator.ofFloat(cFrame, View.Y, cFrame.getY(), fmTop);
                startOffsetAnimation();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.et;
    }

    @OnClick({R.id.e4, R.id.e1})
    public void onViewClicked(View view) {
        // Taps within 500 ms of the previous one are ignored, on top of the debouncing listeners
        // set by the binding class.
        if (NoFastClickUtils.isFastClick(500))
            return;

        switch (view.getId())
        {
            case R.id.e4: // 提交
                // Submit needs a selected reason; without one a toast asks for the fault type and
                // nothing is sent.
                if (reasonAdapter.getSelectItem() == null) {
                    ToastUtil.showToast(getContext(), "请选择故障的类型");
                    break;
                }

                PushCoinRoom.AppealInfo appealInfo = reasonAdapter.getSelectItem();

                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity)getActivity()).showLoadingProgress();
                }
                String machineId = room.roomInfo.machine_id;
                String comment = reasonInput == null ? "" : reasonInput.getText().toString();
                getApi().reportPCMError(machineId, appealInfo.appealId, appealInfo.problemName, comment)
                        .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {
                        // The loading indicator is dismissed for any result; only a positive code
                        // shows the thank-you toast and closes the dialog, so after a failure the
                        // dialog stays open.
                        if (PcAppealDialog.this.getActivity() instanceof BaseActivity) {
                            ((BaseActivity)PcAppealDialog.this.getActivity()).dismissLoadingProgress();
                        }

                        if (code > 0) {
                            ToastUtil.showToast(App.mContext, "报修已提交，感谢反馈");
                            PcAppealDialog.this.dismissAllowingStateLoss();
                        }
                    }
                }.acceptNullData(true));
                break;
            case R.id.e1: // 取消
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers this dialog as the layout listener that drives the keyboard offset in
        // onGlobalLayout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);

        rvReason.setAdapter(reasonAdapter);
        rvReason.setNestedScrollingEnabled(false);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.addItemDecoration(new LinearDivider(0, (int) UIUtil.dip2px(getContext(), 4)));

        // Filled from room.appeals, the same objects whose selected flags onCreate cleared.
        reasonAdapter.setNewData(room.appeals);

        tvAppealCount.setText("");
    }

}
