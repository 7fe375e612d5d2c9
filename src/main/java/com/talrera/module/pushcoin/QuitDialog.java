/*
 * Confirms leaving a coin-pusher game. The dialog opens with the message formatted with zeros,
 * then fetches lottery info for the game and reformats the message with the real numbers. On
 * confirm it sends a give-up request for gameId and token without waiting for the reply, dismisses
 * itself, and finishes the host activity.
 */
package com.talrera.module.pushcoin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.pushcoin.GameLotteryInfo;
import com.talrera.bean.pushcoin.GameResultBean;
import com.talrera.fastwawa.R;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.Tcallback;

public class QuitDialog extends MessageDialog {

    private long gameId;
    private String token;

    /**
     * Only the layout goes into the arguments; gameId and token are set on plain fields of the new
     * instance.
     */
    public static QuitDialog newInstance(long gameId, String token) {
        Bundle bundle = new Bundle();
        bundle.putInt("layout", R.layout.el);
        QuitDialog fragment = new QuitDialog();
        fragment.setArguments(bundle);
        fragment.gameId = gameId;
        fragment.token = token;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView is usable here because onActivityCreated runs after the view is created.
        final TextView msgTv = getView().findViewById(R.id.message);
        getApi().reqGameLottery(gameId).enqueue(new Tcallback<BaseEntity<GameLotteryInfo>>(this) {

            @Override
            public void onCallback(BaseEntity<GameLotteryInfo> result, int code) {
                if (code > 0) {
                    GameLotteryInfo data = result.data;
                    // The string takes three values in this order, matching the zero placeholders
                    // used in onCreate.
                    msgTv.setText(getString(R.string.m7, data.convertLotteryNum,
                            data.addCoinNum, data.autoConvertedLotteryNum));
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setButton("取消", "退出");
        setMsg(getString(R.string.m7, 0, 0, 0));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply goes to an empty callback; the activity finishes right after the
                // request is enqueued, not after the response.
                getApi().reqGiveUpPushCoin(gameId, token).enqueue(new Tcallback<BaseEntity<GameResultBean>>() {
                    @Override
                    public void onCallback(BaseEntity<GameResultBean> result, int code) {

                    }
                }.acceptNullData(true).showToast(false));
                // The activity is captured before dismiss, then finished.
                Activity activity = getActivity();
                dismiss();
                activity.finish();
            }
        });
    }
}
