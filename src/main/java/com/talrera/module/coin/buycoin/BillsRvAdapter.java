/*
 * Binds bill rows: a title, an amount with a "乐币" suffix in grey when it starts with "-" and
 * orange otherwise, and a date label. The label shows only on the first row whose formatted date
 * matches this row's, found by scanning the data from the top. Times are stored in seconds and
 * multiplied by 1000 before formatting.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.view.View;

import com.talrera.fastwawa.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.DateUtils;

public class BillsRvAdapter extends RecyclerAdapter<BillsBean.Data.History> {


	public BillsRvAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	@Override
	protected void convert(BaseViewHolder holder, BillsBean.Data.History history) {
		holder.setText(R.id.agg, history.getTitle());
		holder.setText(R.id.adp, history.getNumber() + "乐币");
		// Colours are ARGB ints; the sign test works on the text, so "-10" is grey and "10"
		// orange.
		holder.setTextColor(R.id.adp, history.getNumber().startsWith("-") ? 0xFF909090 : 0xFFFF9F00);

		// 显示日期
		String nowStr = getSectionForPosition(holder.getAdapterPosition());
		// 当前位置与该日期首次出现的位置一致才显示标签
		if (holder.getAdapterPosition() == getPositionForSection(nowStr)) {
			holder.setText(R.id.amz, DateUtils.getFormatTime(Long.parseLong(history.getTime()) * 1000));
			holder.getView(R.id.amz).setVisibility(View.VISIBLE);
		} else {
			holder.getView(R.id.amz).setVisibility(View.GONE);
		}
	}

	@Override
	protected void convertEmpty(BaseViewHolder holder) {
		super.convertEmpty(holder);
		// Fills the empty-state view with an image and the "no bills yet" text.
		holder.setImageResource(R.id.kf, R.drawable.vf);
		holder.setText(R.id.afa, "还没有账单哦");
	}

	// 获取该日期首次出现的位置
	public int getPositionForSection(String date) {
		// Linear scan run on every bind, comparing formatted strings, so rows are grouped by
		// whatever DateUtils.getFormatTime outputs; returns -1 when no row matches.
		for (int i = 0; i < getItemCount(); i++) {
			String sortStr = DateUtils.getFormatTime(Long.parseLong(mData.get(i).getTime()) * 1000);
			if (sortStr.equals(date)) {
				return i;
			}
		}
		return -1;
	}

	// 获取该item的日期
	public String getSectionForPosition(int position) {
		// history time in seconds, e.g. 60, becomes 60000 ms before formatting.
		String sortStr = DateUtils.getFormatTime(Long.parseLong(mData.get(position).getTime()) * 1000);
		return sortStr;
	}
}
