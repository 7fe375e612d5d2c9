/*
 * Shows the order details of an expired prize: the order number, the catch time, a computed expiry
 * time and a horizontal strip of the prize images. initData reads the UserDollsEntity from the
 * "dolls" extra and leaves at once with a toast if it is missing. Otherwise it fills the order
 * fields from the first entry, reads the order id and caller type, sets up the back button and
 * builds the list. The back button returns a result only to a caller from the notice page. A
 * separate button opens the prize record screen for the logged-in user, and the MVP view callbacks
 * have empty bodies.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpiredDollsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {
    /**
     * 来之通知页面
     */
    public static final int NOTICE_ACTIVITY = 1;
    /**
     * 来自我的礼物页面
     */
    public static final int USERDOLLS_ACTIVITY = 2;

    public static final String TYPE = "type";
    public static final String IS_FINISH = "isFinish";
    @BindView(R.id.p5)
    View bnBack;
    @BindView(R.id.a69)
    RecyclerView rvDoll;
    @BindView(R.id.ak8)
    TextView tvOrderNo;
    @BindView(R.id.aeq)
    TextView tvCatchTime;
    @BindView(R.id.ah8)
    TextView tvExpireTime;
    private RecyclerAdapter<UserDollsEntity.Dolls> dollsAdapter;

    private UserDollsEntity userDolls;
    private String orderId;
    /**
     * Decides what the back button does. It is 0 when the intent has no TYPE extra, and then, as
     * with USERDOLLS_ACTIVITY, the screen finishes without setting a result.
     */
    private int type;//1来之通知页面，2来自我的礼物页面
    /**
     * A minute-precision pattern shared by the catch-time and expiry labels.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    @Override
    protected int getContentView() {
        return R.layout.be;
    }

    private void initRecyclerView() {
        // The adapter wraps userDolls.dollList directly, so initData must set userDolls before
        // this runs.
        dollsAdapter = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.is, userDolls.dollList) {
            @Override
            protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
                helper.setImageUrl(R.id.rc, item.dollImage);
                helper.setText(R.id.agm, item.dollName);
            }
        };
        //设置rvDoll的宽高比
        ViewGroup.LayoutParams layoutParams = rvDoll.getLayoutParams();
        layoutParams.height = APPUtils.getWidth(this, 105.f / 5);

        rvDoll.setAdapter(dollsAdapter);
        rvDoll.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void fillOrderInfo() {
        //玩偶信息有多个也只取第一个
        UserDollsEntity.Dolls dolls = userDolls.dollList.get(0);
        if (dolls != null) {
            tvOrderNo.setText(dolls.orderId);
            // catchTime is in seconds, and multiplying by 1000L converts it to milliseconds in
            // long arithmetic, so large values cannot wrap as int would.
            tvCatchTime.setText(dateFormat.format(new Date(dolls.catchTime * 1000L)));
            //过期时间 = 当前时间 + 剩余时间
            long leftTimes = System.currentTimeMillis() + (dolls.leftTime * 1000L);
            tvExpireTime.setText(dateFormat.format(new Date(leftTimes)));

        }
    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    @Override
    protected void initData() {
        final Intent incomingIntent = getIntent();
        final Serializable dolls = incomingIntent.getSerializableExtra("dolls");
        if (dolls != null) {
            userDolls = (UserDollsEntity) dolls;
        } else {
            ToastUtil.showToast(this, "dolls对象为空");
            finish();
            return;
        }
        // fillOrderInfo runs before order_id and TYPE are read because it needs only userDolls.
        fillOrderInfo();
        orderId = incomingIntent.getStringExtra("order_id");
        type = incomingIntent.getIntExtra(TYPE, 0);
        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A caller from the notice page receives RESULT_OK with IS_FINISH set to false,
                // while other callers get no result.
                if(type == NOTICE_ACTIVITY){
                    final Intent intent = new Intent();
                    intent.putExtra(IS_FINISH,false);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                finish();
            }
        });

        initRecyclerView();
    }

    @OnClick(R.id.rt)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rt) {
            // Opens the record screen for the current account, so App.myAccount.data must already
            // be populated.
            DollsRecordActivity.startDollsSelectorActivity(this, App.myAccount.data.userId, 0);
        }
    }

    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> dolls) {
    }

    @Override
    public void handleSetAddress(OrderEntity data) {
    }
}
