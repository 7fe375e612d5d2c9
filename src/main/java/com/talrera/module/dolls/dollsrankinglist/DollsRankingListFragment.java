/*
 * Shows a paged ranking list: the first three entries of page one fill a header, the rest become
 * rows, and a card shows the user's own count and rank. initData builds the adapter, the header
 * and the empty view, then asks the presenter for page 1. Scrolling to the end calls
 * onLoadMoreRequested, which advances page and asks again. The presenter answers with
 * showRankingList or showLoadFail, and both read the shared page field to decide how to treat the
 * answer, so page must already hold the requested number when the answer arrives.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonLoadmoreView;

import java.util.ArrayList;
import java.util.List;

public class DollsRankingListFragment extends BaseFragment<IDollsRankingListMVP.Model, DollsRankingListPresenter>
        implements IDollsRankingListMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.a6q)
    RecyclerView rvRankingList;
    @BindView(R.id.zt)
    TextView my_catch_count;
    @BindView(R.id.zu)
    TextView my_rank;
    @BindView(R.id.im)
    View cv_my;
    private DollsRankingListAdapter adapter;
    private View emptyView;
    private LinearLayoutManager layoutManager;
    private List<DollsRankingListEntity.Ranking> rankingList;
    /**
     * One-based, and it always names the last page requested: load-more raises it before
     * requesting, and a failure lowers it again.
     */
    private int page = 1;
    /**
     * Used both as the request size and as the end test: a page with fewer entries than this stops
     * further loading.
     */
    private int pageSize = 20;

    private ImageView firstAvatar;
    private TextView firstNick;
    private TextView firstCount;
    private ImageView secondAvatar;
    private TextView secondNick;
    private TextView secondCount;
    private ImageView thirdAvatar;
    private TextView thirdNick;
    private TextView thirdCount;

    @Override
    protected int setContentView() {
        return R.layout.hq;
    }

    @Override
    protected void initData() {
        rankingList = new ArrayList<>();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The empty view is inflated against the list's parent so it gets fitting layout params,
        // but it is not attached; the adapter shows it only when page one leaves no rows.
        ViewGroup vg = (ViewGroup) rvRankingList.getParent();
        emptyView = inflater.inflate(R.layout.b0, vg, false);
        TextView emptyTxt = emptyView.findViewById(R.id.afa);
        emptyTxt.setText(getString(R.string.v6));
        layoutManager = new LinearLayoutManager(getActivity());
        rvRankingList.setLayoutManager(layoutManager);
        rvRankingList.setHasFixedSize(true);
        adapter = new DollsRankingListAdapter(R.layout.ix, rankingList);
        adapter.setOnItemClickListener(this);
        adapter.setLoadMoreView(new CommonLoadmoreView());
        adapter.setOnLoadMoreListener(this);

        // The header holds the slots for ranks one to three. Because it is added as the adapter's
        // header, data rows start at adapter position 1, and the adapter's rank label relies on
        // that offset.
        View headerView = View.inflate(getActivity(), R.layout.nu, null);
        firstAvatar = ((ImageView) headerView.findViewById(R.id.a0l));
        firstNick = headerView.findViewById(R.id.a0n);
        firstCount = headerView.findViewById(R.id.a0m);

        secondAvatar = ((ImageView) headerView.findViewById(R.id.aom));
        secondNick = headerView.findViewById(R.id.aoo);
        secondCount = headerView.findViewById(R.id.aon);

        thirdAvatar = ((ImageView) headerView.findViewById(R.id.abo));
        thirdNick = headerView.findViewById(R.id.abq);
        thirdCount = headerView.findViewById(R.id.abp);
        adapter.addHeaderView(headerView);
        rvRankingList.setAdapter(adapter);

        mPresenter.requestDollsRankingList( page,pageSize);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that showRankingList and showLoadFail see the page being
        // answered.
        page = page + 1;
        mPresenter.requestDollsRankingList( page,pageSize);
    }

    @Override
    public void showRankingList(DollsRankingListEntity dollsRankingListEntity) {
        try {
            // A missing rank or "-1" hides the user's card, but the texts are still set. The try
            // block keeps a failure here from stopping the list update below.
            if (TextUtils.isEmpty(dollsRankingListEntity.myRank) || dollsRankingListEntity.myRank.equals("-1")) {
                cv_my.setVisibility(View.GONE);
            }
            my_catch_count.setText(dollsRankingListEntity.dolls);
            my_rank.setText(dollsRankingListEntity.myRank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dollsRankingListEntity.list != null && dollsRankingListEntity.list.size() > 0) {
            // Taken before the header entries are removed, so the end test compares the server's
            // full page count. For example, 20 received on page one adds 17 rows and paging
            // continues.
            int received = dollsRankingListEntity.list.size();

            if (page == 1) {
                // Only page one feeds the header. The first entry always exists here because the
                // list was checked as non-empty, but the second and third may be missing: a page
                // of 2 leaves the third slot unchanged.
                DollsRankingListEntity.Ranking ranking = dollsRankingListEntity.list.remove(0);
                DollsRankingListEntity.Ranking ranking2 = dollsRankingListEntity.list.isEmpty() ? null : dollsRankingListEntity.list.remove(0);
                DollsRankingListEntity.Ranking ranking3 = dollsRankingListEntity.list.isEmpty() ? null : dollsRankingListEntity.list.remove(0);

                ImageUtil.loadImg(firstAvatar, ranking.avatar);//头像
                firstNick.setText(ranking.nick);//昵称
                firstCount.setText(ranking.count);//抓中次数



                if (ranking2 != null) {
                    ImageUtil.loadImg(secondAvatar, ranking2.avatar);//头像
                    secondNick.setText(ranking2.nick);//昵称
                    secondCount.setText(App.mContext.getString(R.string.tl,ranking2.count));//抓中次数
                }


                if (ranking3 != null) {
                    ImageUtil.loadImg(thirdAvatar, ranking3.avatar);//头像
                    thirdNick.setText(ranking3.nick);//昵称
                    thirdCount.setText(ranking3.count);//抓中次数
                }

            }

            int size = dollsRankingListEntity.list.size();

            // If page one had three entries or fewer, nothing is left for rows, so the empty view
            // is shown instead.
            if (page == 1 && size == 0) {
                adapter.setEmptyView(emptyView);
            } else if (dollsRankingListEntity.list != null) {
                if (size > 0) {
                    adapter.addData(dollsRankingListEntity.list);
                    adapter.loadMoreComplete();
                }
            }
            // For example, 20 received calls loadMoreComplete and more pages may follow, while 12
            // received ends paging with the end view still shown.
            if (received < pageSize) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null or empty list from the server also ends paging.
            adapter.loadMoreEnd(false);
        }

    }

    @Override
    public void showLoadFail() {
        // A failed load-more steps page back so a retry asks for the same page.
        if (page > 1) {
            page--;
        }
        // The retry state lets the user ask again, which goes back through onLoadMoreRequested and
        // raises page to the same number as before.
        adapter.loadMoreFail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
