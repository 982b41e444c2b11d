/*
 * Shows plain strings as search-history rows in the item_search_history layout. The name text is
 * registered for child clicks, so a tap on it reaches the owner's child-click listener together
 * with the row position.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/*
 *搜索历史
 */

public class HomeRecordAdapter extends CommonQuickAdapter<String> {

    public HomeRecordAdapter() {
        super(R.layout.item_search_history);
        addChildClickViewIds(R.id.tv_name);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView)helper.findView(R.id.tv_name)).setText(item);


    }
}
