/*
 * Shows the user's saved shipping addresses and lets them add, edit or delete one, or pick one to
 * hand back to the caller when opened in ENTER_ADDR mode. initData wires a RecyclerView to an
 * adapter that wraps the addrList field and then calls loadAddressList, whose success path refills
 * that same list through showAddressList. Results from EditAddrActivity reload the list and record
 * the returned id, and onBackPressed uses that id to return the matching bean. A delete goes
 * through a confirmation dialog and a network request, then removes the row locally and posts an
 * EventBus event carrying the deleted id.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the adapter's child-click listener, so the edit, select and delete buttons of every
 * row go to onItemChildClick.
 */
public class OrderAddrManagementActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    // addrs列表
    private List<AddressEntity.DataBean.AddrsBean> addrList;
    private OrderAddrAdapter adapter;
    /**
     * Entry modes read from the "enter" extra; onItemChildClick compares enterType only against
     * ENTER_ADDR, which is what makes a row tap return the address.
     */
    public static final int ENTER_ADDR = 3001;
    public static final int ENTER_INFO = 3002;
    /**
     * Extra keys of the result Intent built when a row is picked; ADDRESSBEAN is also used by
     * onBackPressed to return the whole bean.
     */
    public static final String ADDRESSID = "addressID";
    public static final String TO_NAME = "to_name";
    public static final String PHONE = "phone";
    public static final String ADDR = "addr";
    public static final String ADDRESSBEAN = "addressbean";
    // 新增地址、修改地址的请求码
    public static final int REQUEST_NEW = 0;
    public static final int REQUEST_EDIT = 1;
    /**
     * Holds the "enter" extra, or 0 when the launching Intent has none.
     */
    private int enterType;
    @BindView(R.id.a5y)
    RecyclerView rvAddr;
    @BindView(R.id.wc)
    ConstraintLayout llEmpty;
    @BindView(R.id.ei)
    TextView btnAddAddress;
    // 新增或修改后返回的地址id
    private int selectedAddrId;

    /**
     * Stores the mode under the "enter" key, which initData reads back into enterType.
     */
    public static void start(Context context, int enter) {
        Intent intent = new Intent(context, OrderAddrManagementActivity.class);
        intent.putExtra("enter", enter);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.ap;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.sj));
        setStatusBarWordColor(false);
        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderAddrManagementActivity.this, EditAddrActivity.class);
                // Started for a result so that onActivityResult can reload the list once the new
                // address is saved.
                startActivityForResult(intent, REQUEST_NEW);
            }
        });
        enterType = getIntent().getIntExtra("enter", 0);
        addrList = new ArrayList<>();
        // The adapter is given the addrList instance itself, so later code changes that list in
        // place and calls notifyDataSetChanged instead of handing the adapter a new list.
        adapter = new OrderAddrAdapter(R.layout.ir, addrList);
        rvAddr.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(this);
        rvAddr.setAdapter(adapter);
        // Puts a 12dp gap above every row; SpaceItemDecoration converts it to pixels once.
        rvAddr.addItemDecoration(new SpaceItemDecoration(12));
        loadAddressList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit screen changes nothing here.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_NEW:
            case REQUEST_EDIT:
                // The reload runs asynchronously, so selectedAddrId is set before the new list
                // arrives; if the Intent has no "id" extra it becomes 0.
                loadAddressList();
                if (data!=null){
                    selectedAddrId = data.getIntExtra("id",0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only when an add or edit has reported an id is a result set before the normal back
        // handling finishes the screen.
        if(selectedAddrId!=0){
            Intent intent = new Intent();

                AddressEntity.DataBean.AddrsBean addrsBean = null;
                // Looks for the recorded id among the rows now shown; for example, id 42 matches
                // the row whose addressId is 42, and if no row matches, RESULT_OK is still sent,
                // only without the bean.
                for( AddressEntity.DataBean.AddrsBean itemBean:adapter.getData() ){
                    if(selectedAddrId == itemBean.addressId){
                        addrsBean = itemBean;
                        break;
                    }
                }
                if(addrsBean!=null){
                    intent.putExtra(ADDRESSBEAN, addrsBean);
                }
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /*****************************************   网络请求   *****************************************/

    // 请求地址管理
    private void loadAddressList() {
        // The progress indicator is dismissed in both callbacks, whatever the response.
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class).requestUserAddress().enqueue(new Callback<AddressEntity>() {
            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                dismissLoadingProgress();
                // A missing body gives a generic toast, code 200 shows the addresses, and any
                // other code shows the server's message.
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
                } else if (response.body().getCode() == 200) {
                    // 获取地址成功后展示地址
                    showAddressList(response.body().getData().getAddrs());
                } else {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(OrderAddrManagementActivity.this, "无法连接，请检查网络");
            }
        });
    }

    // 删除地址
    private void deleteAddress(final int position) {
        // The bean is read now because the response callback removes by position later; this
        // relies on the list keeping the same order until the response comes back.
        final AddressEntity.DataBean.AddrsBean bean = addrList.get(position);
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class).requestDelUserAddress(String.valueOf(bean.getAddressId())).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                dismissLoadingProgress();
                // Only a successful response with code 200 removes the row locally.
                if (response.body() == null || response.body().code != 200) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this,
                            response.body() != null ? response.body().msg : "请求失败");
                    return;
                }
                // Removes the row by the position captured at click time, not by looking up the id
                // again.
                addrList.remove(position);
                adapter.notifyDataSetChanged();
                // Event 2028 with the deleted address id lets other EventBus subscribers react to
                // the deletion.
                EventBus.getDefault().post(MsgEvent.obtain(2028, bean.getAddressId()));
                ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().msg);
                // When the last row is gone, a reload runs, and showAddressList then shows the
                // empty-state layout for the empty result.
                if(addrList.size() == 0){
                    loadAddressList();
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(OrderAddrManagementActivity.this, "无法连接，请检查网络");
            }
        });
    }


    /**
     * 展示获取的地址信息
     *
     * @param list 地址信息列表
     */
    private void showAddressList(List<AddressEntity.DataBean.AddrsBean> list) {
        // 清除原有地址数据
        addrList.clear();
        // The contents are copied into the existing list, which keeps the adapter's reference
        // valid.
        addrList.addAll(list);
        if (addrList != null && addrList.size() > 0) {
            // A non-empty list always starts with the first row checked and hides the empty view.
            adapter.setChecked(0);
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /*****************************************   按钮回调   *****************************************/

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is the adapter position of the clicked row and indexes the same list the
        // adapter shows.
        AddressEntity.DataBean.AddrsBean bean = addrList.get(position);
        switch (view.getId()) {
            // The edit button builds a full address string for EditAddrActivity. Example: province
            // "A", city "B", area "C", town "T" and addr "D" give "ABCTD", because "D" does not
            // contain "ABC". An addr that already contains the province, city and area is passed
            // as it is, and an empty addr stays empty.
            case R.id.agz:
                String addrString = bean.getAddr();
                String city = bean.getProvince() + bean.getCity() + bean.getArea();
                if (!TextUtils.isEmpty(addrString)) {
                    // 要注意，addrString与city的包含关系, 为city和townString的 + 上 addrString
                    if (!addrString.contains(city)) {
                        addrString = city + bean.getTown() + bean.getAddr();
                    }
                }

                // The literal 1 is passed with the id, name, phone, town, built address and the
                // bean itself.
                EditAddrActivity.toEditAddrActivity(this, String.valueOf(bean.getAddressId()), bean.getToname(),
                        bean.getPhone(), bean.getTown(), addrString, 1, bean);
                break;
            case R.id.a54:
                // 从选择地址入口进入时，返回所选地址
                if(enterType == ENTER_ADDR) {
                    Intent intent = new Intent();
                    intent.putExtra(ADDRESSID, bean.getAddressId());
                    intent.putExtra(TO_NAME, bean.getToname());
                    intent.putExtra(PHONE, bean.getPhone());
                    String addrString1 = bean.getAddr();
                    if (!TextUtils.isEmpty(addrString1)) {
                        // Unlike the edit path, the prefix here includes the town, and the check
                        // against addr uses that full prefix; the ADDR extra is added only when
                        // addr is non-empty.
                        String city1 = bean.getProvince() + bean.getCity() + bean.getArea() + bean.getTown();
                        // 不包含省市区镇信息时，补在地址前面
                        if (!addrString1.contains(city1)) {
                            addrString1 = city1 + addrString1;
                        }
                        intent.putExtra(ADDR, addrString1);
                    }
                    intent.putExtra(ADDRESSBEAN, bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
            case R.id.agd:
                // Asks for confirmation first; the dialog's click callback leads to deleteAddress
                // for this position.
                MessageDialog.newInstance().setMsg(getString(R.string.h1))
                        .setButton(getString(R.string.c9), getString(R.string.tt))
                        .msgBold().bigTextSize()
                        .setOnClickListener(v -> {
                            onDeleteClick(position, v);
                        }).show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    /**
     * 删除地址
     * @param position 删除的position
     */
    private void onDeleteClick(final int position, View view) {
        // Passes only the position on; the clicked view is not used.
        deleteAddress(position);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * An inner class, so it can use the activity as the Context for the dp-to-pixel conversion
     * done once in its constructor.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int offset = 0;

        public SpaceItemDecoration(int offsetDP) {
            offset = ALDisplayMetricsManager.dip2px(OrderAddrManagementActivity.this, offsetDP);
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            // Only the top edge gets the gap, so the first row is also pushed down from the top of
            // the list.
            outRect.top = offset;
        }
    }
}
