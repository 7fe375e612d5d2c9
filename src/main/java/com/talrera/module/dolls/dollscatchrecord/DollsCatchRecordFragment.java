/*
 * Shows a room's catch records in a RecyclerView. newInstance stores the room id in the arguments.
 * initData reads it back, builds the adapter around a shared list and asks the presenter for page
 * 1. The presenter answers through showCatchRecordsList or showLoadFail, which hide the loading
 * overlay and update the adapter. The page counter starts at 1 and no shown code changes it, so
 * only the first page is ever requested.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DollsCatchRecordFragment extends BaseFragment<IDollsCatchRecordMVP.Model, DollsCatchRecordPresenter> implements IDollsCatchRecordMVP.View, BaseQuickAdapter.OnItemClickListener {
    public static final String ROOM_ID = "roomId";
    @BindView(R.id.a64)
    RecyclerView rvCatchRecord;
    @BindView(R.id.a4v)
    RelativeLayout rl_loading;
    /**
     * The same list instance is handed to the adapter in initData, so the adapter reads from it.
     */
    private List<DollsCatchRecordEntity.CatchRecords> records;
    private DollsCatchRecordAdpater adapter;
    private View emptyView;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int pageSize = 20;
    private LinearLayoutManager layoutManager;
    private String roomId;


    public static DollsCatchRecordFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID, roomId);
        DollsCatchRecordFragment fragment = new DollsCatchRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.ho;
    }

    @Override
    protected void initData() {
        // The arguments are set only by newInstance. A fragment created any other way has no
        // bundle here.
        roomId = getArguments().getString(ROOM_ID);
        records = new ArrayList<>();
        // The parent is passed only so the empty view gets proper layout params. attachToRoot is
        // false because the adapter places the view itself when setEmptyView is called.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.b0, (ViewGroup) rvCatchRecord.getParent(), false);
        TextView emptyText = emptyView.findViewById(R.id.afa);
        emptyText.setText(getString(R.string.v5));
        layoutManager = new LinearLayoutManager(getContext());
        rvCatchRecord.setLayoutManager(layoutManager);
        rvCatchRecord.setHasFixedSize(true);
        adapter = new DollsCatchRecordAdpater(R.layout.item_dolls_catch_record, records);
        adapter.setOnItemClickListener(this);
        rvCatchRecord.setAdapter(adapter);

        // With no room id, no request is sent. The loading overlay stays hidden and the list stays
        // empty, and no empty view is set.
        if (!TextUtils.isEmpty(roomId)) {
            rl_loading.setVisibility(View.VISIBLE);
            mPresenter.requestCatchRecords(roomId, page + "", pageSize + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCatchRecordsList(DollsCatchRecordEntity entity) {
        rl_loading.setVisibility(View.GONE);
        // A null entity and a null list both count as zero rows. This lets the page-1 check below
        // run without a null dereference.
        int dataSize = entity != null && entity.list != null ? entity.list.size() : 0;

        // For example, page 1 with entity == null gives dataSize 0, so the empty-text view is
        // shown instead of rows.
        if (page == 1 && dataSize == 0) {
            adapter.setEmptyView(emptyView);
        } else {
                if (entity.list != null && dataSize > 0) {
                    // setNewData replaces the adapter's rows with the received list instead of
                    // appending to them.
                    adapter.setNewData(entity.list);
                }
        }
        // Each response ends paging, because only one page is ever requested.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void showLoadFail() {
         // Failure ends the loading view and is reported through the adapter's load-more state.
         rl_loading.setVisibility(View.GONE);
         adapter.loadMoreFail();
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
