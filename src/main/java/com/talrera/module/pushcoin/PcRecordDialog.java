/*
 * Dialog listing a user's push-coin records page by page: the first page is requested once the
 * view exists, and more pages are requested when the adapter asks for them. Each row shows the
 * record message, the current account's avatar and how long ago the record was created.
 */
package com.talrera.module.pushcoin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.pushcoin.PcRecord;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.race.CompatDialog;
import com.talrera.net.Tcallback;

public class PcRecordDialog extends CompatDialog implements OnLoadMoreListener {

    @BindView(R.id.a5k)
    RecyclerView rvRd;

    private RecyclerAdapter<PcRecord.Bean> adapter;

    private long userId;

    public static PcRecordDialog newInstance(long userId) {
        Bundle args = new Bundle();
        PcRecordDialog fragment = new PcRecordDialog();
        fragment.setArguments(args);
        fragment.userId = userId;
        return fragment;
    }

    private void request() {
        // Requests the adapter's next page, 20 records at a time; only a positive code passes the
        // records and the more flag to the adapter, so a failed page leaves the list unchanged.
        getApi().reqPCRecord(userId, adapter.getNextPage(), 20)
                .enqueue(new Tcallback<BaseEntity<PcRecord>>() {
                    @Override
                    public void onCallback(BaseEntity<PcRecord> pcRecordBaseEntity, int code) {
                        if (code > 0) {
                            adapter.onLoadSuccess(pcRecordBaseEntity.data.records, pcRecordBaseEntity.data.more);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.ez);

        (adapter = new RecyclerAdapter<PcRecord.Bean>(getContext(), R.layout.ku) {

            @Override
            protected void d(BaseViewHolder holder) {
                holder.setText(R.id.ach, "暂无出票记录");
            }

            @Override
            protected void c(BaseViewHolder baseViewHolder, PcRecord.Bean bean) {
                // Seconds elapsed since createTime, never below 1, so the label always contains at
                // least one unit.
                int sec = (int) Math.max(1L, System.currentTimeMillis() / 1000 - bean.createTime);

                int hour = sec / 3600;
                int min = (sec % 3600) / 60;
                // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "1时2分5秒前";
                // zero parts are left out, so 3600 shows "1时前".
                int remain = (sec % 3600) % 60;

                StringBuilder builder = new StringBuilder();
                if (hour > 0) {
                    builder.append(hour + "时");
                }

                if (min > 0) {
                    builder.append(min + "分");
                }

                if (remain > 0) {
                    builder.append(remain + "秒");
                }
                builder.append("前");
                baseViewHolder.setText(R.id.ajx, builder.toString());
                baseViewHolder.setText(R.id.ach, bean.msg);
                baseViewHolder.setImageUrl(R.id.sj, App.myAccount.data.avatar);
            }
        }).setOnLoadMoreListener(this);

        adapter.setShowEndHint(true);
        adapter.setHintCondition(true);
        adapter.setPageSize(1);
        adapter.setHintText("已加载最近的推币记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eu;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvRd.setAdapter(adapter);
        // The first request runs with refresh set; onLoadMoreRequested clears it for later pages.
        adapter.setRefresh(true);
        request();
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }


}
