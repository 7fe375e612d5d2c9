/*
 * Lists the style options of one doll, read from the "data" extra, with each row showing a name,
 * an icon and a formatted price. initData must create the adapter before it is attached and before
 * requestStyles, whose callback fills it with the result of reqRoomStyleList for the doll's
 * dollId.
 */
package com.talrera.module.dolls;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrera.bean.StyleDollWrap;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;

@Deprecated
public class ChooseDollStypeAct extends BaseActivity {

    @BindView(R.id.a72)
    RecyclerView rvStyle;
    @BindView(R.id.d5)
    TextView bnCommit;

    private RecyclerAdapter<StyleDollWrap.Bean> adapter;
    private UserDollsEntity.Dolls doll;

    /**
     * Each row binds the style name, the icon URL and the price formatted with the string t5.
     */
    private void initAdapter() {
        adapter = new RecyclerAdapter<StyleDollWrap.Bean>(this, R.layout.k4) {
            @Override
            protected void convert(BaseViewHolder holder, StyleDollWrap.Bean item) {
                holder.setText(R.id.ajm, item.getName());
                holder.setImageUrl(R.id.rc, item.getIcon());
                holder.setText(R.id.afa, getString(R.string.t5, item.getPrice()));
            }
        };
    }

    /**
     * Refresh mode is set before the request so the loaded list replaces any rows; the callback
     * passes the list only when its status argument is greater than 0 and otherwise reports a load
     * error.
     */
    private void requestStyles() {
        adapter.setRefresh(true);
        getApi().reqRoomStyleList(doll.dollId).enqueue(new Tcallback<BaseEntity<StyleDollWrap>>() {
            @Override
            public void onCallback(BaseEntity<StyleDollWrap> item, int position) {
                if (position > 0)
                    adapter.onLoadSuccess(item.data.list);
                else adapter.onLoadError();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The doll has to be read before requestStyles, which uses its dollId.
        doll = (UserDollsEntity.Dolls) intent.getSerializableExtra("data");
        initAdapter();
        rvStyle.setLayoutManager(new LinearLayoutManager(this));
        rvStyle.setAdapter(adapter);
        requestStyles();
    }

    @Override
    protected int getContentView() {
        // Layout that holds the list and the commit button.
        return R.layout.ba;
    }
}
