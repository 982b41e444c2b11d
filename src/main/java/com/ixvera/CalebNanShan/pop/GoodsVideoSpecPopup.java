/*
 * Shows a full-screen popup where the user picks one item in each spec group of a ShopDetailBean
 * and a quantity, then passes the quantity and the matched SKU id to an OnSelectSpec callback.
 * init inflates and binds the layout, hands the spec groups to GoodsSpecNormalAdapter, and wires
 * every listener. Each spec tap updates the item selection flags, and getSkuItem joins the
 * selected item names to find the matching SKU, which sets the price, stock and selection labels.
 * The add, reduce and submit buttons share mNumber and the matched SKU held in mSkuListBean.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.graphics.Color;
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

public class GoodsVideoSpecPopup extends PopupWindow {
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
    private View view;
    /**
     * Quantity to submit. It starts at 1, and the reduce button never takes it below 1.
     */
    private int mNumber = 1;
    private int mMaxNumber = 1;
    private String mSpecId = "";
    private String mSpec = "";
    /**
     * Set to true when the detail has a non-null properties list, and passed into the adapter's
     * constructor.
     */
    private boolean isTime = false;
    private GoodsSpecNormalAdapter mSpecAdapter;

    private Context mContext;
    private OnSelectSpec mOnSelectSpec;
    private List<ShopDetailBean.SkuListDTO> mSkuLists;
    private List<ShopDetailBean.PropertiesListDTO> mSpecLists;
    private ShopDetailBean mDetailBean;

    public GoodsVideoSpecPopup(Context context, ShopDetailBean detailBean, OnSelectSpec onSelectSpec) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        mDetailBean = detailBean;

        init();
    }

    /**
     * Read by init to show the submit button. Only the four-argument constructor sets it, so with
     * the three-argument one tvSubmit keeps the visibility given in the layout.
     */
    private boolean mISShowSureBtn;

    public GoodsVideoSpecPopup(Context context, ShopDetailBean detailBean, OnSelectSpec onSelectSpec, boolean ISShowSureBtn) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        mDetailBean = detailBean;
        // Must be assigned before init(), because init reads it at once.
        mISShowSureBtn = ISShowSureBtn;

        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_goods_spec, null);
        // Fills every @BindView field through GoodsVideoSpecPopup_ViewBinding, so it has to run
        // before any view field is used below.
        ButterKnife.bind(this, view);
        if (mISShowSureBtn) {
            tvSubmit.setVisibility(View.VISIBLE);
        }
        if (mDetailBean.getPropertiesList() != null) {
            isTime = true;
        }

        LinearLayoutManager _manager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(_manager);

        ImageLoaderUtils.display(mContext, ivImg, mDetailBean.getPic());

        // The adapter must exist before initShowRepertoryData, which loads the spec groups into
        // it.
        mSpecAdapter = new GoodsSpecNormalAdapter(mContext, isTime);
        rvSpec.setAdapter(mSpecAdapter);
        if (isTime) {
            mSpecLists = mDetailBean.getPropertiesList();
            mSkuLists = mDetailBean.getSkuList();
        } else {
            mSpecLists = mDetailBean.getPropertiesList();
            mSkuLists = mDetailBean.getSkuList();

        }

        initShowRepertoryData();
        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecNormalAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int position, int position2, ShopDetailBean.PropertiesListDTO mPropertiesListBean) {
                // Clears every item in the tapped group before selecting the one at position2, so
                // each group holds at most one selected item, which is what getSkuItem relies on.
                for (int i = 0; i < mPropertiesListBean.getItemDtos().size(); i++) {
                    mPropertiesListBean.getItemDtos().get(i).setSelect(false);
                }
                mPropertiesListBean.getItemDtos().get(position2).setSelect(true);
                // getSkuItem also stores its result in mSkuListBean. If nothing matches, the field
                // becomes null and the labels keep their previous text.
                mSkuListBean = getSkuItem();
                if (mSkuListBean != null) {
                    tvPrice.setText("¥" + ArithUtils.saveSecond(mSkuListBean.getPrice()));
                    tvStock.setText("库存：" + mSkuListBean.getStocks());
                    tvSelectSpec.setText("已选：" + mSkuListBean.getSkuName());
                }
                mSpecAdapter.notifyDataSetChanged();
            }
        });

        // Sets the initial labels from the matched SKU. Without a match it falls back to the
        // product-level price and total stock, with an empty selection text.
        ShopDetailBean.SkuListDTO skuItem = getSkuItem();
        if (skuItem != null) {
            tvPrice.setText("¥" + ArithUtils.saveSecond(skuItem.getPrice()));
            tvStock.setText("库存：" + skuItem.getStocks());
            tvSelectSpec.setText("已选：" + skuItem.getSkuName());
        } else {
            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getPrice()));
            tvStock.setText("库存：" + mDetailBean.getTotalStocks());
            tvSelectSpec.setText("");
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With SKUs present, an increment needs a matched SKU with stock greater than the
                // current count. For example, with stock 3 the count goes 1→2→3, and at 3 the
                // check stocks <= mNumber blocks any further increase.
                if (mSkuLists != null && mSkuLists.size() > 0) {
                    if (mSkuListBean == null) {
                        ToastUtil.show(mContext, "请选择规格");
                        return;
                    }
                    if (mSkuListBean.getStocks() == 0) {
                        ToastUtil.show(mContext, "暂无库存");
                        return;
                    }

                    if (mSkuListBean.getStocks() <= mNumber) {
                        ToastUtil.show(mContext, "无更多库存");
                        return;
                    }

                } else {
                    if (mSkuListBean.getStocks() == 0) {
                        ToastUtil.show(mContext, "暂无库存");
                        return;
                    }
                    if (mSkuListBean.getStocks() <= mNumber) {
                        ToastUtil.show(mContext, "无更多库存");
                        return;
                    }
                }
                mNumber++;
                tvNumber.setText(mNumber + "");

            }
        });
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the count at its floor of 1.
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
                // Stays 0 when no SKU matches. The local mSkuListBean is looked up fresh here and
                // hides the field of the same name.
                int skuId = 0;
                ShopDetailBean.SkuListDTO mSkuListBean = getSkuItem();
                if(mSkuListBean != null){
                    skuId = mSkuListBean.getSkuId();
                }
                if (mSkuLists != null && mSkuLists.size() > 0) {
                    if (mSkuListBean == null) {
                        ToastUtil.show(mContext, "请选择规格");
                        return;
                    }
                    if (mSkuListBean.getStocks() == 0) {
                        ToastUtil.show(mContext, "暂无库存");
                        return;
                    }
                } else {
                    if (mSkuListBean.getStocks() == 0) {
                        ToastUtil.show(mContext, "暂无库存");
                        return;
                    }
                }
                // The popup is dismissed before the callback runs, so the callback is called after
                // dismiss().
                dismiss();
                if (mOnSelectSpec != null) {
                    mOnSelectSpec.onCallback(mNumber, skuId);
                }
            }
        });

        // Makes the content cover the whole window on a transparent background, so the area
        // outside llyt_pop acts as the tap-to-dismiss zone.
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

        setBackgroundDrawable(dw);

        // Dismiss when the touch is released outside the popup panel
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // y is measured relative to the root view, so it is compared with the panel's top
                // and bottom in the same coordinates. Returning true consumes every event that
                // reaches the root.
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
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


    /**
     * Marks only the first spec group as selected and the rest as unselected, then loads the list
     * into the adapter. When the list is null or empty, the adapter gets nothing.
     */
    private void initShowRepertoryData() {
        if (mSpecLists != null && mSpecLists.size() > 0) {
            for (int i = 0; i < mSpecLists.size(); i++) {
                if (i == 0) {
                    mSpecLists.get(i).setSelect(true);
                } else {
                    mSpecLists.get(i).setSelect(false);
                }
            }
            mSpecAdapter.addNewData(mSpecLists);
        }
    }


    private ShopDetailBean.SkuListDTO mSkuListBean = null;

    // Joins the selected item names with "_" and returns the first SKU whose name prefix occurs in it
    private ShopDetailBean.SkuListDTO getSkuItem() {
        // Cleared first, so a failed match leaves the shared field null for the add button.
        mSkuListBean = null;
        if (mSpecLists != null && mSpecLists.size() > 0) {
            String stuName = "";
            // The inner break keeps only the first selected item in each group, and a group with
            // no selection adds nothing. For example, "Red" in one group and "L" in the next build
            // "Red_L".
            for (int i = 0; i < mSpecLists.size(); i++) {
                for (int j = 0; j < mSpecLists.get(i).getItemDtos().size(); j++) {
                    if (mSpecLists.get(i).getItemDtos().get(j).isSelect()) {
                        if (TextUtils.isEmpty(stuName)) {
                            stuName = String.valueOf(mSpecLists.get(i).getItemDtos().get(j).getItemName());
                        } else {
                            stuName = stuName + "_" + mSpecLists.get(i).getItemDtos().get(j).getItemName();
                        }
                        break;
                    }
                }
            }

            for (int j = 0; j < mSkuLists.size(); j++) {
                // The SKU name is cut at its first space, and that prefix only has to appear
                // somewhere inside the joined name. Because the first SKU in list order that
                // passes wins, a short prefix such as "Red" would match "Red_L" ahead of a later
                // "Red_L" entry.
                if (stuName.indexOf(mSkuLists.get(j).getSkuName().split(" ")[0]) != -1) {
                    mSkuListBean = mSkuLists.get(j);
                    return mSkuListBean;
                }
            }
        }
        return null;
    }

    /**
     * The submit button calls onCallback with the current quantity and the matched SKU id, or 0
     * when no SKU matched.
     */
    public interface OnSelectSpec {
        void onCallback(int number, int skuId);

        void addCaronCallback(int number,int skuId);
    }
}
