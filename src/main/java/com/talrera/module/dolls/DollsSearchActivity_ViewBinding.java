/*
 * Looks up each of DollsSearchActivity's thirteen bound view fields by id under a root view and
 * assigns it, then nulls them all in unbind. The required lookup fails at bind time if an id is
 * missing or holds a view of another type.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DollsSearchActivity_ViewBinding implements Unbinder {
	private DollsSearchActivity target;

	@UiThread
	public DollsSearchActivity_ViewBinding(DollsSearchActivity target) {
		// The window's decor view is the lookup root, so the activity's content view must be set
		// before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DollsSearchActivity_ViewBinding(DollsSearchActivity target, View source) {
		// target is kept so unbind can reach the fields, and its null state marks a binding
		// already cleared.
		this.target = target;

		target.tvCancel = Utils.findRequiredViewAsType(source, R.id.aeg, "field 'tvCancel'", TextView.class);
		target.ivSearchTip = Utils.findRequiredViewAsType(source, R.id.tl, "field 'ivSearchTip'", ImageView.class);
		target.iv_clear_content = Utils.findRequiredViewAsType(source, R.id.py, "field 'iv_clear_content'", ImageView.class);
		target.tvSearchLabel = Utils.findRequiredViewAsType(source, R.id.aly, "field 'tvSearchLabel'", TextView.class);
		target.etSerarch = Utils.findRequiredViewAsType(source, R.id.l9, "field 'etSerarch'", EditText.class);
		target.rlSearchTitle = Utils.findRequiredViewAsType(source, R.id.a59, "field 'rlSearchTitle'", RelativeLayout.class);
		target.rvSearchContent = Utils.findRequiredViewAsType(source, R.id.a6z, "field 'rvSearchContent'", RecyclerView.class);
		target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.a6v, "field 'rvRecommendList'", RecyclerView.class);
		target.rvLabel = Utils.findRequiredViewAsType(source, R.id.a6l, "field 'rvLabel'", RecyclerView.class);
		target.tvSearchRecordTip = Utils.findRequiredViewAsType(source, R.id.am1, "field 'tvSearchRecordTip'", TextView.class);
		target.llSearchChoice = Utils.findRequiredViewAsType(source, R.id.x5, "field 'llSearchChoice'", LinearLayout.class);
		target.flowlayout = Utils.findRequiredViewAsType(source, R.id.m4, "field 'flowlayout'", TagFlowLayout.class);
		target.iv_delete_all = Utils.findRequiredViewAsType(source, R.id.qf, "field 'iv_delete_all'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DollsSearchActivity target = this.target;
		// A second unbind finds target null and throws instead of clearing fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCancel = null;
		target.ivSearchTip = null;
		target.iv_clear_content = null;
		target.tvSearchLabel = null;
		target.etSerarch = null;
		target.rlSearchTitle = null;
		target.rvSearchContent = null;
		target.rvRecommendList = null;
		target.rvLabel = null;
		target.tvSearchRecordTip = null;
		target.llSearchChoice = null;
		target.flowlayout = null;
		target.iv_delete_all = null;
	}
}
