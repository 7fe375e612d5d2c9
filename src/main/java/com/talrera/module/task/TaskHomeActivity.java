/*
 * Shows the user's growth, daily and weekly tasks as a single list and lets the user claim rewards
 * or open a task's link. loadTasks runs on every onResume and whenever a claim succeeds. It merges
 * the three server lists and tags the first item of each group, so the row binder draws a section
 * header there. A claim refreshes the list and, when the server returns a new amount, updates the
 * shared account and broadcasts it on EventBus. Scrolling the outer scroll view switches the
 * toolbar between hidden at the very top and fully shown.
 */
package com.talrera.module.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.TaskBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Reward;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ObservableScrollView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TaskHomeActivity extends BaseActivity {

	@BindView(R.id.a54)
	RecyclerView                   recycleView;
	@BindView(R.id.a94)
	ObservableScrollView           sc;
	@BindView(R.id.z3)
	AutoToolbar                    llTitle;
	@BindView(R.id.m2)
	ImageView                      fanhui;
	private RecyclerAdapter<TaskBean.Data> adapter;

	@Override
	protected int getContentView() {

		return R.layout.cf;
	}

	@Override
	protected void initData() {

		// Rows always reset the header to hidden before possibly showing it again, so a recycled
		// row does not keep a header from an earlier item.
		adapter = new RecyclerAdapter<TaskBean.Data>(this, R.layout.pc) {
			@Override
			protected void convert(BaseViewHolder holder, TaskBean.Data item) {

				holder.setVisible(R.id.y3, false);
				// The divider is hidden only on the last row of the current data.
				holder.setVisible(R.id.x2, holder.getLayoutPosition() != mData.size() - 1);

				if (!TextUtils.isEmpty(item.showHeadType)) {
					holder.setVisible(R.id.y3, true);
					switch (item.showHeadType) {
						case "growthTasks":
							holder.setText(R.id.nk, "成长任务");
							break;
						case "dailyTasks":
							holder.setText(R.id.nk, "每日任务");
							break;
						case "weeklyTasks":
							holder.setText(R.id.nk, "每周任务");
							break;
					}
				}
				ImageUtil.loadImg((ImageView) holder.getView(butterknife.R.id.icon), item.icon);
				holder.setText(butterknife.R.id.title, item.name)
						.setText(R.id.a5f, item.rewardDesc)
						.setImageResource(R.id.vc, item.getStateDrawable())
						.setVisible(R.id.ad6, item.target > 0f)
						.setText(R.id.ad6, APPUtils.subZeroAndDot("" + item.current) + "/" + APPUtils.subZeroAndDot("" + item.target))
						.setOnClickListener(R.id.vc, view -> {
							// Status 1 claims the reward, status 0 opens the task's link, and any
							// other status ignores the tap.
							int state = item.status;
							if (state == 1) {
								showLoadingProgress();
								App.retrofit.create(DollService.class).reward(item.receiveRewardId).enqueue(new Tcallback<BaseEntity<Reward>>() {
									@Override
									public void onCallback(BaseEntity<Reward> reward, int code) {
										dismissLoadingProgress();
										// Only a positive code counts as success. On failure, only
										// the loading indicator is dismissed.
										if (code > 0) {
											ToastUtil.show("领取成功");
											loadTasks();
											if (reward.data != null && !TextUtils.isEmpty(reward.data.amount)) {
                        App.myAccount.data.amount = reward.data.amount;
												EventBus.getDefault().post(App.myAccount);
											}
										}
									}
								}.acceptNullData(true));
							} else if (state == 0) {
								jump(item.link);
							}
						});
			}
		};
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		recycleView.setAdapter(adapter);

		// This manager replaces the one set above. It refuses vertical scrolling, so the list
		// shows in full and the scroll view sc carries the page scroll.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		recycleView.setLayoutManager(layoutManager);

		sc.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
			@Override
			public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

				llTitle.post(new Runnable() {
					@Override
					public void run() {
						if (sc != null) {
							int docH = sc.getChildAt(0).getHeight();
							int viewH = sc.getHeight();
							// Alpha is either 0 or 1 with no fade in between. At y == 0 the
							// toolbar is invisible, and at y == 1 or any other offset it is fully
							// opaque. The update is posted to the toolbar rather than applied in
							// the callback.
							llTitle.setAlpha(0f == y ? 0 : 1);
						}
					}
				});
			}
		});

		fanhui.setOnClickListener(this::onBackClicked);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here refreshes states after the user comes back, for example from a page
		// opened by a task link.
		loadTasks();
	}

	private void loadTasks() {
		getApi().userTasks().enqueue(new Tcallback<BaseEntity<TaskBean>>() {
			@Override
			public void onCallback(BaseEntity<TaskBean> entity, int code) {

				// On a failed call or empty data, the adapter keeps its previous list.
				if (code > 0 && entity.data != null) {
					List<TaskBean.Data> list = new ArrayList<>();
					if (!entity.data.growthTasks.isEmpty()) {
						// The tag marks a group's first item as a header row. For example, two
						// growth tasks, no daily tasks and one weekly task give three rows, with
						// headers on rows 0 and 2. An empty group gets no header.
						entity.data.growthTasks.get(0).showHeadType = "growthTasks";
						list.addAll(entity.data.growthTasks);
					}
					if (!entity.data.dailyTasks.isEmpty()) {
						entity.data.dailyTasks.get(0).showHeadType = "dailyTasks";
						list.addAll(entity.data.dailyTasks);
					}
					if (!entity.data.weeklyTasks.isEmpty()) {
						entity.data.weeklyTasks.get(0).showHeadType = "weeklyTasks";
						list.addAll(entity.data.weeklyTasks);
					}
					adapter.setNewData(list);
					showView(recycleView);
				}
			}
		}.acceptNullData(true));
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, TaskHomeActivity.class);
		context.startActivity(intent);
	}

	private void onBackClicked(View view) {
		finish();
	}
}
