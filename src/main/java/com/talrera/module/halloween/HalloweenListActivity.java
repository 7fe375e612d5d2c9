/*
 * Shows a titled screen whose content is a fragment listing rooms in a two-column grid, loaded
 * page by page from a network API. The activity only sets its title and places InnerFragment into
 * its container. The fragment builds its adapter in onCreate and attaches it to the RecyclerView
 * in onViewCreated. Both pull-to-refresh and load-more go through request(), each setting the
 * adapter's refresh flag first. Tapping a room opens HalloweenActivity with the room object in the
 * extras under "data".
 */
package com.talrera.module.halloween;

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
import com.talrera.bean.halloween.RoomWrap;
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

public class HalloweenListActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.md;
    }

    @Override
    protected void initData() {
        setTitle("决战万圣夜");
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, so only one list fragment is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.id, new InnerFragment()).commit();
    }

    /**
     * Static, so the fragment manager can recreate it without an instance of the outer activity.
     */
    public static class InnerFragment extends RefreshFragment implements OnLoadMoreListener {
        private RecyclerAdapter<RoomWrap.Bean> adapter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Created once per fragment instance in onCreate, so onViewCreated attaches this same
            // adapter whenever the view is rebuilt.
            adapter = new RecyclerAdapter<RoomWrap.Bean>(getContext(), R.layout.kw) {
                // Maps a room status code (0, 1 or 2) to the view that marks that status in a row.
                private SparseIntArray statusViewIds;

                {
                    statusViewIds = new SparseIntArray();
                    statusViewIds.put(2, R.id.aky);
                    statusViewIds.put(0, R.id.afp);
                    statusViewIds.put(1, R.id.ais);
                }

                @Override
                protected void convertEmpty(BaseViewHolder holder) {
                    holder.setText(R.id.ae1, "机器正在运输中");
                    holder.setImageResource(R.id.qy, R.drawable.a4y);
                }

                @Override
                protected void convert(BaseViewHolder holder, RoomWrap.Bean bean) {
                    // Shows only the view whose key equals bean.getStatus() and hides the others.
                    // For status 1, the views for keys 0 and 2 are hidden and the key-1 view is
                    // shown; a status outside 0 to 2 hides all three.
                    for (int i = 0; i < statusViewIds.size(); i++) {
                        holder.setVisible(statusViewIds.get(statusViewIds.keyAt(i)), statusViewIds.keyAt(i) == bean.getStatus());
                    }
                    holder.setImageUrl(R.id.sj, bean.cover);
                    holder.setText(R.id.agn, bean.roomName);
                    holder.setText(R.id.ab2, bean.price + "");
                    // R.id.ais is also the key-1 status view above, so this player count is
                    // visible only for rooms with status 1.
                    holder.setText(R.id.ais, bean.players + "人热玩");
                    // The listener captures this bind's bean, so the room that opens is the one
                    // the row showed when it was bound.
                    holder.setOnItemClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The room goes in as a Serializable under "data", and the started
                            // activity has to read it back with that same key.
                            bundle.putSerializable("data", bean);
                            APPUtils.startActivity(mContext, HalloweenActivity.class, bundle);
                        }
                    });
                }
            };
            adapter.setOnLoadMoreListener(this);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.me, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            RecyclerView recyclerView = view.findViewById(R.id.a1z);
            // Two spans per row. SpanSize gets the adapter and the same span count of 2, so it
            // must be kept in step if the column count changes.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new SpanSize(adapter, 2));
            recyclerView.setLayoutManager(layoutManager);
            int dividerSize = getResources().getDimensionPixelSize(R.dimen.ig);
            int margin = getResources().getDimensionPixelSize(R.dimen.ib);
            // The divider size is used for the first and last arguments and the margin for the two
            // middle ones.
            recyclerView.addItemDecoration(new GridDivider(dividerSize, margin, margin, dividerSize));
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onLoadMoreRequested() {
            // Both load paths share request(); only this flag, set beforehand, tells the adapter
            // which kind of load the next result belongs to.
            adapter.setRefresh(false);
            request();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            adapter.setRefresh(true);
            request();
        }

        protected void request() {
            // The page number comes from the adapter, and 20 is the page size asked for.
            getApi().reqHalloweenList(adapter.getNextPage(), 20)
                    .enqueue(new Tcallback<BaseEntity<RoomWrap>>() {
                        @Override
                        public void onCallback(BaseEntity<RoomWrap> entity, int id) {
                            // Only a positive id counts as success, and any other id leaves the
                            // list as it was. finishRefresh runs either way, so the refresh
                            // indicator always stops.
                            if (id > 0) {
                                adapter.onLoadSuccess(entity.data.getRooms(), entity.data.isMore());
                            }
                            finishRefresh();
                        }
                    });
        }
    }
}
