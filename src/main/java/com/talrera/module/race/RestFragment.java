/*
 * The fragment form of the rest screen. newInstance copies the room's start and end hours into the
 * arguments under "a" and "b", and onViewCreated reads them back and shows them as two-digit
 * HH:00:00 times. It uses the same layout as RestActivity.
 */
package com.talrera.module.race;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talrera.bean.FishRoom;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment2;

import java.text.DecimalFormat;

public class RestFragment extends CompatFragment2 {
    @BindView(R.id.ai1)
    TextView tvRaceDuration;

    public static RestFragment newInstance(FishRoom room) {

        Bundle args = new Bundle();
        args.putInt("a", room.getStartHour());
        args.putInt("b", room.getEndHour());

        RestFragment fragment = new RestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null and hold both keys, which newInstance guarantees. A
        // missing key would read as 0.
        int startHour = getArguments().getInt("a");
        int endHour = getArguments().getInt("b");
        DecimalFormat df = new DecimalFormat("00");
        tvRaceDuration.setText(String.format("开场时间 %s:00:00\n休息时间 %s:00:00",
                df.format(startHour),
                df.format(endHour)
        ));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gp;
    }
}
