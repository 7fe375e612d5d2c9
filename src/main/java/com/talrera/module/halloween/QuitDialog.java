/*
 * Confirmation dialog for leaving the game. It reuses MessageDialog with a layout and style passed
 * in the arguments, and sets the two button labels and the message in onCreate. The click listener
 * it registers dismisses the dialog and finishes the host activity.
 */
package com.talrera.module.halloween;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;
import com.talrera.module.common.MessageDialog;

public class QuitDialog extends MessageDialog {

    public static QuitDialog newInstance(long roomId, String avatar) {
        Bundle args = new Bundle();
        args.putInt("layout", R.layout.ek);
        args.putInt("style", R.style.f1);
        QuitDialog fragment = new QuitDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView message = getView().findViewById(com.vivo.push.R.id.message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setButton("取消", "退出");
        setMsg("是否确认退出游戏");
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is captured before dismiss, so finish still has it even after the
                // dialog detaches.
                Activity activity = getActivity();
                dismiss();
                activity.finish();
            }
        });
    }
}
