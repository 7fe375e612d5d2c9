/*
 * Shows a dialog that describes a purchase: its title, image, description and a numbered list of
 * dolls, all taken from the PurchaseEntity given to newInstance. The views are bound in
 * onCreateView and filled in onViewCreated, so the entity must be set before the view is created.
 * Tapping the buy text calls the optional OnKnowClickListener and then dismisses the dialog.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.util.image.ImageUtil;

public class GiveDollTipDialog extends ExposedDialogFragment {


    @BindView(R.id.hm)
    ImageView close;
    @BindView(R.id.aqb)
    TextView  tvTitle;
    @BindView(R.id.se)
    ImageView ivIcon;
    @BindView(R.id.ahj)
    TextView  tvContent;
    @BindView(R.id.aiw)
    TextView  tvDollList;
    @BindView(R.id.agm)
    TextView  tvBuy;


    private OnKnowClickListener knowClickListener;
    private PurchaseEntity purchaseEntity;

    /**
     * The entity is kept in an instance field. The arguments Bundle stays empty.
     */
    public static GiveDollTipDialog newInstance(PurchaseEntity purchaseEntity) {
        Bundle          args   = new Bundle();
        GiveDollTipDialog fragment = new GiveDollTipDialog();
        fragment.setArguments(args);
        fragment.purchaseEntity = purchaseEntity;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is built, which is why it runs in onCreate.
        // STYLE_NO_TITLE removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.hk);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.eh, container, false);
        // Fills the @BindView fields and connects tvBuy to onViewClicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.agm)
    public void onViewClicked() {
        // The listener is optional, and the dialog closes whether or not one is set.
        if (knowClickListener != null) {
            knowClickListener.onClick();
        }
        // Unlike dismiss(), this still goes through after the host has saved its state instead of
        // throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no entity, the layout keeps its default texts and image.
        if (purchaseEntity == null)
            return;
        tvTitle.setText(purchaseEntity.popTitle);
        ImageUtil.loadImg(ivIcon, purchaseEntity.popImg);
        tvContent.setText(purchaseEntity.popDesc);
        // A null or empty dollList leaves tvDollList with whatever the layout set.
        if (purchaseEntity.dollList != null && purchaseEntity.dollList.size() > 0) {
            String content = "";
            for (int i = 0; i < purchaseEntity.dollList.size(); i++) {
                // Numbers the entries from 1. For example, ["A","B"] gives "1、A\n2、B\n", with the
                // trailing newline kept.
                content += ((i + 1) + "、" + purchaseEntity.dollList.get(i) + "\n");
            }

            tvDollList.setText(content);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns this, so the call can be chained directly after newInstance.
     */
    public GiveDollTipDialog setOnKownClickListener(OnKnowClickListener onKownClickListener) {
        this.knowClickListener = onKownClickListener;
        return this;
    }

    public interface OnKnowClickListener {
        void onClick();
    }
}
