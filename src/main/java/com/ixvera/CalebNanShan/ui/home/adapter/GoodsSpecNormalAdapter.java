/*
 * Lists a shop product's specification groups. Each row shows the group name above a flowing set
 * of options drawn by a nested SubclassNormalSpecAdapter. Taps on an option's child views are
 * forwarded to the single OnSpecOnclick set through setmOnSpecOnclick. The call carries the
 * group's position, the option's position within the group, and the group item. When no listener
 * is set, taps are dropped.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsSpecNormalAdapter extends CommonQuickAdapter<ShopDetailBean.PropertiesListDTO> {

    private Context mContext;

    /**
     * Reassigned on every bind, so it refers only to the child adapter of the row bound most
     * recently.
     */
    private SubclassNormalSpecAdapter mSubclassSpecAdapter;
    private boolean isTime;

    public GoodsSpecNormalAdapter(Context context,  boolean isTime) {
        super(R.layout.item_goods_spec);
        mContext = context;
        this.isTime = isTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDetailBean.PropertiesListDTO item) {
        holder.setText(R.id.tv_title, item.getPropName());
        // A new layout manager and child adapter are created on every bind, including when a
        // recycled row is rebound.
        RecyclerView recyclerView = holder.getView(R.id.rv_subclass_spec);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(mSubclassSpecAdapter = new SubclassNormalSpecAdapter(mContext));
        recyclerView.setFocusable(false);
        mSubclassSpecAdapter.addNewData(item.getItemDtos());
        mSubclassSpecAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnSpecOnclick!=null){
                    // getItemPosition looks the group up when the tap happens, not at bind time,
                    // so the index matches the list as it is when tapped.
                    mOnSpecOnclick.setOnclick(getItemPosition(item),position,item);
                }

            }
        });
    }
    private OnSpecOnclick mOnSpecOnclick;

    public void setmOnSpecOnclick(OnSpecOnclick mOnSpecOnclick) {
        this.mOnSpecOnclick = mOnSpecOnclick;
    }

    public interface OnSpecOnclick {
        void setOnclick(int position, int subPosition,ShopDetailBean.PropertiesListDTO item);

    }
}
