/*
 * Holds one section of a grouped list: an optional header value, its item list, and a collapsed
 * flag that GroupAdapter uses to cap how many items are shown.
 */
package com.talrera.module.common.adapter;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Group<K, T> implements Serializable {

    public Group() {
    }

    private boolean collapsed;

    /** 分组头数据，为null时没有分组头item */
    @Nullable
    private K kind;

    private List<T> list = new ArrayList<>();

    public void addItem(T item) {
        list.add(item);
    }

    /**
     * Gives the number of visible rows: the header plus either all items or, when collapsed, at
     * most collapseCount. For example, a group with a header, 5 items and collapseCount 2 gives 3
     * when collapsed and 6 when expanded.
     */
    public int getCount(int collapseCount) {
        return (hasGroupItem() ? 1 : 0) + (isCollapsed() ? Math.min(list.size(), collapseCount) : list.size());
    }

    /**
     * The index is a row within the group, so when there is a header, row 0 is the header and row
     * 1 maps to list item 0.
     */
    public T getItem(int index) {
        int offset = 0;
        if (hasGroupItem()) offset = 1;
        return list.get(index - offset);
    }

    public K getKind() {
        return kind;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Counts every item and ignores the collapsed flag.
     */
    public int getTotalCount() {
        return list.size() + (hasGroupItem() ? 1 : 0);
    }

    public boolean hasGroupItem() {
        return kind != null;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isGroupItem(int index) {
        return index == 0 && hasGroupItem();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setKind(K kind) {
        this.kind = kind;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
