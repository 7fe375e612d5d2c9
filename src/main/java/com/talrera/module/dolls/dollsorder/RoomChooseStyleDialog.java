/*
 * A dialog that shows the styles available for a room as a three-column grid, with markers for the
 * selected style and for stock levels. onViewCreated creates the adapter, adds grid spacing, turns
 * off change animations and then calls request. request fetches the style list for roomId, hands
 * it to the adapter and writes the style count into the tips text. roomId is held in a field set
 * by newInstance, while the arguments Bundle stays empty.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.talrera.bean.StyleDollWrap;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatDialogB;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.GridSpacingDecoration;
import com.talrera.module.common.adapter.RecyclerAdapter;

public class RoomChooseStyleDialog extends CompatDialogB {

    @BindView(R.id.abv)
    TextView tips;
    @BindView(R.id.a6m)
    RecyclerView rvList;

    public static RoomChooseStyleDialog newInstance(String roomId) {

        Bundle args = new Bundle();
        RoomChooseStyleDialog fragment = new RoomChooseStyleDialog();
        fragment.setArguments(args);
        fragment.roomId = roomId;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new MyAdapter(getContext(), R.layout.ib);

        rvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvList.setAdapter(adapter);

        // The dimension pixel sizes are read as floats and cast back to int for
        // GridSpacingDecoration.
        final float pd1 = getContext().getResources().getDimensionPixelSize(R.dimen.qr);
        final float pd2 = getContext().getResources().getDimensionPixelSize(R.dimen.q4);
        final float pd3 = getContext().getResources().getDimensionPixelSize(R.dimen.qf);
        final int pad1 = (int) pd1;
        final int pad2 = (int) pd2;
        final int pad3 = (int) pd3;

        rvList.addItemDecoration(new GridSpacingDecoration(pad1, 0, pad2, pad3, pad2));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvList.getItemAnimator();//防止更新时列表闪烁
        itemAnimator.setSupportsChangeAnimations(false);

        request();
    }

    private class MyAdapter extends RecyclerAdapter<StyleDollWrap.Bean> {

        public MyAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        protected void convert(BaseViewHolder holder, StyleDollWrap.Bean item) {
            // Stock decides two markers: stock 0 or less shows view ft, 1 to 20 shows view a__,
            // and above 20 shows neither; for example, 5 shows only a__.
            final int stock = item.getStock();
            holder.setText(R.id.agm, item.getName());
            holder.setActivated(R.id.px, item.isSelected());
            // The selected-state views px and aa1 are shown only for the selected item.
            holder.setVisible(R.id.px, item.isSelected());
            holder.setImageUrl(R.id.fs, item.getIcon());
            holder.setVisible(R.id.ft, stock <= 0);
            holder.setVisible(R.id.aa1, item.isSelected());
            holder.setVisible(R.id.a__, stock > 0 && stock <= 20);
        }
    }

    private MyAdapter adapter;
    private String roomId;
    public void request(){
        // The adapter is put into refresh mode before the request, and the callback ends it
        // through onLoadSuccess or onLoadError.
        adapter.setRefresh(true);
        getApi().reqRoomStyleList(roomId).enqueue(new Tcallback<BaseEntity<StyleDollWrap>>() {
            @Override
            public void onCallback(BaseEntity<StyleDollWrap> baseEntity, int code) {
                if (code > 0) {
                    adapter.onLoadSuccess(baseEntity.data.list,false);

                    // The tips text shows the number of styles received; for example, a list of 6
                    // gives "共6款" at its start.
                    if(baseEntity.data!=null&&baseEntity.data.list!=null){
                        tips.setText(String.format("共%d款，抓中后可选择您喜欢的款式发货哦~",baseEntity.data.list.size()));
                    }
                }
                else {
                    // Any non-positive code is reported to the adapter as a load error, and the
                    // tips text is left unchanged.
                    adapter.onLoadError();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.du;
    }
}
