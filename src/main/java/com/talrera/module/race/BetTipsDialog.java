/*
 * Displays a caller-supplied text in a no-title dialog. newInstance keeps the text in a field and
 * CompatDialog inflates and binds the layout. onViewCreated then copies the text into the bound
 * TextView.
 */
package com.talrera.module.race;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talrera.fastwawa.R;

public class BetTipsDialog extends CompatDialog {

    @BindView(R.id.ak8)
    TextView tv_tips_content;

    /**
     * Set only by newInstance; the arguments Bundle that newInstance attaches is empty.
     */
    private String content;

    public static BetTipsDialog newInstance(String content){
        Bundle args = new Bundle();
        BetTipsDialog fragment = new BetTipsDialog();
        fragment.content = content;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ez);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding in onCreateView, so tv_tips_content is already assigned here.
        tv_tips_content.setText(content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dq;
    }
}
