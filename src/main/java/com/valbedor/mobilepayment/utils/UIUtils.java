/*
 * Builds Android dialogs for a given Context: a progress dialog drawn from
 * R.layout.dialog_progress, and an input dialog with two text fields and two buttons drawn from
 * R.layout.dialog_normal. Both dialog classes are inner classes, so each static factory first
 * makes a throwaway UIUtils. Its init creates both dialogs, and the factory hands back one of
 * them.
 */
package com.valbedor.mobilepayment.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.valbedor.mobilepayment.R;

public class UIUtils {
	/**
	 * Both dialog fields stay null until init runs.
	 */
	private CustomProgressDialog customProgressDialog;
	private CustomDialog customDialog;
	Context mctx = null;

	//生成对话框，传入参数即context（activity界面）
	public static CustomDialog genCustomDialog(Context context){
	// Returns the dialog unshown; the caller wires the listeners and calls show.
	UIUtils uiUtils = new UIUtils();
	uiUtils.init(context);
	return uiUtils.getCustomDialog();
	}
	
	//生成等待对话框
	public static CustomProgressDialog showCustomProgressDialog(Context context){
		// Shows the dialog before returning it, so the caller only has to dismiss it later.
		UIUtils uiUtils = new UIUtils();
		uiUtils.init(context);
		CustomProgressDialog customProgressDialog = uiUtils.getCustomProgressDialog();
		customProgressDialog.show();
		return customProgressDialog;
	}
	
	public void init(Context context) {
		this.mctx = context;
		customProgressDialog = new CustomProgressDialog(this.mctx);
		customDialog = new CustomDialog(this.mctx);
	}

	public CustomDialog getCustomDialog() {
		return customDialog;
	}

	public CustomProgressDialog getCustomProgressDialog() {
		return customProgressDialog;
	}

	public class CustomProgressDialog extends ProgressDialog {
		public CustomProgressDialog(Context context) {
			super(context);
		}

		public CustomProgressDialog(Context context, int themeResId) {
			super(context, themeResId);
		}
		
		/**
		 * Creates and shows a separate dialog for the given context; the dialog this is called on
		 * is left untouched.
		 */
		public CustomProgressDialog  show(Context context)
		{
			CustomProgressDialog dg = new CustomProgressDialog(context);
			dg.show();
			return dg;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Replaces the stock progress layout with the app's own layout when the dialog is
			// first created.
			setContentView(R.layout.dialog_progress);
		}
	}

	public class CustomDialog extends Dialog {
		private EditText et_property1;
		private EditText et_property2;

		private Button positiveButton;
		private Button negativeButton;

		public CustomDialog(Context context) {
			super(context);
			// Runs in the constructor, so the fields and buttons exist before any listener setter
			// or getter can be called.
			setCustomDialog();
		}

		public void setCustomDialog() {
			View view = LayoutInflater.from(getContext()).inflate(
					R.layout.dialog_normal, null);
			et_property1 = (EditText) view.findViewById(R.id.et_property1);
			et_property2 = (EditText) view.findViewById(R.id.et_property2);

			positiveButton = (Button) view.findViewById(R.id.positiveButton);
			negativeButton = (Button) view.findViewById(R.id.negativeButton);

			// Android requires window features to be requested before content is set, hence this
			// order.
			requestWindowFeature(Window.FEATURE_NO_TITLE);	
			// Calls super directly because this class's own setContentView overrides do nothing.
			super.setContentView(view);
		}

		public EditText getEt_property1() {
			return et_property1;
		}

		public EditText getEt_property2() {
			return et_property2;
		}

		// 布局已在setCustomDialog中固定，忽略外部设置
		@Override
		public void setContentView(int layoutResID) {
		}

		@Override
		public void setContentView(View view) {
		}

		@Override
		public void setContentView(View view, ViewGroup.LayoutParams params) {
		}

		public void setOnNegativeListener(View.OnClickListener onClickListener) {
			negativeButton.setOnClickListener(onClickListener);
		}

		public void setOnPositiveListener(View.OnClickListener onClickListener) {
			positiveButton.setOnClickListener(onClickListener);
		}
	}
}
