/*
 * Binds the two view fields of ChooseDollStypeAct, the style list and the commit button, by id
 * under the window's decor view or a given root, and nulls them again in unbind. Unbinding works
 * once; a second call finds target null and throws.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ChooseDollStypeAct_ViewBinding implements Unbinder {
	private ChooseDollStypeAct target;

	@UiThread
	public ChooseDollStypeAct_ViewBinding(ChooseDollStypeAct target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ChooseDollStypeAct_ViewBinding(ChooseDollStypeAct target, View source) {
		this.target = target;

		target.rvStyle = Utils.findRequiredViewAsType(source, R.id.a72, "field 'rvStyle'", RecyclerView.class);
		target.bnCommit = Utils.findRequiredViewAsType(source, R.id.d5, "field 'bnCommit'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChooseDollStypeAct target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvStyle = null;
		target.bnCommit = null;
	}
}
