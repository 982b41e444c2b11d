/*
 * Shows delivery tracking for one order. The order number from the "orders" extra is sent to
 * ProduceDetailPresenter.delivery as soon as the views are ready, and the reply arrives in
 * operateSuccess. The reply's data is parsed as a JSON list of DeliveryStatusBean, and only its
 * first entry is shown. That means the order number, the first item's picture, the carrier name
 * and tracking number, and the trace entries placed in the adapter.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.LogisticsAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.DeliveryStatusBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

/**
 * 查看物流
 */
public class LogisticsActivity extends BaseTitleActivity implements ProduceDetailPresenter.IOperate {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @BindView(R.id.rlv_logistics)
    RecyclerView rlvLogistics;

    private ProduceDetailPresenter mDeliveryPresenter;
    private LogisticsAdapter mLogisticsAdapter;
    private String ordernumber;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics;
    }

    @Override
    protected String getActionBarTitle() {
        return "查看物流";
    }

    @Override
    protected void getIntentData(Intent dataIntent) {
        Bundle bundle = dataIntent.getExtras();
        ordernumber = bundle.getString("orders");
    }

    @Override
    protected void initViewsAndEvents() {
        // The adapter is attached empty and is filled only when the reply carries traces.
        rlvLogistics.setLayoutManager(new LinearLayoutManager(mActivity));
        mLogisticsAdapter = new LogisticsAdapter();
        rlvLogistics.setAdapter(mLogisticsAdapter);
        mDeliveryPresenter = new ProduceDetailPresenter(mActivity, this);
        mDeliveryPresenter.delivery(ordernumber);
    }

    @Override
    public void operateSuccess(BaseResponseBean data) {
        //物流信息
        if (data != null) {
            // Each level is checked before use. A missing list, empty list, null bean, empty item
            // list or absent delivery record leaves the matching views at their layout defaults.
            List<DeliveryStatusBean> list = JSONUtils.jsonString2Beans(data.getData(), DeliveryStatusBean.class);
            if (list != null && list.size() > 0) {
                DeliveryStatusBean deliveryBean = list.get(0);
                if (deliveryBean != null) {
                    tvOrderNumber.setText(deliveryBean.getOrderNumber());
                    if (deliveryBean.getOrderItems() != null && deliveryBean.getOrderItems().size() > 0) {
                        // Only the first order item's picture is shown, with ic_default_wide
                        // passed to the image loader as its placeholder.
                        ImageLoaderUtils.display(mActivity, ivImg, deliveryBean.getOrderItems().get(0).getPic(), R.mipmap.ic_default_wide);
                    }
                    if (deliveryBean.getDeliveryDto() != null) {
                        tvCompany.setText(deliveryBean.getDeliveryDto().getCompanyName());
                        tvLogisticsNumber.setText(deliveryBean.getDeliveryDto().getDvyFlowId());
                        // With no traces the adapter keeps what it already held, which after the
                        // first reply is nothing.
                        if (deliveryBean.getDeliveryDto().getTraces() != null && deliveryBean.getDeliveryDto().getTraces().size() > 0) {
                            //刷新物流信息适配器
                            mLogisticsAdapter.addNewData(deliveryBean.getDeliveryDto().getTraces());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
