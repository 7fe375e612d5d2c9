/*
 * Shows the registration reward dialog: a picture and the coin amount from a RegisterPackage.
 * Tapping the picture reports an event and tells the server to close the reward. If the package
 * names both a room and a doll, the tap then opens that live room. In every case the tap dismisses
 * the dialog. The package is passed through a field rather than the arguments bundle, and
 * onViewCreated reads it without a null check, so an instance must come from newInstance.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.bean.RegisterPackage;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ComposeTextView;

import org.json.JSONObject;

public class UserRegisterGiftDialog extends ExposedDialogFragment {

    @BindView(R.id.ck)
    ImageView base;
    @BindView(R.id.aew)
    ComposeTextView tvCoin;

    private RegisterPackage registerPackage;

    /**
     * The arguments bundle stays empty. Only this instance's field carries the package.
     */
    public static UserRegisterGiftDialog newInstance(RegisterPackage registerPackage) {

        Bundle args = new Bundle();

        UserRegisterGiftDialog fragment = new UserRegisterGiftDialog();
        fragment.setArguments(args);
        fragment.registerPackage = registerPackage;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.h0);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fw, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This reports that the dialog was shown, before any tap.
        APPUtils.reportEvent("home_register");

        if (!TextUtils.isEmpty(registerPackage.coinPic)) {
            ImageUtil.loadImg(base, registerPackage.coinPic);
        }

        // The coin amount goes into the left text of the ComposeTextView as a decimal string.
        tvCoin.setLeftText(String.valueOf(registerPackage.coin));


        base.setOnClickListener(v -> {
            APPUtils.reportEvent("home_register_button");
            // The response is ignored, and the dialog does not wait for it before navigating or
            // dismissing.
            App.retrofit.create(DollService.class).closeRegisterAward().enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                @Override
                public void onCallback(BaseEntity<JSONObject> entity, int code) {
                }
            }.acceptNullData(true));

            // If either id is empty, the dialog just closes without opening a room.
            if (TextUtils.isEmpty(registerPackage.roomId) || TextUtils.isEmpty(registerPackage.dollId)) {
                LogUtil.dx("注册奖励弹出：没有对应的roomid,dollid,直接关闭，不跳转");
                dismissAllowingStateLoss();
            } else {
                WaWaListInfo info = new WaWaListInfo();
                info.setRoomId(registerPackage.roomId);
                info.setDollId(registerPackage.dollId);
                info.fromType = 1;
                WaWaLiveRoomActivity.start(getActivity(), info);
                // dismissAllowingStateLoss does not throw if the tap is handled after the activity
                // has saved its state.
                dismissAllowingStateLoss();
            }


        });
    }
}
