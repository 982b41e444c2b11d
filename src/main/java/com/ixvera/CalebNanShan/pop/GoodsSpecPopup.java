/*
 * Full-screen popup for choosing a product's spec values and quantity. init binds the views,
 * preselects the first value of every spec and runs showSku, which each spec tap runs again to
 * match the selected values to a SKU and refresh price, stock and image. stocks() turns that match
 * into a limit that both the add and submit handlers check, and submit reports the quantity and
 * SKU id to the listener only after those checks pass. mSkuListBean and mNumber are the state
 * shared by all the click handlers.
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
import com.ixvera.CalebNanShan.ui.home.adapter.GoodsSpecNormalAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 商品规格弹框（只有一个确定按钮）：选规格和数量，结果通过 OnSelectSpec.onCallback(数量, skuId) 返回
 */
public class GoodsSpecPopup extends PopupWindow {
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

    private Context mContext;
    private ShopDetailBean mDetailBean;
    private OnSelectSpec mOnSelectSpec;
    /**
     * 购物车里修改规格时为 true：数量不变，只选规格
     */
    private boolean mIsChangeSpec;
    private GoodsSpecNormalAdapter mSpecAdapter;
    private List<ShopDetailBean.PropertiesListDTO> mSpecLists;
    private List<ShopDetailBean.SkuListDTO> mSkuLists;
    private ShopDetailBean.SkuListDTO mSkuListBean;
    /**
     * Quantity shown in tvNumber; it starts at 1 and the reduce handler never takes it below 1.
     */
    private int mNumber = 1;

    public GoodsSpecPopup(Context context, ShopDetailBean detailBean, OnSelectSpec listener) {
        // Normal mode, in which the quantity row stays visible.
        this(context, detailBean, listener, false);
    }

    public GoodsSpecPopup(Context context, ShopDetailBean detailBean, OnSelectSpec listener, boolean isChangeSpec) {
        super(context);
        mContext = context;
        mDetailBean = detailBean;
        mOnSelectSpec = listener;
        mIsChangeSpec = isChangeSpec;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_spec, null);
        ButterKnife.bind(this, view);
        // With the quantity row hidden, mNumber cannot change and submit reports the initial 1.
        if (mIsChangeSpec) {
            rlytNumber.setVisibility(View.GONE);
        }
        rvSpec.setLayoutManager(new LinearLayoutManager(mContext));
        ImageLoaderUtils.display(mContext, ivImg, mDetailBean.getPic());
        mSpecAdapter = new GoodsSpecNormalAdapter(mContext, mDetailBean.getPropertiesList() != null);
        rvSpec.setAdapter(mSpecAdapter);
        mSpecLists = mDetailBean.getPropertiesList();
        mSkuLists = mDetailBean.getSkuList();
        // 默认选中每个规格的第一项
        if (mSpecLists != null && mSpecLists.size() > 0) {
            for (ShopDetailBean.PropertiesListDTO spec : mSpecLists) {
                // The selection is stored on the item objects themselves, and getSkuItem reads it
                // back from them; a spec with an empty item list gets no selection.
                for (int i = 0; i < spec.getItemDtos().size(); i++) {
                    spec.getItemDtos().get(i).setSelect(i == 0);
                }
            }
            mSpecAdapter.addNewData(mSpecLists);
        }
        // A tap makes the tapped value the only selected one within that spec, re-matches the SKU,
        // then redraws the list so the highlight moves.
        mSpecAdapter.setmOnSpecOnclick((position, subPosition, item) -> {
            for (int i = 0; i < item.getItemDtos().size(); i++) {
                item.getItemDtos().get(i).setSelect(i == subPosition);
            }
            showSku();
            mSpecAdapter.notifyDataSetChanged();
        });
        // Initial match, so the header reflects the preselected values before any tap.
        showSku();
        tvNumber.setText(mNumber + "");

        ivCancel.setOnClickListener(v -> dismiss());
        // Adding is refused when no SKU matches (-1), when stock is 0, or when the count already
        // reaches stock; for stock 3 and mNumber 3 the no-more-stock toast shows and the count
        // stays 3.
        ivAdd.setOnClickListener(v -> {
            int stocks = stocks();
            if (stocks < 0) {
                ToastUtil.show(mContext, "请选择规格");
            } else if (stocks == 0) {
                ToastUtil.show(mContext, "暂无库存");
            } else if (stocks <= mNumber) {
                ToastUtil.show(mContext, "无更多库存");
            } else {
                mNumber++;
                tvNumber.setText(mNumber + "");
            }
        });
        ivReduce.setOnClickListener(v -> {
            if (mNumber > 1) {
                mNumber--;
                tvNumber.setText(mNumber + "");
            }
        });
        // Submit repeats the stock checks; a count above stock is clamped and the tap ends without
        // a callback, e.g. stock 2 and mNumber 5 sets mNumber to 2, so a second tap is needed to
        // confirm.
        tvSubmit.setOnClickListener(v -> {
            int stocks = stocks();
            if (stocks < 0) {
                ToastUtil.show(mContext, "请选择规格");
                return;
            }
            if (stocks == 0) {
                ToastUtil.show(mContext, "暂无库存");
                return;
            }
            if (stocks < mNumber) {
                mNumber = stocks;
                tvNumber.setText(mNumber + "");
                ToastUtil.show(mContext, "无更多库存");
                return;
            }
            // mSkuListBean is null here only when the product has no SKU list, because a missed
            // match with SKUs already returned -1 above; that case reports skuId 0.
            int skuId = mSkuListBean != null ? mSkuListBean.getSkuId() : 0;
            // The popup closes before the listener runs, so the listener sees it already
            // dismissed.
            dismiss();
            if (mOnSelectSpec != null) {
                mOnSelectSpec.onCallback(mNumber, skuId);
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        // Full-screen size with a transparent background lets the root view receive taps around
        // the panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 点击规格面板以外的区域关闭
        view.setOnTouchListener((v, event) -> {
            // Only the vertical position is compared with the panel bounds, and returning true
            // makes the root consume every touch it receives.
            if (event.getAction() == MotionEvent.ACTION_UP
                    && (event.getY() < llytPop.getTop() || event.getY() > llytPop.getBottom())) {
                dismiss();
            }
            return true;
        });
    }

    /**
     * 当前可用库存：有 SKU 时取选中的 SKU（未匹配到返回 -1），否则取商品总库存
     */
    private int stocks() {
        if (mSkuLists != null && mSkuLists.size() > 0) {
            // -1 is the no-match signal that the add and submit handlers check before any other
            // case.
            return mSkuListBean == null ? -1 : mSkuListBean.getStocks();
        }
        return mDetailBean.getTotalStocks();
    }

    /**
     * Stores the match in mSkuListBean for stocks() and submit, then refreshes the header; with no
     * match it falls back to the product's own price and total stock and clears the selected-spec
     * text.
     */
    private void showSku() {
        mSkuListBean = getSkuItem();
        if (mSkuListBean != null) {
            tvPrice.setText("¥" + ArithUtils.saveSecond(mSkuListBean.getPrice()));
            tvStock.setText("库存：" + mSkuListBean.getStocks());
            tvSelectSpec.setText("已选：" + mSkuListBean.getSkuName());
            // The image changes only when the SKU has its own picture; otherwise the last picture
            // shown stays.
            if (!TextUtils.isEmpty(mSkuListBean.getPic())) {
                ImageLoaderUtils.display(mContext, ivImg, mSkuListBean.getPic());
            }
        } else {
            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
            tvStock.setText("库存：" + mDetailBean.getTotalStocks());
            tvSelectSpec.setText("");
        }
    }

    /**
     * 按“规格名:规格值;…”匹配 SKU；没有规格时取第一个 SKU
     */
    private ShopDetailBean.SkuListDTO getSkuItem() {
        if (mSkuLists == null || mSkuLists.isEmpty()) {
            return null;
        }
        if (mSpecLists == null || mSpecLists.isEmpty()) {
            return mSkuLists.get(0);
        }
        // The key takes the first selected value of each spec in list order, e.g. Color with Red
        // and Size with M gives Color:Red;Size:M; a spec with nothing selected adds nothing.
        StringBuilder properties = new StringBuilder();
        for (ShopDetailBean.PropertiesListDTO spec : mSpecLists) {
            for (ShopDetailBean.PropertiesListDTO.ItemDtosDTO item : spec.getItemDtos()) {
                if (item.isSelect()) {
                    if (properties.length() > 0) {
                        properties.append(";");
                    }
                    properties.append(spec.getPropName()).append(":").append(item.getItemName());
                    break;
                }
            }
        }
        for (ShopDetailBean.SkuListDTO sku : mSkuLists) {
            // Matching is exact string equality, so order, separators and spelling must equal the
            // SKU's properties text; with no equal entry the method returns null.
            if (properties.toString().equals(sku.getProperties())) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Result contract for the popup; the submit handler in this class calls only onCallback.
     */
    public interface OnSelectSpec {
        void onCallback(int number, int skuId);

        void addCaronCallback(int number, int skuId);
    }
}
