/*
 * Shows a paged two-column grid of coin-pusher rooms inside a host activity. initData sets the
 * title and puts InnerFragment into the container. The fragment's adapter renders each room's
 * status badge, cover, name and reward multiplier, and opens PushCoinActivity with the room bean
 * on tap. Pull-to-refresh and load-more both call request and differ only in the refresh flag set
 * on the adapter beforehand. The adapter supplies the next page number and receives the rooms
 * together with a has-more flag.
 */
package com.talrera.module.pushcoin;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.pushcoin.PushCoinWrap;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.GridDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.SpanSize;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PushCoinListActivity extends BaseActivity {

    @Override
    protected void initData() {
        setTitle("推币机");
        InnerFragment innerFragment = new InnerFragment();
        // replace rather than add, so after the commit the container holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.id, innerFragment).commit();
    }

    @Override
    protected int getContentView() {
        return R.layout.md;
    }


    /**
     * Static nested class, so the framework can recreate the fragment through its no-argument
     * constructor without an outer activity instance.
     */
    public static class InnerFragment extends RefreshFragment implements OnLoadMoreListener {

        private RecyclerAdapter<PushCoinWrap.Bean> adapter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // The adapter is created in onCreate, before onViewCreated attaches it, so it outlives
            // view recreation. It is assigned inside the expression so setOnLoadMoreListener can
            // be chained on the same instance.
            super.onCreate(savedInstanceState);
            (adapter = new RecyclerAdapter<PushCoinWrap.Bean>(getContext(), R.layout.kw) {
                // room status -> id of the view shown for that status
                SparseIntArray statusViewIds = new SparseIntArray();
                {
                    statusViewIds.put(2, R.id.aky);
                    statusViewIds.put(0, R.id.afp);
                    statusViewIds.put(1, R.id.ais);
                }

                @Override
                protected void bindEmptyView(BaseViewHolder holder) {
                    holder.setText(R.id.ach, "机器正在运输中");
                    holder.setImageResource(R.id.ki, R.drawable.vl);
                }

                @Override
                protected void convert(BaseViewHolder holder, PushCoinWrap.Bean bean) {
                    // Iterates the map in ascending key order and shows a status's view only when
                    // that status equals the bean's status. For status 1, the views for 0 and 2
                    // are hidden and the view for 1 is shown; a status outside 0 to 2 hides all
                    // three.
                    for (int i = 0; i < statusViewIds.size(); i++) {
                        holder.setVisible(statusViewIds.get(statusViewIds.keyAt(i)), statusViewIds.keyAt(i) == bean.getStatus());
                    }
                    holder.setImageUrl(R.id.sj, bean.getCover());
                    holder.setText(R.id.agn, bean.getRoomName());
                    // The price is concatenated before the suffix, so a price of 3 displays as
                    // "3倍奖励".
                    holder.setText(R.id.ab2, bean.getPrice() + "倍奖励");

                    holder.setOnItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The bean travels under the key "data", so PushCoinActivity must read
                            // the same key.
                            bundle.putSerializable("data", bean);
                            APPUtils.startActivity(context, PushCoinActivity.class, bundle);
                        }
                    });
                }
            }).setOnLoadMoreListener(this);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.me, container, false);
        }

        @Override
        public void onLoadMoreRequested() {
            // onLoadMoreRequested and onRefresh share request and differ only in this flag, which
            // the adapter holds when the results arrive.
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

            RecyclerView recyclerView = view.findViewById(R.id.a1z);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            // SpanSize receives the same column count as the manager, 2; the two values must
            // change together or span lookups will not match the grid.
            manager.setSpanSizeLookup(new SpanSize(adapter, 2));
            recyclerView.setLayoutManager(manager);

            int h = getResources().getDimensionPixelSize(R.dimen.ig);
            int v = getResources().getDimensionPixelSize(R.dimen.ib);
            // Both spacing values are read in pixels from dimension resources and passed to the
            // divider.
            recyclerView.addItemDecoration(new GridDivider(h, v, v, h));

            recyclerView.setAdapter(adapter);
        }

        protected void request() {
            // Asks for the page the adapter reports as next, 20 rooms per page.
            getApi().reqPushCoinList(adapter.getNextPage(), 20).enqueue(new Tcallback<BaseEntity<PushCoinWrap>>() {
                @Override
                public void onCallback(BaseEntity<PushCoinWrap> result, int code) {
                    // A positive code counts as success. On failure nothing is loaded, but
                    // finishRefresh still runs, so the refresh indicator always stops.
                    if (code > 0) {
                        adapter.onLoadSuccess(result.data.getRooms(), result.data.isMore());
                    }
                    finishRefresh();
                }
            });
        }
    }
}
