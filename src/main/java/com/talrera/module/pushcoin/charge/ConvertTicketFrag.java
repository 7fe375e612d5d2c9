/*
 * Ticket-to-coin conversion page. onViewCreated reads the flow id and sets the ratio to 11.
 * onActivityCreated runs after that, fetches the user's ticket balance for the flow and fills in
 * how many coins it can buy. The confirm button sends the entered coin count for conversion and,
 * on success, posts MsgEvent 2030 so the enclosing dialog can close.
 */
package com.talrera.module.pushcoin.charge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.pushcoin.GameLotteryInfo;
import com.talrera.bean.pushcoin.GameResultBean;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment2;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * remarks: 票兑换
 */
public class ConvertTicketFrag extends CompatFragment2 {

    @BindView(R.id.ac1)
    TextView tvCoin;
    @BindView(R.id.ad5)
    TextView tvCurrentTips;
    @BindView(R.id.kx)
    EditText etCoin;
    @BindView(R.id.ack)
    TextView tvConvertRatio;

    private long flowId;

    /**
     * Tickets per coin; set to 11 in onViewCreated and used as the divisor for the suggested
     * amount.
     */
    private int convertRatio;

    private GameLotteryInfo lotteryInfo;

    /**
     * Stores flowId under "flow", the key that onViewCreated reads back.
     */
    public static ConvertTicketFrag newInstance(long flowId, int needTickets) {
        Bundle bundle = new Bundle();
        bundle.putLong("flow", flowId);
        ConvertTicketFrag convertTicket = new ConvertTicketFrag();
        convertTicket.setArguments(bundle);
        return convertTicket;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A zero flow id, for example from missing arguments, skips the request and leaves the
        // fields empty.
        if (flowId == 0) return;
        getApi().reqGameLottery(flowId)
                .enqueue(new Tcallback<BaseEntity<GameLotteryInfo>>(this) {
                    @Override
                    public void onCallback(BaseEntity<GameLotteryInfo> entity, int id) {
                        if (id > 0) {
                            lotteryInfo = entity.data;
                            // Integer division rounds down: 25 tickets at a ratio of 11 give 2
                            // coins, and the 3 leftover tickets are not offered.
                            long lotteryCoin = lotteryInfo.userLotteryAmount / convertRatio;
                            tvCurrentTips.setText(String.format("当前%d乐票，可兑换%d乐币", lotteryInfo.userLotteryAmount, lotteryCoin));
                            etCoin.setText(lotteryCoin + "");
                            // Moves the cursor to the end of the prefilled amount so the user can
                            // edit it directly.
                            etCoin.setSelection(etCoin.length());
                        }
                    }
                });
    }

    @OnClick(R.id.dd)
    public void onViewClicked() {
        String pushCoinCountStr = etCoin.getText()
                .toString();
        // Empty input and a count of zero are ignored without contacting the server.
        if (pushCoinCountStr.isEmpty()) return;
        int pushCoinCount = Integer.parseInt(pushCoinCountStr);
        if (pushCoinCount == 0) return;
        getBaseActivity().showLoadingProgress();
        getApi().reqConvertPushCoin(flowId, pushCoinCount)
                .enqueue(new Tcallback<BaseEntity<GameResultBean>>(this) {
                    @Override
                    public void onCallback(final BaseEntity<GameResultBean> entity, final int id) {
                        // The progress indicator is dismissed before the id check, so it closes on
                        // failure as well as on success.
                        getBaseActivity().dismissProgress();
                        if (id > 0) {
                            ToastUtil.showToast(App.mContext, "兑换成功");
                            // ChargeConvertDialog listens for code 2030 and dismisses itself.
                            EventBus.getDefault().post(MsgEvent.obtain(2030, entity.data));
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d4;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flowId = getArguments().getLong("flow");
        convertRatio = 11;
        // Setting convertRatio here, before onActivityCreated runs, keeps the division in the
        // lottery callback from using the default of 0.
        tvConvertRatio.setText(String.format("（兑换比例%d:1）", 11));
    }
}
