/*
 * A dialog that steps through a fixed list of guide images, one per tap, and dismisses itself on
 * the tap after the last image. initData shows the first image and installs the click handler. It
 * runs from onActivityCreated because it needs getView(), which is only available once
 * onCreateView has returned the inflated layout.
 */
package com.talrera.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import com.talrera.fastwawa.R;

public class SelectionGuide extends ExposedDialogFragment {

    int[] guideImages =  {R.drawable.w7, R.drawable.yq};
    /**
     * Index of the next image to show. initData raises it to 1 after showing image 0, and each tap
     * advances it.
     */
    int guideIndex = 0;

    public static SelectionGuide newInstance() {
        Bundle args = new Bundle();
        SelectionGuide fragment = new SelectionGuide();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initData() {
        ImageView imageView = (ImageView) getView().findViewById(R.id.o0);
        imageView.setImageResource(guideImages[0]);
        guideIndex++;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 图片已全部展示则退出
                if(guideImages.length==guideIndex){
                    dismiss();
                    return;
                }
                imageView.setImageResource(guideImages[guideIndex]);
                guideIndex++;
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the dialog window rather
        // than a container.
        return View.inflate(getContext(), R.layout.nz, null);
    }
}
