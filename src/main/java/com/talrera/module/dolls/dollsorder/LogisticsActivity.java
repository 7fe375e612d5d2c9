/*
 * Shows the shipping status of one prize order: the courier name and tracking number, a courier
 * logo, and a timeline of tracking events fetched from a logistics service. initData reads the
 * order from the "doll" extra, fills the header, picks the logo, shows a progress indicator and
 * enqueues the tracking query. logisticsCallback then either feeds the events to expressAdapter or
 * hides the list, and it dismisses the indicator on both failure and response. The adapter styles
 * each row by its position, so the first event is highlighted and connector views frame the
 * timeline. A copy button puts the shown number on the clipboard.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MvpMarker;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.net.DollService;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 物流信息
 */
public class LogisticsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements MvpMarker {

    @BindView(R.id.afg)
    TextView tvCopy;
    @BindView(R.id.ahb)
    TextView tvExpress;
    @BindView(R.id.ahg)
    TextView tvExpressNo;
    @BindView(R.id.qt)
    ImageView ivExpress;
    @BindView(R.id.a6a)
    RecyclerView rvExpress;

    private RecyclerAdapter<Logistic.Bean> expressAdapter;
    /**
     * Reads expressAdapter, which initData assigns only after enqueueing the call, so the adapter
     * must exist before any response is handled.
     */
    private Callback<BaseEntity<Logistic>> logisticsCallback = new Callback<BaseEntity<Logistic>>() {
        @Override
        public void onFailure(Call<BaseEntity<Logistic>> call, Throwable t) {
            dismissLoadingProgress();
        }

        @Override
        public void onResponse(Call<BaseEntity<Logistic>> call, Response<BaseEntity<Logistic>> response) {
            // A missing body, missing data, or a null or empty event list all hide the list
            // instead of leaving an empty area on screen.
            if (response.body() == null || response.body().data == null
                    || response.body().data.getList() == null || response.body().data.getList().isEmpty()) {
                hideView(rvExpress);
            } else {
                expressAdapter.onLoadSuccess(response.body().data.getList(), false);
            }
            dismissLoadingProgress();
        }
    };

    @OnClick({R.id.afg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.afg:
                // Copies whatever the number label shows, which is the submit id when the order
                // has no tracking id.
                if (!TextUtils.isEmpty(tvExpressNo.getText())) {
                    FormatUtils.copyText(this, tvExpressNo.getText().toString());
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.bj;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        final UserDollsEntity.Dolls doll = (UserDollsEntity.Dolls) intent.getSerializableExtra("doll");
        if (doll == null) {
            ToastUtil.showToast(this, R.string.ea);
            finish();
            return;
        }
        // Without a tracking id, the header labels the row as the order number and shows the
        // submit id instead.
        if (!TextUtils.isEmpty(doll.sendId)) {
            tvExpress.setText(doll.sendName);
            tvExpressNo.setText(doll.sendId);
        } else {
            tvExpress.setText("订单编号");
            tvExpressNo.setText(doll.submitId);
        }
        // The logo is looked up by resource name, so sendCode "ABC" becomes the drawable
        // "exp_abc". getIdentifier returns 0 when no such drawable exists, and an empty code also
        // yields 0, so both cases fall back to the launcher icon.
        int expImage = TextUtils.isEmpty(doll.sendCode) ? 0
                : getResources().getIdentifier("exp_" + doll.sendCode.toLowerCase(), "drawable", getPackageName());
        if (expImage == 0) {
            expImage = R.drawable.app_launcher;
        }
        ivExpress.setImageResource(expImage);
        showLoadingProgress();
        DollService service = App.expressRetrofit.create(DollService.class);
        Call<BaseEntity<Logistic>> queryLogistics = service.queryLogistics("lm", doll.submitId, "", doll.sendId);
        queryLogistics.enqueue(logisticsCallback);

        expressAdapter = new RecyclerAdapter<Logistic.Bean>(this, R.layout.k6) {
            @Override
            protected void convert(BaseViewHolder holder, Logistic.Bean bean) {
                // Each row's layout depends on its position and the item count. With 3 events, row
                // 0 is activated and shows R.id.tw and R.id.jp, row 1 shows R.id.jp, and row 2
                // shows R.id.qs but not R.id.jp, while R.id.vg shows on all three. With a single
                // event only R.id.tw is visible.
                final int pos = holder.getAdapterPosition();
                int itemCount = getItemCount();
                TextView tv = holder.getView(R.id.ahb);
                tv.setText(bean.getAcceptStation() + "\n" + bean.getAcceptTime());
                tv.setActivated(pos == 0);
                holder.setVisible(R.id.tw, pos == 0);
                holder.setVisible(R.id.qs, pos + 1 == itemCount && itemCount > 1);
                holder.setVisible(R.id.vg, itemCount > 1);
                holder.setVisible(R.id.jp, pos + 1 != itemCount);
            }
        };
        rvExpress.setAdapter(expressAdapter);
        rvExpress.setLayoutManager(new LinearLayoutManager(this));
    }

}
