/*
 * Screen that lists recharge packages in a two-column grid and lets the user share a request over
 * WeChat. initData wires the grid to purchaseList, which the adapter holds as its data, then
 * fetches packages asynchronously. showPurchaseData fills that same list, marks the first entry
 * selected and refreshes the grid. Both share buttons build share parameters with a 99 by 99
 * launcher thumbnail and hand them to ShareManager.
 */
package com.talrera.module.substitute;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.common.share.core.ShareManager;
import com.talrera.common.share.core.ShareParams;
import com.talrera.common.share.core.WechatShare;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我给你充值
 */
public class SubstituteActivity extends BaseActivity<ISubstituteMVP.Model, SubstitutePresenter> implements ISubstituteMVP.View,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.a4o)
    RecyclerView mRv;
    @BindView(R.id.pf)
    ImageView ivBack;
    @BindView(R.id.abz)
    TextView tvCircle;
    @BindView(R.id.aer)
    TextView tvFriends;

    private SubstituteAdapter adapter;
    private List<PurchaseEntity> purchaseList;

    public static void start(Context context) {
        Intent intent = new Intent(context, SubstituteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.c_;
    }

    @Override
    protected void initData() {
        purchaseList = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRv.setLayoutManager(manager);
        // The adapter receives purchaseList itself, so items added to it later show up once the
        // adapter is notified.
        adapter = new SubstituteAdapter(R.layout.jm, purchaseList);
        mRv.setAdapter(adapter);
        loadPurchaseData();
        adapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.pf, R.id.t7, R.id.abz, R.id.aer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pf:
                finish();
                break;
            case R.id.t7:
                SubstituteRecordActivity.start(this);
                break;
            case R.id.abz:
                // Only the aer button passes true, which sets flag 0; the abz button leaves the
                // default flag of ShareParams.
                shareBitmap(false);
                break;
            case R.id.aer:
                shareBitmap(true);
                break;
            default:
                break;
        }
    }

    private void loadPurchaseData() {
        showLoadingProgress();
        App.economicRetrofit.create(IBuyCoinMVP.Model.class)
                .requestPurchaseItem(App.myAccount.data.sid, App.platForm, AppConfig.appname, true)
                .enqueue(new Callback<BaseEntity<List<PurchaseEntity>>>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseEntity<List<PurchaseEntity>>> call, @NonNull Response<BaseEntity<List<PurchaseEntity>>> response) {
                        // The spinner is dismissed on both the response and the failure path.
                        dismissLoadingProgress();
                        // When the body or its data is missing, this shows the server message if a
                        // body exists, otherwise the HTTP status message, and then stops.
                        if (response == null || response.body() == null || response.body().data == null || response.body().data.size() < 0) {
                            if (response != null) {
                                ToastUtil.showToast(SubstituteActivity.this, response.body() != null ? response.body().msg : response.message());
                            }
                            return;
                        }

                        // The HTTP status code is passed as the optionId argument.
                        showPurchaseData(response.body().data, response.code());
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseEntity<List<PurchaseEntity>>> call, @NonNull Throwable t) {
                        dismissLoadingProgress();
                        // Any transport failure shows a generic network message.
                        ToastUtil.showToast(SubstituteActivity.this, "无法连接，请检查网络");
                    }
                });
    }

    //微信分享
    private void shareBitmap(boolean is_circle) {
        ShareParams shareParams = new ShareParams();
        shareParams.setTitle("最动人的情话莫过于“我养你呀”");
        shareParams.setText("我这么可爱，替我充点乐币吧，笔芯");
        shareParams.setSiteUrl("https://www.baidu.com/");
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.app_launcher);
        Bitmap thumbBmp = createBitmapThumbnail(bmp);
        // The thumbnail is compressed to bytes for the share payload.
        byte[] datas = WechatShare.bmpToByteArray(thumbBmp, true);
        shareParams.setImageData(datas);
        if (is_circle) {
            shareParams.setFlag(0);
        }
        ShareManager.getInstance().share(ShareManager.SharePlatform.wechat, this, shareParams);
    }

    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        int newWidth = 99;
        int newHeight = 99;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        // The two sides scale independently. For example, a 198 by 297 icon scales by 0.5 and
        // 0.333, so both sides reach 99 whatever the aspect ratio.
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }

    @Override
    public void showRecordData(List<SubstituteEntity.Record> entity, int optionId) {

    }

    @Override
    public void showPurchaseData(List<PurchaseEntity> entity, int optionId) {
        // A null or empty list changes nothing, so the grid keeps its current items.
        if (entity == null || entity.isEmpty()) {
            return;
        }
        purchaseList.addAll(entity);
        // This assumes the list was empty before, so only index 0 ends up selected.
        purchaseList.get(0).setSelected(true);
        // Called only to refresh the grid; onItemClick ignores its arguments.
        onItemClick(null, null, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This only redraws; SubstituteAdapter's row click listener changes the selection itself.
        this.adapter.notifyDataSetChanged();
    }
}
