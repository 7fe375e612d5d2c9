/*
 * Lists the current account's race score records in a paged RecyclerView inside a titleless
 * dialog. The adapter is built in onCreate, attached to the list in onViewCreated, and the first
 * page is requested in onActivityCreated with refresh on. Later pages come from
 * onLoadMoreRequested with refresh off. Every request asks for the adapter's next page, then
 * passes the returned list, or a load error, back to that same adapter.
 */
package com.talrera.module.race;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.RaceRecordWrap;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.T;

public class RecordDialog extends CompatDialog implements OnLoadMoreListener {

    @BindView(R.id.a5q)
    RecyclerView rvRecord;

    private RecyclerAdapter<RaceRecordWrap.Bean> adapter;

    public static RecordDialog newInstance() {

        Bundle args = new Bundle();

        RecordDialog fragment = new RecordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page number comes from the adapter, so paging state lives in the adapter and not in this
     * dialog.
     */
    private void request() {
        getFullApi().reqRaceScore(Account.curSid(), adapter.getNextPage()).enqueue(new Tcallback<BaseEntity<RaceRecordWrap>>(this) {
            @Override
            public void onCallback(BaseEntity<RaceRecordWrap> wrap, int code) {
                // Only a positive code counts as success; zero or a negative code is reported to
                // the adapter as a load error.
                if (code > 0) {
                    adapter.onLoadSuccess(wrap.data.list);
                } else {
                    adapter.onLoadError();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks this first load as a refresh, unlike the loads started by onLoadMoreRequested.
        adapter.setRefresh(true);
        request();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ez);
        (adapter = new RecyclerAdapter<RaceRecordWrap.Bean>(getContext(), R.layout.kz) {
            @Override
            protected void convert(BaseViewHolder holder, RaceRecordWrap.Bean item) {
                int index = getItemIndex(item);
                // Rows alternate by index: even rows get color 0 (transparent) and odd rows a
                // light grey, so item 3, for example, is grey.
                holder.itemView.setBackgroundColor(index % 2 == 0 ? 0 : 0xfff7f7f7);
                T.applyFormat("HH:mm");
                holder.setVisibleNotGone(R.id.uh, item.getAwardScore() > 0);
                // stime is multiplied by 1000, turning a seconds value into milliseconds before it
                // is formatted.
                holder.setText(R.id.ajx, T.formatDate(item.getStime() * 1000L));

                // A bet item of 0 is shown as a dash instead of being looked up as an animal name.
                holder.setText(R.id.aby, item.getBetItem() == 0 ? "-" : APPUtils.getAnimalName(item.getBetItem()));
                holder.setText(R.id.aih, APPUtils.getAnimalName(item.getResult()));
                // The score cell is reset on every bind because rows are recycled and may still
                // show a previous record's text and color.
                holder.setText(R.id.ab2, "-");
                holder.setTextColor(R.id.ab2, 0xff1a1a1a);
                if (item.getAwardScore() != 0) {
                    boolean gained = item.getAwardScore() > 0;
                    // Gains get an explicit plus sign while losses already carry their minus from
                    // %d, so 50 becomes "+50积分" and -30 becomes "-30积分". A score of 0 keeps the
                    // dash.
                    holder.setText(R.id.ab2, String.format(gained ? "+%d积分" : "%d积分", item.getAwardScore()));
                    holder.setTextColor(R.id.ab2, gained ? 0xffff4747 : 0xff16a749);
                }
            }
        }).setOnLoadMoreListener(this);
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
        return R.layout.go;
    }
}
