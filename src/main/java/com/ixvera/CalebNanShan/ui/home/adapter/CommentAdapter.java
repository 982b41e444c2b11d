/*
 * Adapter for HotCakesBean rows inflated from adapter_comment; binding writes no item data, so
 * every row shows the layout exactly as inflated.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.HotCakesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CommentAdapter extends CommonQuickAdapter<HotCakesBean> {

    public CommentAdapter() {
        super(R.layout.adapter_comment);

    }

    @Override
    protected void convert(BaseViewHolder helper, HotCakesBean item) {
        if (item == null) {
            return;
        }
    }
}
