/*
 * Flattens a list of Group objects into RecyclerView rows, where each group gives an optional
 * header row followed by its items, capped by collapseCount while collapsed. resolvePosition turns
 * an adapter position into a group index and a row within that group, and view typing and binding
 * both depend on it. getItemCount, resolvePosition and toggleGroup all sum Group.getCount, so they
 * stay in step. Header rows use type 980 with groupLayoutResId, item rows use type 990, and any
 * other type falls back to the parent adapter.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

public abstract class GroupAdapter<K, T> extends RecyclerAdapter<Group<K, T>> {

    private int groupLayoutResId;
    private int collapseCount = 0;

    public GroupAdapter(Context context, int groupLayoutResId, int itemLayoutResId) {
        super(context, itemLayoutResId);
        this.groupLayoutResId = groupLayoutResId;
    }

    /**
     * position定位
     * @param position
     * @return first -> 组索引 second -> 组内索引
     */
    private Pair<Integer, Integer> resolvePosition(int position) {
        // Rows counted by getTopCount come first, and any position among them maps to (0, 0).
        // Example with one top row and groups of 3 and 4 rows: position 5 becomes 4, skips group 0
        // and yields (1, 1). A position past all groups keeps index 0 with the leftover offset.
        position -= getTopCount();
        if (position < 0) return new Pair<>(0, 0);
        int index = 0;
        for (int i = 0; i < mData.size(); i++) {
            Group<K, T> group = mData.get(i);
            int groupLen = group.getCount(collapseCount);
            if (position < groupLen) {
                index = i;
                break;
            }
            position -= groupLen;
        }
        return new Pair<>(index, position);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Pair<Integer, Integer> pair = resolvePosition(position);
        return mData.get(pair.first).isGroupItem(pair.second) ? 980 : 990;
    }

    @Override
    public Group<K, T> getItem(int index) {
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // super.getItemCount() already counts one row for each group.
        for (Group<K, T> group : mData) {
            count += group.getCount(collapseCount) - 1;
        }
        return count + super.getItemCount();
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 980:
                return new BaseViewHolder(mContext, mLayoutInflater.inflate(groupLayoutResId, parent, false));
            case 990:
                return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
            default:
                throw new RuntimeException("invalid viewType");
        }
    }

    public void setCollapseCount(int collapseCount) {
        this.collapseCount = collapseCount;
    }

    public void toggleGroup(Pair<Integer, Integer> pair) {
        Group<K, T> option = mData.get(pair.first);
        // A group no longer than collapseCount looks the same either way, so toggling it is
        // skipped.
        if (option.getList().size() <= collapseCount) return;
        int oldCount = option.isCollapsed() ? option.getCount(collapseCount) : 0;
        option.setCollapsed(!option.isCollapsed());
        int newCount = option.isCollapsed() ? option.getCount(collapseCount) : oldCount;
        int offset = getTopCount();
        for (int i = 0; i < pair.first; i++) {
            offset += mData.get(i).getCount(collapseCount);
        }
        // Example with a header, 5 items and collapseCount 2. Collapsing gives newCount 3 and
        // removes 3 rows starting at offset + 3. Expanding keeps newCount at the old count of 3
        // and inserts the same 3 rows.
        int count = option.getTotalCount() - newCount;
        int header = collapseCount + (option.hasGroupItem() ? 1 : 0);
        if (option.isCollapsed()) notifyItemRangeRemoved(offset + header, count);
        else notifyItemRangeInserted(offset + header, count);
        if (header > 0) {
            // Rebinds the header and the rows that stay visible so they can show the new collapsed
            // state.
            notifyItemRangeChanged(offset, header);
        }
    }

    protected abstract void convertGroupHeader(BaseViewHolder holder, K kind, Pair<Integer, Integer> index);
    protected abstract void convertItem(BaseViewHolder holder, T item, Pair<Integer, Integer> index);

    @Override
    protected void convert(BaseViewHolder holder, Group<K, T> data) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 980:
                Pair<Integer, Integer> pair = resolvePosition(position);
                convertGroupHeader(holder, mData.get(pair.first).getKind(), pair);
                break;
            case 990:
                pair = resolvePosition(position);
                convertItem(holder, mData.get(pair.first).getItem(pair.second), pair);
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }
}
