/*
 * Shows one race ranking list, chosen by the type passed to newInstance. onCreate reads that type
 * and builds an adapter that renders each entry's nickname, score, avatar and rank badge, and
 * onViewCreated attaches the adapter to a vertical list. Both pull-to-refresh and load-more call
 * request, which asks reqRaceRank for the ranking of the stored type and gives the result to the
 * adapter.
 */
package com.talrera.module.race;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.RaceRankWrap;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RankChildFragment extends RefreshFragment implements OnLoadMoreListener {

    private int raceType;
    private DollService fullApi;
    private RecyclerAdapter<RaceRankWrap.Bean> adapter;

    public static RankChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type is stored under the key "type", which onCreate reads back into raceType.
        args.putInt("type", type);
        RankChildFragment fragment = new RankChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the service from the shared fullRetrofit on first use and reuses it on every later
     * call.
     */
    public DollService getFullApi() {
        if (fullApi == null) {
            fullApi = AppConfig.fullRetrofit.create(DollService.class);
        }
        return fullApi;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        raceType = getArguments().getInt("type");
        adapter = new RecyclerAdapter<RaceRankWrap.Bean>(getContext(), R.layout.ky) {
            // Badge backgrounds for ranks 1, 2 and 3, with the fourth entry used for every rank
            // from 4 upward.
            private int[] rankIcons = {R.drawable.y_, R.drawable.ya, R.drawable.yb, R.drawable.ds};
            @Override
            protected void convert(BaseViewHolder holder, RaceRankWrap.Bean item) {
                int rank = item.getRank();
                holder.setText(R.id.agn, item.getNick());
                holder.setText(R.id.acz, item.getCatchCount() + "积分");
                holder.setImageUrl(R.id.sj, item.getAvatar());
                // Ranks are treated as 1-based and clamped to the array length. For example, rank
                // 2 uses the second icon, and rank 7 is clamped to min(7, 4) = 4, so it uses the
                // last icon.
                int index = Math.min(item.getRank(), rankIcons.length);
                holder.setBackgroundRes(R.id.ai2, rankIcons[index - 1]);
                // The top three show only their icon; from rank 4 onward the number is printed on
                // the shared badge.
                holder.setText(R.id.ai2, rank > 3 ? String.valueOf(rank) : "");
            }
        };
        // The adapter gets an empty-state layout and a page size of 20.
        adapter.setEmptyResource(R.layout.fr);
        adapter.setOnLoadMoreListener(this);
        adapter.setPageSize(20);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.me, container, false);
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        adapter.setRefresh(true);
        request();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rv = view.findViewById(R.id.a1z);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    protected void request() {
        getFullApi().reqRaceRank(Account.curSid(), raceType, 1).enqueue(new Tcallback<BaseEntity<RaceRankWrap>>(this) {
            @Override
            public void onCallback(BaseEntity<RaceRankWrap> response, int code) {
                // Called on every reply, successful or not, before the code is checked.
                finishRefresh();
                // A zero or negative code reports a load error and returns. A positive code hands
                // getRankList to the adapter with false as its second argument.
                if (!(code > 0)) {
                    adapter.onLoadError();
                    return;
                }
                adapter.onLoadSuccess(response.data.getRankList(), false);
            }
        });
    }
}
