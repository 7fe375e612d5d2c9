/*
 * Shows a dialog with agreement text, where two 《…》 titles open web pages, plus decline and agree
 * buttons. UserAdmitDialog_ViewBinding fills the view fields and sends both button clicks to
 * onViewClicked. Declining finishes the host activity and ends the process. Agreeing stores true
 * under "yingsi" in the default MMKV, calls the optional ClickNextListener, then dismisses. The
 * listener is read only at click time, so it can be set any time before the agree click.
 */
package com.talrera.module.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.main.WebViewActivity;
import com.tencent.mmkv.MMKV;

public class UserAdmitDialog extends ExposedDialogFragment
{
	@BindView(R.id.anb)
	TextView tvTitle;
	@BindView(R.id.aoc)
	TextView tvXieyi;
	@BindView(R.id.ajw)
	TextView tvNotAgree;
	@BindView(R.id.ad9)
	TextView tvAgree;
	private Context context;
	private ClickNextListener clickNextListener;

	public static UserAdmitDialog newInstance()
	{

		Bundle args = new Bundle();
		UserAdmitDialog fragment = new UserAdmitDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setStyle has to run here, before the Dialog is created, or the no-title style would not
		// apply.
		setStyle(STYLE_NO_TITLE, R.style.h0);
		context = getContext();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fv, container, false);
		// Binding here fills tvXieyi and the other fields, which onViewCreated needs next.
		ButterKnife.bind(this, view);
		return view;
	}

    @OnClick({R.id.ad9, R.id.ajw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ajw://不同意
                // Finishing first and then System.exit(0) also ends the whole process, not just
                // this screen.
                getActivity().finish();
                System.exit(0);
                break;
            case R.id.ad9://同意
                // The flag is written before onNext runs, so the listener already finds it stored.
                MMKV.defaultMMKV().encode("yingsi",true);
                if(clickNextListener!=null){
                    clickNextListener.onNext();
                }
                // This variant does not throw if the host's state has already been saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The app name is passed as the format argument of string hy.
        String xieyi = getString(R.string.hy, getString(org.litepal.R.string.app_name));
        tvXieyi.setText(xieyi);
        // The text is read back so the bracket positions below come from the exact text shown.
        String xieyiTemp =tvXieyi.getText().toString();
        SpannableString spannableString =new SpannableString(xieyiTemp);
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.toWebView(getActivity(), AppConfig.USERAGREEMENT_YINGSI_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link text is drawn in this color with no underline.
                ds.setColor(Color.parseColor("#FF4545"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.toWebView(getActivity(), AppConfig.USERAGREEMENT_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF4545"));
                ds.setUnderlineText(false);
            }
        };
        // The first 《…》 pair opens the privacy URL and the last pair opens the user agreement,
        // with +1 so the closing mark is included. For example, in "a《X》b《Y》" the spans are [1,4)
        // and [5,8). If there is only one pair, both spans cover it. If there is none, indexOf
        // returns -1 and setSpan throws.
        spannableString.setSpan(privacyPolicySpan,xieyiTemp.indexOf("《"),xieyiTemp.indexOf("》")+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(userAgreementSpan,xieyiTemp.lastIndexOf("《"),xieyiTemp.lastIndexOf("》")+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvXieyi.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod is what sends taps to the ClickableSpans. As a subclass of
        // ScrollingMovementMethod, it still scrolls.
        tvXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tint that is otherwise drawn over a tapped link.
        tvXieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvXieyi.setText(spannableString);
    }
    /**
     * Returns this, so it can be chained after newInstance().
     */
    public UserAdmitDialog setClickNextListener(ClickNextListener clickNextListener){
        this.clickNextListener =clickNextListener;
        return this;
    }


    public interface ClickNextListener{
        void onNext();
    }
}
