/*
 * Sound settings dialog with three switches for background music, video sound and button sound.
 * The switches are seeded from the view model's room config when the view is created. Each toggle
 * writes straight into the matching view-model value, and the config is saved through the view
 * model whenever the dialog stops.
 */
package com.talrera.module.pushcoin;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatDialogA;

/**
 * remarks: 声音设置
 */
public class SoundDialog extends CompatDialogA {

    @BindView(R.id.a8x)
    SwitchCompat swBgm;
    @BindView(R.id.a8z)
    SwitchCompat swVideoSound;
    @BindView(R.id.a8y)
    SwitchCompat swBtnSound;

    /**
     * Assigned directly by newInstance rather than carried in the arguments Bundle.
     */
    private PushCoinVM viewModel;

    public static SoundDialog newInstance(PushCoinVM viewModel) {
        Bundle args = new Bundle();
        SoundDialog fragment = new SoundDialog();
        fragment.setArguments(args);
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving on stop persists whatever the switches changed while the dialog was showing.
        viewModel.saveRoomConfig();
    }

    @OnCheckedChanged({R.id.a8x, R.id.a8y, R.id.a8z})
    public void onViewChecked(CompoundButton view, boolean isChecked) {
        // a8y is button sound and a8z is video sound, so the case order here differs from the
        // order in the annotation.
        switch (view.getId()) {
            case R.id.a8x:
                viewModel.bmgEnabled.setValue(isChecked);
                break;
            case R.id.a8z:
                viewModel.videoSoundEnabled.setValue(isChecked);
                break;
            case R.id.a8y:
                viewModel.buttonSoundEnabled.setValue(isChecked);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Seeds each switch from the saved config so the dialog opens showing the current
        // settings.
        swBgm.setChecked(viewModel.getRoomConfig().bmg);
        swBtnSound.setChecked(viewModel.getRoomConfig().buttonSound);
        swVideoSound.setChecked(viewModel.getRoomConfig().videoSound);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ev;
    }
}
