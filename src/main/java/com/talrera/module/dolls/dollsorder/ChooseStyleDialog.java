/*
 * Shows a three-column grid of the styles of a mixed-colour item, lets the user pick one that is
 * in stock, and then confirms the pick with the server. newInstance stores the style list and the
 * index to preselect in fields. onViewCreated builds the adapter and fills it from those fields
 * through refreshList. Tapping an in-stock cell marks it selected in the adapter, and the confirm
 * button sends the first style's catch id and the chosen doll id to preChooseMixDoll. On a
 * positive result code the listener receives the chosen style and the dialog closes.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.DollWrap;
import com.talrera.bean.StyleDollWrap;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatDialogB;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.GridSpacingDecoration;
import com.talrera.module.common.adapter.RecyclerAdapter;

import java.util.List;

/**
 * 选择系列款式 --- 混色商品
 */
public class ChooseStyleDialog extends CompatDialogB {

    @BindView(R.id.a6m)
    RecyclerView rvList;

    private MyAdapter adapter;
    private List<StyleDollWrap.Bean> dollBeans;
    /**
     * Index of the style to preselect, passed to the adapter in refreshList.
     */
    private int selectedIndex;

    private IChooseStyleListener listener;

    /**
     * Needs the adapter, so it may run only after onViewCreated has created it.
     */
    private void refreshList() {
        adapter.addData(dollBeans);
        adapter.setSelectItem(selectedIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * dolls must hold at least one style, because onClick takes the catch id from its first
     * element. Call setListener on the result to be told of a confirmed pick.
     */
    public static ChooseStyleDialog newInstance(List<StyleDollWrap.Bean> dolls, int selectedDollIndex) {
        Bundle args = new Bundle();
        ChooseStyleDialog fragment = new ChooseStyleDialog();
        fragment.setArguments(args);
        fragment.dollBeans = dolls;
        fragment.selectedIndex = selectedDollIndex;
        return fragment;
    }

    @OnClick(R.id.ams)
    public void onClick() {
        // Nothing happens when no style is selected.
        StyleDollWrap.Bean bean = adapter.getSelectItem();
        if (bean == null) return;
        // The catch id comes from the first style, whichever style was picked; the doll id comes
        // from the selected one.
        getApi().preChooseMixDoll(dollBeans.get(0).getCatchId(), bean.getDollId()).enqueue(new Tcallback<BaseEntity<DollWrap>>() {
            @Override
            public void onCallback(BaseEntity<DollWrap> entity, int code) {
                // Only a positive code counts as success; otherwise the dialog stays open.
                if (code > 0) {
                    if (listener != null) {
                        listener.success(bean);
                    }
                    // dismissAllowingStateLoss lets the close go through even if the answer
                    // arrives after the dialog's state was saved, where plain dismiss would throw.
                    ChooseStyleDialog.this.dismissAllowingStateLoss();
                }
            }
        }.acceptNullData(true));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCanceledOnTouchOutside(true);

        adapter = new MyAdapter(getContext(), R.layout.ib);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(adapter);
        // Cell gaps and the left inset come from dimension resources, in pixels.
        int spaceW = getContext().getResources().getDimensionPixelSize(R.dimen.qr);
        int spaceH = getContext().getResources().getDimensionPixelSize(R.dimen.q4);
        int leftR = getContext().getResources().getDimensionPixelSize(R.dimen.qf);

        rvList.addItemDecoration(new GridSpacingDecoration(spaceW, 0,
                spaceH, leftR, 0));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off above, so the full refreshes here and on each pick
        // redraw the cells without cross-fading.
        refreshList();
    }

    public ChooseStyleDialog setListener(IChooseStyleListener l) {
        listener = l;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dt;
    }

    public interface IChooseStyleListener {
        void success(StyleDollWrap.Bean dollBean);
    }

    private class MyAdapter extends RecyclerAdapter<StyleDollWrap.Bean> {

        public MyAdapter(Context ctx, int lid) {
            super(ctx, lid);
        }

        /**
         * Returns early for an already selected style, so a repeat tap causes no redraw. Otherwise
         * the whole list is redrawn so that the old selection's marks clear.
         */
        private void selectBean(StyleDollWrap.Bean bean, View v) {
            if (bean.isSelected()) return;
            setSelectItem(bean);
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, StyleDollWrap.Bean bean) {
            // Stock drives the markers: 0 or less shows sold out, and 1 to 20 shows the low-stock
            // marker, e.g. 20 shows it and 21 does not.
            int stock = bean.getStock();
            helper.setText(R.id.agm, bean.getName());
            helper.setActivated(R.id.px, bean.isSelected());
            helper.setVisible(R.id.px, bean.isSelected());
            helper.setImageUrl(R.id.fs, bean.getIcon());
            helper.setVisible(R.id.ft, stock <= 0); // 售罄
            helper.setVisible(R.id.aa1, bean.isSelected()); // 选中
            helper.setVisible(R.id.a__, stock > 0 && stock <= 20); // 微量系列款
            // Sold-out items get no click listener, so they cannot be picked by tapping.
            if (bean.getStock() > 0) {
                helper.setOnItemClickListener(v -> {
                    selectBean(bean, v);
                });
            } else {
                helper.setOnItemClickListener(null);
            }
        }
    }
}
