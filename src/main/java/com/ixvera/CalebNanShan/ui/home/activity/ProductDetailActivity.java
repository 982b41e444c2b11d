package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.IntegralSpecPopup;
import com.ixvera.CalebNanShan.ui.mine.bean.ProductDetailBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

/**
 * 积分商品详情：选规格和数量后进入积分订单确认页
 */
public class ProductDetailActivity extends BaseTitleActivity implements ProduceDetailPresenter.IGetDetail {
    private String mProdId;
    private String mScore;
    private ProductDetailBean mDetailBean;

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mProdId = intent.getStringExtra("id");
        mScore = intent.getStringExtra("score");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_my_score)).setText("我的积分：" + (mScore == null ? "" : mScore));
        findViewById(R.id.tv_exchange).setOnClickListener(v -> exchange());
        new ProduceDetailPresenter(mActivity, this).getProductDetail(mProdId);
    }

    @Override
    public void getDetailSuccess(ProductDetailBean bean) {
        if (bean == null) {
            return;
        }
        mDetailBean = bean;
        ImageLoaderUtils.display(mActivity, (ImageView) findViewById(R.id.iv_product_pic), bean.getPic(), R.mipmap.ic_default_wide);
        ((TextView) findViewById(R.id.tv_product_name)).setText(bean.getProdName());
        ((TextView) findViewById(R.id.tv_product_price)).setText(bean.getScorePrice() + "积分+" + ArithUtils.saveSecond(bean.getPrice()) + "元");
        ((TextView) findViewById(R.id.tv_product_stock)).setText("库存：" + bean.getTotalStocks());
        ((TopProgressWebView) findViewById(R.id.wv_product_content)).loadTextContent(bean.getContent());
    }

    private void exchange() {
        if (mDetailBean == null) {
            return;
        }
        // 没有可选规格时直接用第一个 SKU
        if ((mDetailBean.getPropertiesList() == null || mDetailBean.getPropertiesList().isEmpty())
                && mDetailBean.getSkuList() != null && !mDetailBean.getSkuList().isEmpty()) {
            confirm(1, mDetailBean.getSkuList().get(0).getSkuId(), mDetailBean.getScorePrice());
            return;
        }
        new IntegralSpecPopup(mActivity, mDetailBean, new IntegralSpecPopup.OnSelectSpec() {
            @Override
            public void onCallback(int num, int skuId) {
                int unitScore = mDetailBean.getScorePrice();
                for (ProductDetailBean.SkuListBean sku : mDetailBean.getSkuList()) {
                    if (sku.getSkuId() == skuId) {
                        unitScore = sku.getSkuScore();
                    }
                }
                confirm(num, skuId, unitScore);
            }

            @Override
            public void addCaronCallback(int num, int skuId) {
            }
        }).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void confirm(int num, int skuId, int unitScore) {
        try {
            if (mScore != null && (long) unitScore * num > Long.parseLong(mScore)) {
                toast("积分不足");
                return;
            }
        } catch (NumberFormatException ignored) {
            // 积分还没加载出来时交给确认订单页核对
        }
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        bundle.putInt("skuId", skuId);
        bundle.putInt("shopId", mDetailBean.getShopId());
        bundle.putInt("prodId", mDetailBean.getProdId());
        AppApplication.openActivity(mActivity, CartConfirmOrderActivity.class, bundle);
    }
}
