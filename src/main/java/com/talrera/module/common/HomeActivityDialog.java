/*
 * Shows a single promotional image with a close button and passes both taps to a listener supplied
 * by the caller. The image URL travels in the arguments Bundle under "image". onViewCreated sizes
 * the image view to a 3:4 width-to-height box before loading the picture. The dialog never
 * dismisses itself, so closing it is up to the listener.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.fastwawa.R;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;

/**
 * 首页活动弹窗
 */
public class HomeActivityDialog extends ExposedDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.pz)
    ImageView ivClose;
    @BindView(R.id.q9)
    ImageView ivContent;

    /**
     * May stay null, and taps on either view are then ignored.
     */
    private IDialogClickListener clickListener;
    private String imageUrl;

    public HomeActivityDialog() {
    }

    public static HomeActivityDialog newInstance(String image) {
        Bundle args = new Bundle();
        args.putString("image",image);
        HomeActivityDialog fragment = new HomeActivityDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eh, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Closing reports -1 and tapping the image reports 2 to onDialogClick, each together with this
     * dialog.
     */
    @OnClick({R.id.pz, R.id.q9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pz:
                if (clickListener != null) {
                    clickListener.onDialogClick(-1, this);
                }
                break;
            case R.id.q9:
                if (clickListener != null) {
                    clickListener.onDialogClick(2, this);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments so the URL set by newInstance survives the fragment being
        // recreated.
        imageUrl = getArguments().getString("image");
        // Posting defers the sizing until the queued runnable runs after the view has been
        // attached. The null check covers the case where the view was unbound before that
        // happened.
        ivContent.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(imageUrl) && ivContent != null){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivContent.getLayoutParams();
                    // The height is the width divided by 0.75, so a width of 600 gives a height of
                    // 800.
                    layoutParams.height = (int) (layoutParams.width / 0.75f);
                    LogUtil.e("--广告弹窗--w-" + layoutParams.width + "--h-" + layoutParams.height);
                    ivContent.setLayoutParams(layoutParams);
                    // The image is loaded only after the new height has been applied to the view.
                    ImageUtil.loadOverShapeImg(ivContent,imageUrl);
                }

            }
        });

    }

    public void setOnClickListener(IDialogClickListener listener) {
        this.clickListener = listener;
    }

}
