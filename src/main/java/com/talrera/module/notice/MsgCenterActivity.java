package com.talrera.module.notice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.MsgType;
import com.talrera.repository.dao.MsgTypeDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Message centre opened from the profile tab: one row per system-message type (order, activity,
 * notification) as MyIMReceiverHandler counts them in Room, with the latest text, its time and the
 * unread count. Opening a row clears that type's unread count and shows the notices.
 */
public class MsgCenterActivity extends BaseActivity {

    private RecyclerAdapter<MsgType> adapter;

    private LiveData<List<MsgType>> unreadLiveData;

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");

    public static void start(Context context) {
        context.startActivity(new Intent(context, MsgCenterActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.bl;
    }

    @Override
    protected void initData() {
        RecyclerView rvMsg = findViewById(R.id.a6n);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter<MsgType>(this, R.layout.mc) {
            @Override
            protected void convert(BaseViewHolder holder, MsgType item) {
                holder.setText(R.id.title, item.getContent());
                // MsgType.time holds the message's "at" value, in seconds.
                holder.setText(R.id.time, timeFormat.format(new Date(item.getTime() * 1000)));
                holder.setVisible(R.id.vg, false);
                holder.setVisible(R.id.re, false);
                holder.setVisible(R.id.eq, item.getUnread() > 0);
                holder.setText(R.id.eq, item.getUnread() > 99 ? "99+" : String.valueOf(item.getUnread()));
                holder.setOnItemClickListener(v -> openType(item));
            }
        };
        rvMsg.setAdapter(adapter);

        if (App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.userId)) {
            unreadLiveData = AppDatabase.getInstance(this).unreadDao().loadAllAsync(App.myAccount.data.userId);
            unreadLiveData.observe(this, list -> {
                if (list != null) adapter.setNewData(list);
            });
        }
    }

    /**
     * Clears the unread count of this type (off the main thread, as Room requires) and opens the
     * notice list; the observed LiveData then redraws the row.
     */
    private void openType(MsgType item) {
        final String userId = App.myAccount.data.userId;
        final String type = item.getType();
        AppExecutors.diskIO().execute(() -> {
            MsgTypeDao dao = AppDatabase.getInstance(App.mContext).unreadDao();
            MsgType row = dao.get(userId, type);
            if (row != null && row.getUnread() > 0) {
                row.setUnread(0);
                dao.insert(row);
            }
        });
        NoticeActivtiy.start(this);
    }
}
