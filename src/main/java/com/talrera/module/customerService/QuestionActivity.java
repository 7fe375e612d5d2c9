/*
 * Shows the details of one play record passed in the intent extra "doll", and lets the user open
 * the customer-service web page about that record. initData reads the serializable record and
 * fills the name, the formatted start time, the result text and the image. The feedback view's
 * click handler puts the same record back into a Bundle under the same key and hands it to
 * KefuWeb. If the extra is absent, initData stops early and the click still forwards whatever
 * playListBean holds.
 */
package com.talrera.module.customerService;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 问题详情
 **/

public class QuestionActivity extends BaseActivity {
    /**
     * Compared against the record's result string in initData; both values are strings, not ints.
     */
    public static final String GRASP = "1";
    public static final String UNGRASP = "0";
    public static final String DATE = "date";
    public static final String DOLL_NAME = "doll_name";
    public static final String STAUTS = "stauts";
    public static final String DOLL_AVATAR = "doll_avatar";
    @BindView(R.id.abx)
    TitleBar mTitleBar;
    @BindView(R.id.ij)
    ImageView mCvAvatarQ;
    @BindView(R.id.ajn)
    TextView mTvNameQ;
    @BindView(R.id.ag9)
    TextView mTvDateQ;
    @BindView(R.id.amp)
    TextView mTvStatusQ;
    @BindView(R.id.ahk)
    TextView mTvFeedback;
    private DollsRecordEntity.PlayListBean playListBean;

    @Override
    protected int getContentView() {
        return R.layout.c8;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("问题反馈");
        // The key "doll" matches the one onClick writes into the Bundle for KefuWeb.
        playListBean = (DollsRecordEntity.PlayListBean) getIntent().getSerializableExtra("doll");
        if (playListBean == null) return;
        String icon = playListBean.getIcon();
        mTvNameQ.setText(playListBean.getDollName());
        // startTime is a string of Unix seconds, multiplied by 1000 for milliseconds, e.g. "60"
        // gives 60000 ms; a non-numeric or null value makes Long.parseLong throw
        // NumberFormatException.
        Date date = new Date(Long.parseLong(playListBean.getStartTime()) * 1000);
        // Formatted with the device's default locale and time zone, giving text like "yyyy.MM.dd
        // HH:mm" filled in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String dateTime = format.format(date);
        mTvDateQ.setText(dateTime);
        // A String switch throws NullPointerException on a null result; any value other than "1"
        // or "0" leaves the status text as the layout set it.
        switch (playListBean.getResult()) {
            case GRASP:
                mTvStatusQ.setText(getResources().getString(R.string.fh));
                break;
            case UNGRASP:
                mTvStatusQ.setText(getResources().getString(R.string.tv));
                break;
        }
        // A null or empty icon falls back to a bundled drawable instead of loading a URL.
        if (!TextUtils.isEmpty(icon)) {
            ImageUtil.loadImg(mCvAvatarQ, icon);
        } else {
            ImageUtil.loadImg(mCvAvatarQ, R.drawable.a2o);
        }
    }

    @OnClick({R.id.ahk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ahk:
                // A fresh Bundle per click carries the record to the customer-service page under
                // the same "doll" key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("doll", playListBean);
                KefuWeb.newInstance(this).launchKefu(bundle);
                break;
        }
    }

}
