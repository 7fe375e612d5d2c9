/*
 * Fills the headwear reward window and handles its three buttons: close, claim and share. On
 * creation, the user's avatar and the offered headwear and hint are loaded when they exist, and
 * the success label is hidden. A claim disables its button, sends the request and, on a positive
 * code, stores the new headwear on the shared account, posts the event and swaps the button for
 * the success label. A failed claim re-enables the button so the user can try again. Share opens
 * the share dialog and then closes this one.
 */
package com.talrera.module.rankings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialogK;
import com.talrera.net.DollService;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.databinding.DialogHeadwearBinding;

import de.greenrobot.event.EventBus;

/**
 * Headwear reward window of the week ranking, opened by RankingsFragment with the window data of
 * user/user/userReceiveAvatar (type 0). "Earn" claims it (type 1); on success the account's
 * headwear is set and EarnHeadwearSuccess is posted, which hides the ranking's earn button and
 * shows the headwear on the profile. "Share" opens HeadwearShareDialog.
 */
public class HeadwearDialog extends CompatDialogK<DialogHeadwearBinding> {

    /**
     * Set only by newInstance. It may be null; then the layout's own headwear image and hint stay,
     * and a claim falls back to nothing.
     */
    private HeadwearEntity entity;

    public static HeadwearDialog newInstance(HeadwearEntity entity) {
        HeadwearDialog dialog = new HeadwearDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.entity = entity;
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogHeadwearBinding binding = getViewBinding();
        // The avatar loads only when the account, its data and a non-empty avatar all exist;
        // otherwise the layout's placeholder stays.
        if (App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.avatar)) {
            ImageUtil.loadImg(binding.ivAvatar, App.myAccount.data.avatar);
        }
        if (entity != null) {
            ImageUtil.loadImg(binding.ivHeadwear, entity.headWearImage);
            // An empty desc keeps the hint text already in the layout.
            if (!TextUtils.isEmpty(entity.desc)) binding.tvHeadwearHint.setText(entity.desc);
        }
        // The success label starts hidden and appears only after a successful claim, in place of
        // the earn button.
        hide(binding.tvEarnSuccess);

        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvEarnHeadwear.setOnClickListener(v -> earnHeadwear());
        // The share dialog is shown on the parent fragment manager, so it is not a child of this
        // dialog and is not removed with it.
        binding.tvEarnShare.setOnClickListener(v -> {
            HeadwearShareDialog.newInstance().show(getParentFragmentManager(), "headwear_share");
            dismissAllowingStateLoss();
        });
    }

    private void earnHeadwear() {
        // Disabling first stops a second tap from sending another claim while one is pending.
        binding().tvEarnHeadwear.setEnabled(false);
        // Type 1 claims the reward. The callback is built with acceptNullData(true), and
        // onCallback handles a null t.data.
        App.retrofit.create(DollService.class)
                .reqHeadwearWindowData(App.myAccount.data.sessionId, 1)
                .enqueue(new Tcallback<BaseEntity<HeadwearEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<HeadwearEntity> t, int code) {
                        // The reply can arrive after the dialog's view is gone; with no view there
                        // is no binding to update, so the reply is dropped.
                        if (getView() == null) return;
                        // Only a positive code counts as success; zero or a negative code
                        // re-enables the button.
                        if (code > 0) {
                            // The image from the reply wins; without one, the image shown in this
                            // window is stored instead.
                            if (t.data != null && !TextUtils.isEmpty(t.data.headWearImage)) {
                                App.myAccount.data.headWearImage = t.data.headWearImage;
                            } else if (entity != null) {
                                App.myAccount.data.headWearImage = entity.headWearImage;
                            }
                            EventBus.getDefault().post(new EventTypes.EarnHeadwearSuccess());
                            hide(binding().tvEarnHeadwear);
                            show(binding().tvEarnSuccess);
                        } else {
                            binding().tvEarnHeadwear.setEnabled(true);
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Returns the current view binding for use inside the click and network callbacks.
     */
    private DialogHeadwearBinding binding() {
        return getViewBinding();
    }
}
