/*
 * A dialog fragment that shows a seven-day sign-in grid and, once a reward is granted, switches to
 * an animated reward panel. newInstance supplies the LoginSignInfo that holds the current day.
 * onViewCreated builds seven grid items that all carry that day, so each cell can compare its own
 * position against it. Tapping the current cell calls the mainSign service, updates the shared
 * account balance, posts it on EventBus and shows the reward through showSignAwardResult. If
 * setSignResultInfo is called before the view exists, the dialog opens straight on the reward
 * panel instead of the grid.
 */
package com.talrera.view.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.MainSignLocalInfo;
import com.talrera.bean.SignAwardInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.GridSpacingDecoration;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.LoginSignInfo;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LoginSignDialog extends ExposedDialogFragment {
    @BindView(R.id.pe)
    ImageView ivBg;
    @BindView(R.id.pz)
    ImageView ivClose;
    @BindView(R.id.a71)
    RecyclerView rvSign;
    @BindView(R.id.ag_)
    TextView tvDay;
    @BindView(R.id.afa)
    TextView tv_content;
    @BindView(R.id.h1)
    ConstraintLayout cl_sign_reward;
    /**
     * Prefix for every LogService entry this dialog writes.
     */
    String logTitle = "翻牌签到弹窗";

    private CardClickListener cardClickListener;

    private LoginSignInfo loginSignInfo;

    /**
     * loginSignInfo and the listener are kept as plain fields; the Bundle passed to setArguments
     * stays empty.
     */
    public static LoginSignDialog newInstance(LoginSignInfo loginSignInfo, CardClickListener cardClickListener) {
        Bundle args = new Bundle();
        LoginSignDialog fragment = new LoginSignDialog();
        fragment.loginSignInfo = loginSignInfo;
        fragment.cardClickListener = cardClickListener;
        fragment.setArguments(args);
        return fragment;
    }

    public interface CardClickListener{
        void onClick(int position);
    }

    private RecyclerAdapter<MainSignLocalInfo> signAdapter;

    /**
     * Chinese numerals used to label items 0 to 6 in the "day N" text.
     */
    private String[] dayNames={"一","二","三","四","五","六","七"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.h0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.eo, container, false);
        // Fills the @BindView fields and wires onViewClicked through the generated
        // LoginSignDialog_ViewBinding.
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.pz, R.id.amj})
    public void onViewClicked(View view) {
        // Drops a tap that follows another too closely, as judged by APPUtils.isFastClick.
        if (APPUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.pz:
                dismissAllowingStateLoss();
                LogService.writeLogx(logTitle + "：" + "点击关闭");
                break;
            case R.id.amj:
                // Requests the new-user free room; on success (code > 0) the room and doll ids
                // open the live room screen, and the dialog is dismissed whether or not the
                // request succeeded.
                App.retrofit.create(DollService.class).getNewUserFreeRoom("")
                        .enqueue(new Tcallback<BaseEntity<FreeRoomInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<FreeRoomInfo> baseEntity, int code) {
                                if (code > 0) {
                                    WaWaListInfo waWaListInfo = new WaWaListInfo();
                                    waWaListInfo.setRoomId(baseEntity.data.roomId);
                                    waWaListInfo.setDollId(baseEntity.data.dollId);
                                    WaWaLiveRoomActivity.start(LoginSignDialog.this.getContext(), waWaListInfo);
                                }
                                LoginSignDialog.this.dismissAllowingStateLoss();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        APPUtils.reportEvent("newuser_signin");
        // A day below 2 has no earlier sign-ins to report; otherwise the previous day count is
        // shown, for example signCurDay 4 puts "3" into string l8, which is rendered as HTML.
        if (loginSignInfo.signCurDay<2){
            tvDay.setVisibility(View.INVISIBLE);
        }else {
            tvDay.setVisibility(View.VISIBLE);
            tvDay.setText(Html.fromHtml(App.mContext.getString(R.string.l8, ""+(loginSignInfo.signCurDay-1))));
        }
        List<MainSignLocalInfo> datas=new ArrayList<>();
        // The grid has four spans. Items 0 to 5 take one span and item 6 takes two, so the rows
        // are items 1-4 and then 5, 6 and a double-width 7.
        final GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position<6?1:2;
            }
        });
        rvSign.setLayoutManager(gridLayoutManager);
        // Always seven items. When loginSignInfo is null, an item keeps its default day and date.
        for (int i = 0; i < 7; i++) {
            MainSignLocalInfo info=new MainSignLocalInfo();
            if(loginSignInfo!=null){
                info.day=loginSignInfo.signCurDay;
                info.date=String.format("第%s天",dayNames[i]);
            }
            datas.add(info);
        }

        // Spacing values are computed from the screen width through APPUtils.getWidth.
        GridSpacingDecoration spacingDecoration=new GridSpacingDecoration(APPUtils.getWidth(App.mContext, 1.1f),0,  APPUtils.getWidth(App.mContext, 1.8f),  APPUtils.getWidth(App.mContext, 1.8f),0);
        rvSign.addItemDecoration(spacingDecoration);

        signAdapter=new RecyclerAdapter<MainSignLocalInfo>(getContext(), R.layout.l1, datas) {

            @Override
            protected void convert(BaseViewHolder holder, MainSignLocalInfo localInfo) {
                // Converts to a 1-based day. With signCurDay 3, items 1 and 2 are past and show
                // the got mark and date, item 3 is current and shows the to-receive mark, and
                // items 4 to 7 are neither.
                int position=holder.getLayoutPosition()+1;
                boolean isPast=position<localInfo.day;
                boolean isCurrent=position==localInfo.day;
                ImageView ivType=(ImageView) holder.getView(R.id.tc);
                ImageView ivGot=(ImageView) holder.getView(R.id.r7);
                TextView tvDate=(TextView) holder.getView(R.id.ai6);
                ImageView ivToReceive=(ImageView) holder.getView(R.id.t1);
                // Selects the day's artwork by setting the drawable level to the 0-based position.
                ivType.setImageLevel(holder.getLayoutPosition());

                // Indicators are only ever made visible here; otherwise the views keep the
                // visibility set in the item layout.
                if(isPast){
                    ivGot.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);
                }else if(isCurrent){
                    ivToReceive.setVisibility(View.VISIBLE);
                }
                // A past cell ignores taps, the current cell signs in on the server, and a future
                // cell shows a message dialog asking the user to claim rewards in order.
                holder.setOnItemClickListener(v -> {

                    if (isPast){
                        return;
                    }

                    if (isCurrent) {
                        // acceptNullData(true) lets the callback run even when the response has no
                        // data, which is why baseEntity and its data are null-checked below.
                        App.retrofit.create(DollService.class).mainSign(MyConstants.IMEI).enqueue(new Tcallback<BaseEntity<SignAwardInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<SignAwardInfo> baseEntity, int code) {
                                if (code > 0 && baseEntity != null && baseEntity.data != null) {
                                    // The balance is stored as a string on the shared
                                    // App.myAccount, which is then posted on EventBus so that
                                    // subscribers can refresh.
                                    App.myAccount.data.amount = baseEntity.data.amount + "";
                                    // Opens the reward panel only for a non-empty award list,
                                    // which showSignAwardResult requires.
                                    if (!baseEntity.data.signAwardVos.isEmpty()) {
                                        showSignAwardResult(baseEntity.data);
                                    }
                                    EventBus.getDefault().post(App.myAccount);
                                }
                            }

                        }.acceptNullData(true));
                        LogService.writeLogx(logTitle + "：" + "开始签到");
                    }else {
                        MessageDialog.newInstance().setMsg("请按序获得奖励哦\n连续签到七天可开最终奖励").singleButton()
                                .setButton("","好的").showAllowingLoss(getChildFragmentManager(), null);
                    }
                });

            }

            @Override
            public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

                // viewType is itself a layout resource id (see getItemViewType), so it is inflated
                // directly.
                return new BaseViewHolder(mContext, mLayoutInflater.inflate(viewType, parent, false));
            }

            @Override
            public int getItemViewType(int position) {
                // The seventh item, at index 6, uses layout l2 to match its double span; all other
                // items use l1.
                return position==6?R.layout.l2:R.layout.l1;
            }


        };
        // A result set through setSignResultInfo beforehand skips attaching the grid adapter and
        // shows the reward panel at once.
        if (signAwardInfo == null) {
            rvSign.setAdapter(signAdapter);
        } else {
            showSignAwardResult(signAwardInfo);
        }
        LogService.writeLogx("弹出"+logTitle);

    }

    private SignAwardInfo signAwardInfo;

    /**
     * Returns this for chaining. It must be called before onViewCreated to change what the dialog
     * opens on.
     */
    public LoginSignDialog setSignResultInfo(SignAwardInfo signAwardInfo) {
        this.signAwardInfo = signAwardInfo;
        return this;
    }


    /**
     * Requires a non-empty signAwardVos, because element 0 is read before the loop. The award
     * texts are joined with "+", so two awards "A" and "B" produce "A+B".
     */
    public void showSignAwardResult(SignAwardInfo signAwardInfo) {
        APPUtils.reportEvent("newuser_signin_receive");
        this.signAwardInfo = signAwardInfo;
        SignAwardInfo.SignAwardVosDTO singleItemNeedsShow = signAwardInfo.signAwardVos.get(0);
        String awardText = "";
        if (signAwardInfo.signAwardVos != null && signAwardInfo.signAwardVos.size() > 0) {
            for (int i = 0; i < signAwardInfo.signAwardVos.size(); i++) {
                if (i == 0)
                    awardText = signAwardInfo.signAwardVos.get(0).awardContext;
                else
                    awardText = awardText + "+" + signAwardInfo.signAwardVos.get(i).awardContext;
            }
        }
        tv_content.setText(awardText);
        // The background, grid and close button are hidden so that only the reward panel remains.
        ivBg.setVisibility(View.INVISIBLE);
        rvSign.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        cl_sign_reward.setVisibility(View.VISIBLE);
        // Fade from 0 to 1 while both axes scale 0 to 1.15 and back to 1, all together over 350 ms
        // at a linear rate, giving a slight overshoot before settling.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(cl_sign_reward, "alpha", 0f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(cl_sign_reward, "scaleX", 0f, 1.15f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(cl_sign_reward, "scaleY", 0f, 1.15f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(350);
        set.setInterpolator(new LinearInterpolator());
        set.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator);
        set.start();
    }


}
