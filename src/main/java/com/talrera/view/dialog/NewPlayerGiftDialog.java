/*
 * Dialog that claims the newcomer reward for the signed-in account as soon as its view is created,
 * then shows the reward image. requestData's reply either stores reward and loads its image, or
 * closes the dialog. Tapping the image dismisses the dialog, and first opens the reward's url
 * through APPUtils.dealUrl unless that url contains jump_dollpage. The close icon only dismisses.
 */
package com.talrera.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.NewComerRewardBean;
import com.talrera.bean.ReceiveNewComerRewardBean;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

public class NewPlayerGiftDialog extends ExposedDialogFragment {

    public static NewPlayerGiftDialog newInstance() {
        Bundle args = new Bundle();
        NewPlayerGiftDialog fragment = new NewPlayerGiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until the claim succeeds; a tap on the image before then just dismisses.
     */
    ReceiveNewComerRewardBean reward;

    @BindView(R.id.q_)
    ImageView iv_close;
    @BindView(R.id.r6)
    ImageView iv_get_img;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fe);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.en, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestData();
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        iv_get_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A url containing "jump_dollpage" is not opened here; the dialog only closes.
                if (reward != null && !reward.url.contains("jump_dollpage")) {
                    APPUtils.dealUrl(getActivity(), reward.url);
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    //领取当前用户的新人礼活动
    private void requestData() {
        // Claims the reward with the account sid as soon as the dialog is shown.
        App.retrofit.create(DollService.class).getReceiveNewComerReward(App.myAccount.data.sid).enqueue(new Tcallback<BaseEntity<ReceiveNewComerRewardBean>>() {
            @Override
            public void onCallback(BaseEntity<ReceiveNewComerRewardBean> item, int code) {
                // A positive code with no item closes the dialog, and so does any non-positive
                // code. Only a positive code with an item keeps it open.
                if (code > 0) {
                    if (item == null) {
                        dismissAllowingStateLoss();
                        return;
                    }
                    reward = item.data;
                    ImageUtil.loadImg(iv_get_img, item.data.rewardImage);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });

    }

    static class RewardImageCallback extends Tcallback<BaseEntity<NewComerRewardBean>> {
        NewPlayerGiftDialog dialog;

        @Override
        public void onCallback(BaseEntity<NewComerRewardBean> item, int code) {
            if (code > 0) {
                ImageUtil.loadImg(dialog.iv_get_img, item.data.rewardImage);
            } else {
                dialog.dismiss();
            }
        }
    }
}
