/*
 * Dialog that lists the dolls of one style for a room and lets the user pick one as the prize.
 * onCreate builds the adapter, and onActivityCreated attaches it to the list and calls request(),
 * which loads the style list by styleId. Tapping a row's button either opens a confirmation that
 * sends the choice for roomId, or shows the doll's photos in DollPhotoFragment. A successful
 * choice posts two EventBus messages, shows a toast and dismisses the dialog.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.StyleDollWrap;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.common.CompatDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class ChooseDollDialog extends CompatDialog {

    @BindView(R.id.a3h)
    RecyclerView recyclerView;
    private boolean choosable;
    private String styleId;
    private String roomId;
    private RecyclerAdapter<StyleDollWrap.Bean> adapter;

    private void initAdapter() {
        adapter = new RecyclerAdapter<StyleDollWrap.Bean>(getContext(), R.layout.k5) {
            @Override
            protected void convert(BaseViewHolder holder, StyleDollWrap.Bean bean) {
                // A row is choosable only when the dialog was opened with choosable true and the
                // doll is in stock. For example, choosable true with stock 0 gives the details
                // button instead.
                final boolean canChoose = choosable && bean.getStock() > 0;
                holder.setText(R.id.aet, canChoose ? "选它" : "详情");
                holder.setImageUrl(R.id.rc, bean.getIcon());
                holder.setText(R.id.ajm, bean.getName());
                holder.setText(R.id.afa, mContext.getString(R.string.t5, bean.getPrice()));
                // Stock of 0 or less shows ft, and stock from 1 to 20 shows a__ instead. With
                // stock 5 only a__ is visible, and with stock 21 neither is.
                holder.setVisible(R.id.ft, bean.getStock() <= 0);
                holder.setVisible(R.id.a__, bean.getStock() > 0 && bean.getStock() <= 20);
                // The lambda captures this row's canChoose and bean, so the click acts on the
                // values computed when the row was bound.
                holder.setOnClickListener(R.id.aet, view -> chooseOrDetail(canChoose, bean, view));
            }

            private void chooseOrDetail(boolean choose, StyleDollWrap.Bean item, View view) {
                if (choose) {
                    showConfirmDialog(item);
                } else {
                    DollPhotoFragment.newInstance(item).showAllowingLoss(getChildFragmentManager(), "");
                }
            }
        };
    }

    private void showConfirmDialog(StyleDollWrap.Bean item) {
        MessageDialog.newInstance().setMsg(String.format("是否确定选择%s为奖品？", item.getName()))
                .setButton("取消", "确定")
                .setOnClickListener(view -> chooseDoll(item, view))
                .show(getChildFragmentManager(), null);
    }

    /**
     * Only a code above zero counts as success. On any other code the dialog stays open and this
     * method shows nothing.
     */
    private void chooseDoll(StyleDollWrap.Bean item, View view) {
        getApi().chooseMixDoll(roomId, item.getDollId()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {
                if (code > 0) {
                    EventBus.getDefault().post(MsgEvent.obtain(2054));
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    ToastUtil.show("选款成功，可前往我的娃娃列表查看");
                    dismissAllowingStateLoss();
                }
            }
        }.acceptNullData(true));
    }

    /**
     * The arguments Bundle stays empty; the three values are kept only in the fields set here.
     */
    public static ChooseDollDialog newInstance(boolean choosable, String styleId, String roomId) {
        Bundle args = new Bundle();
        ChooseDollDialog fragment = new ChooseDollDialog();
        fragment.setArguments(args);
        fragment.choosable = choosable;
        fragment.styleId = styleId;
        fragment.roomId = roomId;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        request();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ds;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.h1);
        setCanceledOnTouchOutside(true);
        // The adapter is built here, before onActivityCreated hands it to the RecyclerView and
        // request() uses it.
        initAdapter();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Marks the adapter as refreshing, then fills it with the returned list on a positive code, or
     * reports a load error otherwise.
     */
    public void request() {
        adapter.setRefresh(true);
        getApi().reqRoomStyleList(styleId).enqueue(new Tcallback<BaseEntity<StyleDollWrap>>() {
            @Override
            public void onCallback(BaseEntity<StyleDollWrap> styleDollWrapBaseEntity, int code) {
                if (code > 0) {
                    adapter.onLoadSuccess(styleDollWrapBaseEntity.data.list, false);
                } else {
                    adapter.onLoadError();
                }
            }
        });
    }
}
