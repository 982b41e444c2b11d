/*
 * Shows HomeFindBean titles as search-history rows. Each bind sets the delete icon GONE, leaving
 * only the title visible. A null item is skipped, and its row keeps whatever it showed before.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.HomeFindBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/*
 *搜索历史
 */

public class HomeFindAdapter extends CommonQuickAdapter<HomeFindBean> {

    public HomeFindAdapter() {
        super(R.layout.item_search_history);
        addChildClickViewIds(R.id.iv_delete);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFindBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setGone(R.id.iv_delete,true);


    }
}
