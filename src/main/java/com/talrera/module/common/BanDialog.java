package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialogK;
import com.talrera.voicebroadcast.databinding.DialogBanBinding;

/**
 * Ban notice shown when a login answers code 1400 (account banned) or 1401 (device banned). The
 * callers store that answer in App.myAccount first, so its msg is the reason shown here.
 */
public class BanDialog extends CompatDialogK<DialogBanBinding> {

    public static BanDialog newInstance() {
        BanDialog dialog = new BanDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogBanBinding binding = getViewBinding();
        Account account = App.myAccount;
        if (account != null && !TextUtils.isEmpty(account.msg)) {
            binding.message.setText(account.msg);
        }
        binding.positive.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
