/*
 * Paged bill list: initData binds BillsRvAdapter to the RecyclerView and loads the first page.
 * Pull-to-refresh and the adapter's load-more callback both end in requestPage and differ only in
 * the setRefresh flag. The adapter supplies the page number and size, and each successful response
 * goes to adapter.onLoadSuccess.
 */
package com.talrera.module.coin.buycoin;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.OnLoadMoreListener;

@Deprecated
public class BillsActivity extends BaseActivity implements OnLoadMoreListener {

	private BillsRvAdapter adapter;

	@BindView(R.id.a3f)
	RecyclerView          recycleView;
	@BindView(R.id.aae)
	SwipeRefreshLayout    swipeRefreshLayout;

	private void init() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recycleView.setLayoutManager(layoutManager);
		adapter = new BillsRvAdapter(this, R.layout.i8);
		recycleView.setAdapter(adapter);
		adapter.setOnLoadMoreListener(this);

		swipeRefreshLayout.setOnRefreshListener(() -> {
			refreshList();
		});
	}

	private void refreshList() {
		adapter.setRefresh(true);
		requestPage();
	}

	private void requestPage() {
		// Type is fixed at 1; pageNo comes from adapter.getNextPage, which the preceding
		// setRefresh call affects.
		App.retrofit.create(BillsModel.class).requestList(1, adapter.getNextPage(), adapter.getPageSize()).enqueue(new Tcallback<BaseEntity<BillsBean.Data>>() {

			@Override
			public void onCallback(BaseEntity<BillsBean.Data> entity, int code) {
				// The refresh spinner stops on every callback, failures included, but the list
				// changes only when code > 0.
				swipeRefreshLayout.setRefreshing(false);

				if (code > 0) {
					adapter.onLoadSuccess(entity.data.getList());
				}
			}
		});
	}

	@Override
	protected void initData() {
		init();
		adapter.setRefresh(true);
		requestPage();
	}

	@Override
	public void onLoadMoreRequested() {
		adapter.setRefresh(false);
		requestPage();
	}

	@Override
	protected int getContentView() {
		return R.layout.bq;
	}
}
