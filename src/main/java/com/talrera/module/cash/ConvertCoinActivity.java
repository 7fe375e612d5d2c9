/*
 * Lets the user exchange cash for coins, either by picking a preset item from a horizontal list or
 * by typing a yuan amount. Picking an item clears the field's focus and swaps the adapter's
 * selection. Giving the field focus drops any picked item. The convert button therefore uses the
 * selection when one exists and the typed amount otherwise. Preset items and the cash balance are
 * fetched when the screen is built, and results are written back to the shared App.myAccount.data.
 */
package com.talrera.module.cash;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.cash.bean.Cash;
import com.talrera.module.cash.bean.ConvertItem;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 作用:兑换金币
 */
public class ConvertCoinActivity extends BaseActivity {


    @BindView(R.id.ku)
    EditText etAmount;
    @BindView(R.id.ak5)
    TextView tvTips;
    @BindView(R.id.a5_)
    RecyclerView rvGold;
    @BindView(R.id.aar)
    TextView tvAmount;

    private RecyclerAdapter<ConvertItem> adapter;


    /**
     * Clears the selection both in the adapter and on the item's own checked flag. The row binder
     * reads isChecked while onViewClicked reads the adapter's selection, so the two must change
     * together. The list is redrawn even when nothing was selected.
     */
    private void clearSelection() {
        if (!adapter.getSelectItems().isEmpty()) {
            ConvertItem item = adapter.getSelectItem();
            adapter.unSelectItem(item);
            item.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on both gaining and losing focus, so any focus change of the field wipes the picked
     * item.
     */
    private void onAmountFocusChanged(View v, boolean hasFocus) {
        clearSelection();
    }


    @Override
    protected int getContentView() {
        return R.layout.ba;
    }

    /**
     * Only afterTextChanged does work, showing a preview of the coins the typed yuan would give.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field clears the hint instead of being parsed.
            if (s.length() == 0) {
                tvTips.setText("");
            } else {
                long rmb = Long.parseLong(s.toString());
                // 1 yuan converts to 10 coins
                long amount = rmb * 10;
                // Typing 0 gives 0 coins and shows no hint; typing 5 shows 50 coins.
                if (amount == 0) {
                    tvTips.setText("");
                } else {
                    tvTips.setText(String.format("可得%d乐币", amount));
                }
            }
        }
    };

    /**
     * Tapping the item that is already checked does nothing.
     */
    private void selectConvertItem(ConvertItem item) {
        if (item.isChecked()) {
            return;
        }

        // Clearing focus first fires onAmountFocusChanged, which empties the selection. Doing this
        // before setSelectItem keeps that listener from undoing the new pick.
        etAmount.clearFocus();

        APPUtils.hideInputMethod(this, etAmount);


        // Keeps at most one item selected: the previous one is released and unchecked before the
        // new one is set.
        if (!adapter.getSelectItems().isEmpty()) {
            ConvertItem previous = adapter.getSelectItem();
            adapter.unSelectItem(previous);
            previous.setChecked(false);
        }
        adapter.setSelectItem(item);
        item.setChecked(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        adapter = new RecyclerAdapter<ConvertItem>(this, R.layout.ke) {

            @Override
            protected void c(BaseViewHolder holder, ConvertItem item) {
                APPUtils.setPercentSize(holder.itemView, 0,
                        28.5f);
                holder.getView(R.id.dt).setActivated(item.isChecked());
                holder.getView(R.id.aar).setActivated(item.isChecked());

                int drawableRes;

                // Picks the icon by amount tier: 1200 uses nf, 500 to 999 use ne, and anything
                // below 500 uses nd.
                if (item.getAmount() >= 1000) {
                    drawableRes = R.drawable.nf;
                } else if (item.getAmount() >= 500) {
                    drawableRes = R.drawable.ne;
                } else {
                    drawableRes = R.drawable.nd;
                }

                holder.setImageResource(R.id.rk, drawableRes);
                holder.setText(R.id.aar, item.getAmount() + "乐币");
                // The item's rmb is inserted into a string resource that is rendered as HTML.
                holder.setText(R.id.acg, Html.fromHtml(String.format(getString(R.string.ep), "" + item.getRmb())));

                // A row click goes through j to selectConvertItem.
                holder.setOnClickListener(R.id.dt, v -> j(item, v));

            }

            private void j(ConvertItem item, View v) {
                selectConvertItem(item);
            }
        };

        rvGold.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvGold.addItemDecoration(new LinearDivider(APPUtils.getWidth(this, 3.62f)));
        rvGold.setAdapter(adapter);

        if (App.myAccount.data != null) {
            Tcallback<BaseEntity<List<ConvertItem>>> tcallback = new Tcallback<BaseEntity<List<ConvertItem>>>() {
                @Override
                public void onCallback(BaseEntity<List<ConvertItem>> item, int position) {
                    // The list loads only on a positive position. Its first item is checked and
                    // also selected in the adapter, so there is a default pick and the checked
                    // flag matches the adapter's selection.
                    if (position > 0) {
                        if (!item.data.isEmpty()) {
                            item.data.get(0).setChecked(true);
                        }
                        adapter.onLoadSuccess(item.data, false);
                        adapter.setSelectItem(0);
                    }
                }
            };
            getApi().reqConvertList(App.myAccount.data.sid).enqueue(tcallback);
        }

        etAmount.setOnFocusChangeListener((v, hasFocus) -> {
            onAmountFocusChanged(v, hasFocus);
        });

        etAmount.addTextChangedListener(amountWatcher);

        // The balance comes from App.economicRetrofit rather than getApi(); it is cached in
        // App.myAccount.data.cash and shown.
        Retrofit retrofit = App.economicRetrofit;
        DollService dollService = retrofit.create(DollService.class);
        Call<com.talrera.compose.bean.BaseEntity<Cash>> call = dollService.reqCash(App.myAccount.data.sid);
        Tcallback<BaseEntity<Cash>> tcallback2 = new Tcallback<BaseEntity<Cash>>() {
            @Override
            public void onCallback(BaseEntity<Cash> item, int position) {
                if (position > 0) {
                    App.myAccount.data.cash = item.data.getRmb();
                    tvAmount.setText("" + App.myAccount.data.cash);
                }
            }
        };
        call.enqueue(tcallback2);
    }

    @OnClick(R.id.tv_convert)
    public void onViewClicked() {
        // The selection takes priority over typed text. Typed text must be non-empty and above
        // zero; with no selection and "20" typed, rmb 20 is sent.
        long rmb;
        if (adapter.getSelectItems().isEmpty()) {
            String content = etAmount.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(this, "请输入要兑换的乐币数量");
                return;
            }

            rmb = Long.parseLong(content);
            if (rmb <= 0) {
                ToastUtil.showToast(this, "请输入大于0的金额");
                return;
            }

        } else {
            ConvertItem item = adapter.getSelectItem();
            rmb = item.getRmb();
        }

        // The progress shown here is dismissed in the callback whatever the outcome.
        showLoadingProgress();

        Call<com.talrera.compose.bean.BaseEntity<Cash>> call = App.economicRetrofit.create(DollService.class).
                reqConvertCoin(App.myAccount.data.sid, rmb);

        call.enqueue(new Tcallback<BaseEntity<Cash>>() {
            @Override
            public void onCallback(BaseEntity<Cash> item, int position) {
                dismissLoadingProgress();

                if (position > 0) {
                    ToastUtil.showToast(ConvertCoinActivity.this, "兑换成功");
                    // On success the shared account's coin count, stored as a string, and its cash
                    // balance are both replaced by the server's values.
                    App.myAccount.data.amount = item.data.getAcount() + "";
                    App.myAccount.data.cash = item.data.getRmb();
                    tvAmount.setText("" + item.data.getRmb());
                }
            }
        }.acceptNullData(true));

    }
}
