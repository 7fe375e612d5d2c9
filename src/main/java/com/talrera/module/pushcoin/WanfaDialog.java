/*
 * Gameplay dialog with three tab buttons that switch between an image-based page and a scrolling
 * image list. Clicking a tab marks it activated, clears the previous one, and shows or hides the
 * content views for that tab. The list adapter is built in onCreate and attached once the view
 * exists. After that the first tab is selected by default.
 */
package com.talrera.module.pushcoin;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatDialogA;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * remarks: 玩法弹框
 */
public class WanfaDialog extends CompatDialogA {
    /*规则说明，游戏模式，玩法说明*/
    @BindView(R.id.rc)
    ImageView ivGz;
    @BindView(R.id.u0)
    ImageView ivTbj;
    @BindView(R.id.anq)
    View wfFrame13;
    @BindView(R.id.a57)
    RecyclerView rvFrame2;

    @BindView(R.id.et)
    TextView bnWf;
    @BindView(R.id.e0)
    TextView bnMxt;
    @BindView(R.id.bf)
    TextView bnGzsm;

    private RecyclerAdapter<Integer> adapter;
    /**
     * Tab button that is currently activated; null until the first click.
     */
    private View selectedView;

    public static WanfaDialog newInstance() {
        Bundle args = new Bundle();
        WanfaDialog fragment = new WanfaDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.et, R.id.e0, R.id.bf})
    public void onViewClicked(View view) {
        // Only one tab stays activated: the previous one is reset before the new one is marked.
        if (selectedView != null) {
            selectedView.setActivated(false);
        }
        view.setActivated(true);
        selectedView = view;
        switch (view.getId()) {
            case R.id.bf:
                show(wfFrame13, ivGz);
                hide(ivTbj, rvFrame2);
                break;
            case R.id.e0:
                // This tab hides only wfFrame13 and leaves ivGz and ivTbj as they were.
                show(rvFrame2);
                hide(wfFrame13);
                break;
            case R.id.et:
                show(wfFrame13, ivTbj);
                hide(ivGz, rvFrame2);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<Integer> images = Arrays.asList(
                R.drawable.a8b,
                R.drawable.a8c,
                R.drawable.a8d,
                R.drawable.a8e
        );
        adapter = new RecyclerAdapter<Integer>(getContext(), R.layout.kv, images) {

            // Cache of decoded image bounds keyed by drawable id, so each image's size is read
            // only on its first bind.
            SparseArray<BitmapFactory.Options> optionsCache = new SparseArray<>();

            @Override
            protected void convert(BaseViewHolder holder, Integer s) {
                BitmapFactory.Options options = optionsCache.get(s);
                if (options == null) {
                    options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decoding fills only outWidth and outHeight and
                    // allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(context.getResources(), s, options);
                    optionsCache.put(s, options);
                }
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.getView(R.id.qq)
                        .getLayoutParams();
                // Gives the view the image's own aspect ratio. For example, a 720x1280 image
                // yields "720:1280", so the constrained view keeps the image's proportions.
                lp.dimensionRatio = String.format("%d:%d", options.outWidth, options.outHeight);

                // 加载上面设置 高／宽
                holder.setImageResource(R.id.qq, s);
            }
        };
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvFrame2.setAdapter(adapter);

        // Selecting the first tab here gives the dialog a default page and an activated button.
        onViewClicked(bnWf);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ff;
    }
}
