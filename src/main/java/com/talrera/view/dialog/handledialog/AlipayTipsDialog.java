package com.talrera.view.dialog.handledialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrera.module.base.CompatDialogK;
import com.talrera.voicebroadcast.databinding.DialogAlipayTipsBinding;

/**
 * Tip opened from PayCoinDialog's Alipay / UnionPay discount badges: shows the activity text the
 * server sent for that channel; the close button dismisses it.
 */
public class AlipayTipsDialog extends CompatDialogK<DialogAlipayTipsBinding> {

    private String content;

    public static AlipayTipsDialog newInstance(String content) {
        Bundle args = new Bundle();
        AlipayTipsDialog fragment = new AlipayTipsDialog();
        fragment.setArguments(args);
        fragment.content = content;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogAlipayTipsBinding binding = getViewBinding();
        binding.tvContent.setText(content);
        binding.close.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
