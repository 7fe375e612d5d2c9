/*
 * Shows a dialog that lists past race records page by page. onCreate builds a RecyclerAdapter that
 * renders each record's flow, time and result name, onViewCreated attaches it to the bound list,
 * and onActivityCreated starts the first request. Later pages are fetched when the adapter calls
 * onLoadMoreRequested. request passes the adapter's next page number to reqPastScore and hands the
 * reply back to the adapter.
 */
package com.talrera.module.race;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.PastRecordWrap;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.T;

public class PastRecordDialog extends CompatDialog implements OnLoadMoreListener {

    @BindView(R.id.a5q)
    RecyclerView rvRecord;

    private RecyclerAdapter<PastRecordWrap.Bean> adapter;

    /**
     * The argument bundle is empty, and this class reads nothing from it.
     */
    public static PastRecordDialog newInstance() {
        Bundle args = new Bundle();
        PastRecordDialog fragment = new PastRecordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private void request() {
        // A positive code counts as success and delivers response.data.list to the adapter; a zero
        // or negative code is reported as a load error.
        getFullApi().reqPastScore(Account.curSid(), adapter.getNextPage()).enqueue(new Tcallback<BaseEntity<PastRecordWrap>>(this) {
            @Override
            public void onCallback(BaseEntity<PastRecordWrap> response, int code) {
                if (code > 0) {
                    adapter.onLoadSuccess(response.data.list);
                } else {
                    adapter.onLoadError();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting refresh to true here, and to false in onLoadMoreRequested, tells the adapter
        // whether this is the first load or an appended page.
        adapter.setRefresh(true);
        request();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ez);
        // The adapter is created here, before onViewCreated and onActivityCreated use it, and both
        // of those callbacks depend on that order.
        adapter = new RecyclerAdapter<PastRecordWrap.Bean>(getContext(), R.layout.kx) {
            @Override
            protected void convert(BaseViewHolder holder, PastRecordWrap.Bean item) {
                int index = getItemIndex(item);
                // Rows alternate by position: even indexes such as 0 and 2 are transparent, and
                // odd ones get the opaque light grey 0xFFF7F7F7.
                holder.itemView.setBackgroundColor((index % 2 == 0) ? Color.TRANSPARENT : 0xFFF7F7F7);
                T.applyFormat("HH:mm");
                holder.setText(R.id.ah2, item.getFlow());
                // The long literal 1000L makes the product a long, so a time such as 3000000
                // becomes 3000000000 instead of overflowing int.
                holder.setText(R.id.ajx, T.formatDate(item.getTime() * 1000L));
                holder.setText(R.id.aih, APPUtils.getAnimalName(item.getResult()));
            }
        };
        adapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvRecord.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gm;
    }
}
