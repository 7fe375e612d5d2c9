/*
 * Wires the dialog's four TextView fields from the inflated view. The decline and agree views get
 * debouncing click listeners that call onViewClicked. unbind clears the fields and listeners
 * again. It may be called only once per binding.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class UserAdmitDialog_ViewBinding implements Unbinder
{
	private UserAdmitDialog target;

	private View viewNotAgree;
	private View viewAgree;

	@UiThread
	public UserAdmitDialog_ViewBinding(final UserAdmitDialog target, View source)
	{
		this.target = target;

		View view;
		// Throws if the id is missing or the view is not a TextView, with a message naming the
		// field.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
		target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.aoc, "field 'tvXieyi'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ajw, "field 'tvNotAgree' and method 'onViewClicked'");
		target.tvNotAgree = Utils.castView(view, R.id.ajw, "field 'tvNotAgree'", TextView.class);
		// The views are kept so unbind can detach their listeners.
		viewNotAgree = view;
		// DebouncingOnClickListener ignores rapid repeat clicks, so onViewClicked is not run twice
		// by one double tap.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ad9, "field 'tvAgree' and method 'onViewClicked'");
		target.tvAgree = Utils.castView(view, R.id.ad9, "field 'tvAgree'", TextView.class);
		viewAgree = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		UserAdmitDialog target = this.target;
		// A second unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.tvXieyi = null;
		target.tvNotAgree = null;
		target.tvAgree = null;

		// Detaching the listeners means the views no longer reach the dialog through target.
		viewNotAgree.setOnClickListener(null);
		viewNotAgree = null;
		viewAgree.setOnClickListener(null);
		viewAgree = null;
	}
}
