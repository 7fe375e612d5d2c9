/*
 * Shows three switches for sound settings and pushes each toggle into the view model's live
 * values. The dialog must be built through newInstance so it has a view model. onViewCreated
 * copies the current room config into the switches, onViewChecked writes each change to the
 * matching live value, and onStop asks the view model to save the config.
 */
package com.talrera.module.halloween;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatDialogF;

public class SoundDialog extends CompatDialogF {

    /**
     * Set only by newInstance and not kept in the arguments bundle, so an instance built any other
     * way has it null.
     */
    private HalloweenVM viewModel;
    @BindView(R.id.a8x)
    SwitchCompat swBgm;
    @BindView(R.id.a8y)
    SwitchCompat swBtnSound;
    @BindView(R.id.a8z)
    SwitchCompat swVideoSound;

    public static SoundDialog newInstance(HalloweenVM vm) {

        Bundle args = new Bundle();

        SoundDialog fragment = new SoundDialog();
        fragment.setArguments(args);

        fragment.viewModel = vm;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fj;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a view model there is nothing to show or save, so the dialog closes at once.
        if (viewModel == null) {
            dismiss();
            return;
        }

        swBgm.setChecked(viewModel.getRoomConfig().bmg);
        swBtnSound.setChecked(viewModel.getRoomConfig().buttonSound);
        swVideoSound.setChecked(viewModel.getRoomConfig().videoSound);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (viewModel == null) {
            return;
        }
        // Runs on every stop, so toggles made while the dialog was open reach saveConfig whenever
        // it leaves the foreground.
        viewModel.saveConfig();
    }


    @OnCheckedChanged({R.id.a8x, R.id.a8z, R.id.a8y})
    public void onViewChecked(CompoundButton buttonView, boolean isChecked) {

        if (viewModel == null) {
            return;
        }

        // Each id maps to one live value: a8x to bmgLive, a8y to buttonSoundLive and a8z to
        // videoSoundLive. Any other id is ignored.
        switch (buttonView.getId()) {
            case R.id.a8x:
                viewModel.bmgLive.setValue(isChecked);
                break;
            case R.id.a8y:
                viewModel.buttonSoundLive.setValue(isChecked);
                break;
            case R.id.a8z:
                viewModel.videoSoundLive.setValue(isChecked);
                break;
        }
    }
}
