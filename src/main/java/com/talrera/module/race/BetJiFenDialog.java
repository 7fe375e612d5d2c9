/*
 * Shows a dialog built from its own layout, in which the viewChange view opens the doll list
 * screen when tapped. newInstance stores the given Context for that launch and onCreate picks the
 * no-title style. CompatDialog then inflates the layout and binds the annotated fields before
 * onViewCreated attaches the listener.
 */
package com.talrera.module.race;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.view.ShapeView;

public class BetJiFenDialog extends CompatDialog {

    @BindView(R.id.ct)
    View base;

    @BindView(R.id.i0)
    ImageView close;

    @BindView(R.id.ak9)
    TextView tvTitle;

    @BindView(R.id.ak6)
    TextView tvTips1;

    @BindView(R.id.an2)
    ShapeView viewChange;

    @BindView(R.id.ak7)
    TextView tvTips2;

    @BindView(R.id.an4)
    ShapeView viewExpect;
    /**
     * Held in a field rather than in the arguments Bundle, and passed to MyDollActivity.start when
     * viewChange is tapped.
     */
    private Context context;

    public static BetJiFenDialog newInstance(Context context) {
        
        Bundle args = new Bundle();
        BetJiFenDialog fragment = new BetJiFenDialog();
        fragment.context = context;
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
        // The listener is attached here rather than in onCreate because the bound views exist only
        // after onCreateView has run.
        viewChange.setOnClickListener(this::openMyDolls);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dp;
    }

    private void openMyDolls(View v) {
        MyDollActivity.start(context);
    }
}
