/*
 * Shows a doll's details for a room: its name, score, price, a guarantee tip and a list of images.
 * newInstance keeps the room info on the instance. initData sends the detail request and sets the
 * views that depend only on the room. The presenter's reply reaches showDollsDetails, which fills
 * the text views and appends the image URLs to the adapter.
 */
package com.talrera.module.dolls.dollsdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DollsDetailsFragment extends BaseFragment<IDollsDetailsMVP.Model,DollsDetailsPresenter> implements IDollsDetailsMVP.View {
    public static final String DOLL_ID = "dollId";
    /**
     * This list is shared with the adapter. It starts empty and grows only through
     * adapter.addData.
     */
    private List<String> imageList;
    private DollsDetailsAdapter adapter;
    @BindView(R.id.a6_)
    RecyclerView rvDollDetail;
    @BindView(R.id.aqx)
    TextView wawa_name;
    @BindView(R.id.uv)
    TextView jifen;
    @BindView(R.id.ai5)
    TextView tvGuaranteeTip;
    @BindView(R.id.agn)
    TextView tvDollNameTitle;
    @BindView(R.id.ah5)
    TextView tvExchangeScoreTitle;
    @BindView(R.id.akd)
    TextView tvPayTitle;
    @BindView(R.id.akc)
    TextView tvPay;
    @BindView(R.id.a4v)
    RelativeLayout rl_loading;
    private EnterRoomInfo.RoomInfo roomInfo;


    /**
     * roomInfo is kept in a field, not in the bundle, which stays empty. initData dereferences it,
     * so the fragment must be created through this method.
     */
    public static DollsDetailsFragment newInstance(EnterRoomInfo.RoomInfo info) {
        Bundle bundle = new Bundle();
        DollsDetailsFragment fragment = new DollsDetailsFragment();
        fragment.setArguments(bundle);
        fragment.roomInfo = info;
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.hp;
    }

    @Override
    protected void initData() {
        imageList = new ArrayList<>();

        rvDollDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DollsDetailsAdapter(R.layout.ie, imageList);
        rvDollDetail.setAdapter(adapter);

        rl_loading.setVisibility(View.VISIBLE);
        // The request is asynchronous. The hide and show steps below run before any reply arrives.
        mPresenter.requestDollsDetails(roomInfo.dollId);

        // catchType 6 hides both the score value and its title.
        if (roomInfo.catchType == 6){
            hide(jifen, tvExchangeScoreTitle);
        }

        if (roomInfo.totalTradingValue > 0){
            show(tvGuaranteeTip);
            // String.format("%s", …) turns the template into a string, and a null template becomes
            // the text "null". Every "{x}" in it is then replaced by the trading value. For
            // example, a value of 30 turns "{x}" into "30".
            tvGuaranteeTip.setText(String.format("%s", App.myAccount.data.switchData.guaranteedWinTipText).replace("{x}",roomInfo.totalTradingValue+""));
        }else{
            hide(tvGuaranteeTip);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showDollsDetails(DollsDetailsEntity entity) {
        rl_loading.setVisibility(View.GONE);
        // A null entity means the request failed or returned no data. The overlay is already
        // hidden, and the views keep their current text.
        if (entity == null)
            return;

        String image2 = entity.image2;

        // The view-null checks guard against a reply that arrives after unbind has cleared the
        // fields.
        if (!TextUtils.isEmpty(entity.score) && jifen != null) {
            jifen.setText(entity.score + "积分");
        }

        if (!TextUtils.isEmpty(entity.name) && wawa_name != null) {
            wawa_name.setText(entity.name);
        }

        // isAdded is needed because getString requires the fragment to be attached. The price
        // fills a placeholder in the string resource.
        if(!TextUtils.isEmpty(entity.price) && tvPay != null && isAdded()){
            tvPay.setText(getString(R.string.va, entity.price));
        }


        if (!TextUtils.isEmpty(image2)) {
            // image2 is a comma-separated list of URLs. For example, "a.jpg,b.jpg" gives two rows.
            String imgs[] = image2.split(",");
            // addData appends rather than replaces, so a second reply would add its images after
            // the first ones.
            adapter.addData(Arrays.asList(imgs));
            rvDollDetail.invalidate();
            rvDollDetail.requestLayout();
        }
    }
}
