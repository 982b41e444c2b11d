package com.example.framwork.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * BRVAH adapter of one row layout.
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** Replaces the rows with data (the first page of a list). */
    public void addNewData(List<T> data) {
        setList(data);
    }
}
