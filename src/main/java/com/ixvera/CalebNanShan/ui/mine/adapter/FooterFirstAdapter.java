/*
 * Binds one group row of a two-level grid: each FooterBean shows its date text above a nested
 * three-column FooterSecondAdapter holding its products. An edit flag set through isEdit decides
 * two things: whether check icons appear, and whether taps select items or open the product page.
 * Selection lives in the beans themselves, as one group flag plus a flag per product. Every change
 * is followed by notifyDataSetChanged on this outer adapter, which rebinds the rows and rebuilds
 * their inner adapters from the updated beans. Each change is also reported to the optional
 * OnCarClickCallback with a group position and a product position.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.FooterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FooterFirstAdapter extends CommonQuickAdapter<FooterBean> {
    /**
     * Optional listener that stays null until setOnCarClickCallback is called; every use checks it
     * for null first.
     */
    private OnCarClickCallback onCarClickCallback;

    /**
     * Starts false and is read only inside convert, so after isEdit changes the caller must
     * refresh the list before rows pick up the new mode.
     */
    private boolean mIsEdit;

    public FooterFirstAdapter() {
        super(R.layout.item_footer_first);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FooterBean mBean) {
        ImageView ivSelect;
        TextView tvName;
        RecyclerView rlvList;
        ivSelect = holder.getView(R.id.iv_select);
        tvName = holder.getView(R.id.tv_name);
        rlvList = holder.getView(R.id.rlv_list);

        rlvList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A fresh inner adapter is built on every bind and gets the current edit flag, so
        // rebinding is how edit mode and selection icons reach the product cells.
        FooterSecondAdapter mAdapter = new FooterSecondAdapter(mIsEdit);
        rlvList.setAdapter(mAdapter);
        mAdapter.addNewData(mBean.getDataList());
        if (mIsEdit) {
            if (mBean.isSelect())
                ivSelect.setImageResource(R.mipmap.logo_check);
            else
                ivSelect.setImageResource(R.mipmap.logo_no_check);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        tvName.setText(mBean.getDateStr());
        // The group check toggles the group flag and copies the new value to every product in it.
        // For example, one tap on a group of three unselected products sets four flags to true.
        // The callback then receives product position 0.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBean.isSelect()) {
                    mBean.setSelect(false);
                    for (int i = 0; i < mBean.getDataList().size(); i++) {
                        FooterBean.DataListBean dataListBean = mBean.getDataList().get(i);
                        dataListBean.setSelect(false);
                    }
                } else {
                    mBean.setSelect(true);
                    for (int i = 0; i < mBean.getDataList().size(); i++) {
                        FooterBean.DataListBean dataListBean = mBean.getDataList().get(i);
                        dataListBean.setSelect(true);
                    }
                }
                notifyDataSetChanged();
                if (null != onCarClickCallback) {
                    onCarClickCallback.onCarCallback(holder.getPosition(), 0);
                }

            }
        });

        //        点击recyclerView 进行判断是否点击到商品
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // In edit mode a product tap flips only that product, then counts the selected
                // products. The group is marked selected only when the count equals the list size,
                // so 3 of 3 selects it and 2 of 3 clears it.
                if (mIsEdit) {
                    mBean.getDataList().get(position).setSelect(!mBean.getDataList().get(position).isSelect());
                    int all = 0;
                    for (int i = 0; i < mBean.getDataList().size(); i++) {
                        if (mBean.getDataList().get(i).isSelect())
                            all++;
                    }
                    if (all == mBean.getDataList().size()) {
                        mBean.setSelect(true);
                    } else {
                        mBean.setSelect(false);
                    }
                    notifyDataSetChanged();
                    if (null != onCarClickCallback) {
                        onCarClickCallback.onCarCallback(holder.getPosition(), position);
                    }
                } else {
                    // Outside edit mode the tap opens the product page, passing the product id as
                    // a string under the key prodId.
                    Bundle b = new Bundle();
                    b.putString("prodId", "" + mBean.getDataList().get(position).getProdId());
                    AppApplication.openActivity(getContext(), ShopDetailsActivity.class, b);
                }
            }
        });
    }

    public void setOnCarClickCallback(OnCarClickCallback onCarClickCallback) {
        this.onCarClickCallback = onCarClickCallback;
    }

    public interface OnCarClickCallback {
        void onCarCallback(int activityPosition, int productPosition);
    }

    /**
     * Only stores the flag; rows change on their next bind.
     */
    public void isEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
    }


}
