/*
 * Dialog showing the photo list of one doll. newInstance stores the doll, and onCreate builds an
 * adapter of image URLs with a placeholder row for an empty list. onViewCreated attaches the
 * adapter, sets the title to the doll's name and requests the doll's details, turning its
 * comma-separated image field into list rows. The close view bound to onViewClicked dismisses the
 * dialog.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.StyleDollWrap;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.common.CompatDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsdetails.DollsDetailsEntity;

import java.util.Arrays;
import java.util.List;

public class DollPhotoFragment extends CompatDialog {
    @BindView(R.id.a3h)
    RecyclerView recycle;
    @BindView(R.id.anb)
    TextView tvTitle;
    private RecyclerAdapter<String> adapter;
    private StyleDollWrap.Bean doll;

    public static DollPhotoFragment newInstance(StyleDollWrap.Bean doll) {
        Bundle args = new Bundle();
        DollPhotoFragment fragment = new DollPhotoFragment();
        fragment.setArguments(args);
        fragment.doll = doll;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.e3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.h1);
        // Created in onCreate so that it already exists when onViewCreated sets it on the
        // RecyclerView.
        adapter = new RecyclerAdapter<String>(getContext(), R.layout.kj) {
            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                super.convertEmpty(holder);
                holder.setImageResource(R.id.kf,R.drawable.xy);
                holder.setText(R.id.afa,"大图都睡着了~");
            }

            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setImageUrl(R.id.qj, s);
            }
        };
    }

    @OnClick(R.id.hi)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycle.setAdapter(adapter);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        tvTitle.setText(doll.getName());
        getApi().reqDollInfo(doll.getDollId()).enqueue(new Tcallback<BaseEntity<DollsDetailsEntity>>() {
            @Override
            public void onCallback(BaseEntity<DollsDetailsEntity> dollsDetailsEntityBaseEntity, int code) {
                // On a code of zero or less nothing changes, and the list keeps its previous
                // content.
                if(code > 0){
                    final DollsDetailsEntity data = dollsDetailsEntityBaseEntity.data;
                    // image2 is preferred, and image1 is used only when image2 is null. An empty
                    // image2 is therefore not replaced and leads to the empty row.
                    String result = data.image2;
                    if(result == null){
                        result = data.image1;
                    }

                    if(TextUtils.isEmpty(result)){
                        adapter.setNewData(null);
                    }else{
                        // Each comma-separated entry becomes one row. For example, "a.jpg,b.jpg"
                        // gives two rows, and a value without commas gives one.
                        final List<String>  list = Arrays.asList(result.split(","));

                        adapter.setNewData(list);
                    }
                }
            }
        });

    }
}
