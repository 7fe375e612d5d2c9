/*
 * Supplies one TextView per string to a FlowLayout and swaps its background drawable as the tag is
 * selected or deselected. getView inflates a fresh TextView for each position and shows the
 * string. onSelected and unSelected run the base behaviour first, then set the matching drawable.
 */
package com.talrera.module.race;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talrera.fastwawa.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HotTagAdapter extends TagAdapter<String> {

    public HotTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        view.setBackgroundResource(R.drawable.fs);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.setBackgroundResource(R.drawable.ft);
    }

    @Override
    public View getView(FlowLayout parent, int position, String dispDes) {
        // The cast requires the inflated layout's root to be a TextView. attachToRoot is false
        // because the FlowLayout adds the returned view itself.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mq, parent,
                        false);
        textView.setText(dispDes);
        return textView;
    }
}
