/*
 * Shows delivery addresses as single text lines. The address whose isSelect flag is true gets
 * darker text and the selected icon; every other address gets grey text and the grey icon.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.DistributionAddressBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/*
 *配送地址
 */

public class DistributionAddressAdapter extends CommonQuickAdapter<DistributionAddressBean> {

    public DistributionAddressAdapter() {
        super(R.layout.adapter_distribution_address);


    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionAddressBean item) {
        if (item == null) {
            return;
        }
        // The four parts are joined with no separator, so any spacing must already be in the
        // values.
        helper.setText(R.id.tv_address, item.getProvince()+item.getCity()+item.getArea()+item.getAddr());
        // Both branches set the colour and the icon, since a recycled row would otherwise keep the
        // look of the address it showed before.
        if(item.isSelect()){
            ((TextView)helper.getView(R.id.tv_address)).setTextColor( Color.parseColor("#333333"));
            ((ImageView)helper.getView(R.id.iv_address)).setImageResource(R.mipmap.ic_details_addressgselect);
        }else{
            ((TextView)helper.getView(R.id.tv_address)).setTextColor( Color.parseColor("#999999"));

            ((ImageView)helper.getView(R.id.iv_address)).setImageResource(R.mipmap.ic_details_addressgray);
        }


    }
}
