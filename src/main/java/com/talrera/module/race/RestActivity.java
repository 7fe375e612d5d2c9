/*
 * A full-screen page that shows a race room's opening hour and rest hour, each formatted as a
 * two-digit HH:00:00 time. start passes the FishRoom in the launch intent and initData reads it
 * from there. The room is also written to the saved state, and onRestoreInstanceState reads it
 * back when the activity is re-created.
 */
package com.talrera.module.race;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.bean.FishRoom;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

import java.text.DecimalFormat;

public class RestActivity extends BaseActivity {
    @BindView(R.id.ai1)
    TextView tvRaceDuration;

    FishRoom room;

    public static void start(Context context, FishRoom room) {
        Intent intent = new Intent(context, RestActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("FishRoom", room);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.gp;
    }

    @Override
    protected void initData() {
        // Expects a serializable FishRoom under the "FishRoom" extra, as start provides, because
        // the next lines read it without a null check.
        room = (FishRoom) getIntent().getSerializableExtra("FishRoom");
        int startHour = room.getStartHour();
        int endHour = room.getEndHour(); //结束时间
        // For example, an end hour of -2 becomes 22.
        if (endHour < 0) endHour += 24; //如果小于零,则为第二天的时间
        // The "00" pattern pads single digits, so 9 prints as "09" and the text reads like
        // "09:00:00".
        DecimalFormat df = new DecimalFormat("00");
        tvRaceDuration.setText(String.format("开场时间 %s:00:00\n休息时间 %s:00:00",
                df.format(startHour),
                df.format(endHour)
        ));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("FishRoom", room);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A failed cast is caught and printed, which leaves room as initData set it.
        try{
            room = (FishRoom) savedInstanceState.getSerializable("FishRoom");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
