/*
 * Shows a full-screen popup for choosing a product's spec and quantity, priced as points plus
 * cash, and reports the chosen quantity and SKU id through OnSelectSpec. The constructor stores
 * the product and callback, then calls init. init binds the views, preselects the first option of
 * the first property and fills the price, stock and selected-spec labels. Each option tap and the
 * submit button call getSkuItem, which joins the selected option names into a key, matches it
 * against the SKU list and caches the hit in mSkuListBean. The add and submit handlers then read
 * that cache to check stock against mNumber, the shared quantity.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.adapter.GoodsSpecAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.ProductDetailBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class IntegralSpecPopup extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    /**
     * Root of the inflated layout; it becomes the content view, and the touch listener also uses
     * it to find the panel bounds.
     */
    private View view;


    /**
     * Quantity shown in tvNumber, starting at 1; reduce never takes it below 1, and add never
     * raises it past the available stock.
     */
    private int mNumber = 1;
    private int mMaxNumber = 1;
    private String mSpecId = "";
    private String mSpec = "";
    private GoodsSpecAdapter mSpecAdapter;

    private List<ProductDetailBean.PropertiesListBean> mSpecLists;
    private List<ProductDetailBean.SkuListBean> mSkuLists;
    /**
     * SKU matching the current option selection, or null; every getSkuItem call overwrites it, so
     * it is null whenever the selection matches no SKU.
     */
    private ProductDetailBean.SkuListBean mSkuListBean;
    private Context mContext;
    private OnSelectSpec mOnSelectSpec;

    private ProductDetailBean mDetailBean;

    /**
     * Only true makes the submit button visible; false leaves whatever visibility the layout
     * declares.
     */
    private boolean mISShowSureBtn;

    /**
     * Leaves mISShowSureBtn false; fields are assigned before init because init reads the product,
     * context and flag.
     */
    public IntegralSpecPopup(Context mContext, ProductDetailBean detailBean, OnSelectSpec mOnSelectSpec) {
        super(mContext);
        this.mContext = mContext;
        this.mOnSelectSpec = mOnSelectSpec;
        this.mDetailBean = detailBean;
        init();
    }

    /**
     * Same as the other constructor, but the caller decides whether the submit button is forced
     * visible.
     */
    public IntegralSpecPopup(Context mContext, ProductDetailBean detailBean, OnSelectSpec mOnSelectSpec, boolean isShowSure) {
        super(mContext);
        this.mContext = mContext;
        this.mOnSelectSpec = mOnSelectSpec;
        this.mDetailBean = detailBean;
        this.mISShowSureBtn = isShowSure;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_integral_spec, null);
        // Binding must happen before any bound field below is touched, or they are all still null.
        ButterKnife.bind(this, view);
        if (mISShowSureBtn) {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(manager);
        // The product image is shown first; an option tap that matches a SKU replaces it with that
        // SKU's image.
        ImageLoaderUtils.display(mContext, ivImg, mDetailBean.getPic());
        mSpecAdapter = new GoodsSpecAdapter(mContext, false);
        rvSpec.setAdapter(mSpecAdapter);

        mSpecLists = mDetailBean.getPropertiesList();
        mSkuLists = mDetailBean.getSkuList();

        // Must run before the getSkuItem call further down so the first option is already selected
        // when the initial labels are worked out.
        initShowRepertoryData();

        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int index, int position, ProductDetailBean.PropertiesListBean bean) {

                // Clears every option of the tapped property first, so each property keeps a
                // single selected option.
                for (int i = 0; i < bean.getItemDtos().size(); i++) {
                    bean.getItemDtos().get(i).setSelect(false);
                }
                bean.getItemDtos().get(position).setSelect(true);

                // When no SKU matches, the labels keep their previous text while the cached SKU
                // becomes null.
                mSkuListBean = getSkuItem();
                if (mSkuListBean != null) {
                    tvPrice.setText(mSkuListBean.getSkuScore() + "积分+" + ArithUtils.saveSecond(mSkuListBean.getPrice()) + "元");
                    tvStock.setText("库存：" + mSkuListBean.getStocks());
                    tvSelectSpec.setText("已选：" + mSkuListBean.getProperties());
                    ImageLoaderUtils.display(mContext, ivImg, mSkuListBean.getPic());
                    // Clamps the quantity to the new SKU's stock, e.g. quantity 5 with stock 2
                    // becomes 2; a stock of 0 leaves the quantity alone.
                    if (mSkuListBean.getStocks() > 0 && mNumber > mSkuListBean.getStocks()) {
                        mNumber = mSkuListBean.getStocks();
                        tvNumber.setText(mNumber + "");
                    }
                }

                // Redraws the whole list so the options cleared above show as deselected.
                mSpecAdapter.notifyDataSetChanged();
            }
        });


        // With several properties only the first has a selection at this point, so the key is a
        // single pair such as "Color:Red". If no SKU's properties string equals it, the else
        // branch shows the product-level score, price and total stock.
        ProductDetailBean.SkuListBean skuListBean = getSkuItem();
        if (skuListBean != null) {
            tvPrice.setText(skuListBean.getSkuScore() + "积分+" + ArithUtils.saveSecond(skuListBean.getPrice()) + "元");
            tvStock.setText("库存：" + skuListBean.getStocks());
            tvSelectSpec.setText("已选：" + skuListBean.getProperties());
        } else {
            tvPrice.setText(mDetailBean.getScorePrice() + "积分+" + ArithUtils.saveSecond(mDetailBean.getPrice()) + "元");
            tvStock.setText("库存：" + mDetailBean.getTotalStocks());
            tvSelectSpec.setText("");
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //增加
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products with a SKU list are checked against the selected SKU's stock; products
                // without one are checked against the product's total stock.
                if (mSkuLists != null && mSkuLists.size() > 0) {
                    if (mSkuListBean == null) {
                        ToastUtil.show(mContext, "请选择规格");
                        return;
                    } else {
                        if (mSkuListBean.getStocks() == 0) {
                            ToastUtil.show(mContext, "暂无库存");
                            return;
                        }

                        // Stock 3 with quantity 3 is refused; with quantity 2 the tap raises it to
                        // 3.
                        if (mSkuListBean.getStocks() <= mNumber) {
                            ToastUtil.show(mContext, "无更多库存");
                            return;
                        }
                    }
                } else {
                    if (mDetailBean.getTotalStocks() == 0) {
                        ToastUtil.show(mContext, "暂无库存");
                        return;
                    }

                    if (mDetailBean.getTotalStocks() <= mNumber) {
                        ToastUtil.show(mContext, "无更多库存");
                        return;
                    }
                }
                mNumber++;
                tvNumber.setText(mNumber + "");
            }
        });

        //减少
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity floor is 1.
                if (mNumber == 1) {
                    return;
                }

                mNumber--;
                tvNumber.setText(mNumber + "");
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays 0 when no SKU matches, which includes every product without spec
                // properties.
                int stockId = 0;
                // Also refreshes mSkuListBean, which the checks below read.
                ProductDetailBean.SkuListBean skuListBean = getSkuItem();
                if (skuListBean != null) {
                    stockId = skuListBean.getSkuId();
                }
                // Unlike add, submit only rejects zero stock; it does not compare the quantity
                // with the stock.
                if (mSkuLists != null && mSkuLists.size() > 0) {
                    if (mSkuListBean == null) {
                        ToastUtil.show(mContext, "请选择规格");
                        return;
                    } else {
                        if (mSkuListBean.getStocks() == 0) {
                            ToastUtil.show(mContext, "暂无库存");
                            return;
                        }
                    }
                } else {
                    if (mDetailBean.getTotalStocks() == 0) {
                        ToastUtil.show(mContext, "暂无库存");
                        return;
                    }
                }
                // The popup closes before the callback runs, so the callback can open other UI
                // over the page.
                dismiss();
                if (mOnSelectSpec != null)
                    mOnSelectSpec.onCallback(mNumber, stockId);
            }
        });

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AppTheme);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            // Consumes every touch on the root view and dismisses on release outside the panel.
            public boolean onTouch(View v, MotionEvent event) {

                // Top and bottom of the panel in the root's coordinates; only the vertical
                // position is compared, so a release beside the panel within its height keeps the
                // popup open.
                int height = view.findViewById(R.id.llyt_pop).getTop();
                int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    private void initShowRepertoryData() {
        if (mSpecLists != null && mSpecLists.size() > 0) {
            for (int i = 0; i < mSpecLists.get(0).getItemDtos().size(); i++) {
                if (i == 0) {
                    mSpecLists.get(0).getItemDtos().get(i).setSelect(true);
                } else {
                    mSpecLists.get(0).getItemDtos().get(i).setSelect(false);
                }

            }
            mSpecAdapter.addNewData(mSpecLists);
        }

    }

    /**
     * Builds a key from the selected option of each property in list order, e.g.
     * "Color:Red;Size:M", and returns the SKU whose properties string equals it exactly. It stores
     * the result in mSkuListBean, and returns null when there are no properties or nothing
     * matches.
     */
    private ProductDetailBean.SkuListBean getSkuItem() {
        mSkuListBean = null;
        if (mSpecLists != null && mSpecLists.size() > 0) {
            String properties = "";
            for (int i = 0; i < mSpecLists.size(); i++) {
                ProductDetailBean.PropertiesListBean bean = mSpecLists.get(i);
                for (int j = 0; j < bean.getItemDtos().size(); j++) {
                    if (bean.getItemDtos().get(j).isSelect()) {
                        if (TextUtils.isEmpty(properties)) {
                            properties = bean.getPropName() + ":" + bean.getItemDtos().get(j).getItemName();
                        } else {
                            properties += ";" + bean.getPropName() + ":" + bean.getItemDtos().get(j).getItemName();
                        }
                        // Only the first selected option of a property goes into the key.
                        break;
                    }
                }
            }
            // The comparison is exact text equality, so property order and the ":" and ";"
            // separators must match the SKU data.
            for (int i = 0; i < mSkuLists.size(); i++) {
                if (properties.equals(mSkuLists.get(i).getProperties())) {
                    mSkuListBean = mSkuLists.get(i);
                    return mSkuListBean;
                }
            }
        }
        return null;
    }

    /**
     * onCallback receives the quantity and the matched SKU id, or 0 when there is none, from the
     * submit button.
     */
    public interface OnSelectSpec {

        void onCallback(int num, int skuId);

        void addCaronCallback(int num, int skuId);

    }
}
