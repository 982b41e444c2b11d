/*
 * Shows a full-screen product option picker. Tapped items from the property groups are joined into
 * a name, which is matched against the product's SKU list to show price, stock and the chosen
 * text. The constructor does all its work through init: it presets the group flags, wires the
 * option adapter's click callback, wires the quantity, add-to-cart and buy controls, and then
 * sizes the window. The matched SKU in mSkuListBean and the quantity in mNumber are shared by
 * every handler, and the button handlers re-run getSkuItem so their checks use the current
 * choices. Results leave through OnSelectSpec once the window has been dismissed.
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

public class GoodsSpecPopup01 extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView   ivCancel;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_price)
    TextView    tvPrice;
    @BindView(R.id.tv_stock)
    TextView    tvStock;
    @BindView(R.id.tv_select_spec)
    TextView    tvSelectSpec;
    @BindView(R.id.tv_add_Car)
    TextView    tvAddCar;
    @BindView(R.id.tv_buy)
    TextView    tvBuy;

    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_number)
    TextView  tvNumber;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;
    @BindView(R.id.rv_spec)
    RecyclerView   rvSpec;
    @BindView(R.id.llyt_pop)
    LinearLayout   llytPop;
   
    private Context mContext;
    private ShopDetailBean mDetailBean;
    private View    view;
    //规格弹框
    private GoodsSpecNormalAdapter mSpecAdapter;

    private List<ShopDetailBean.SkuListDTO> mSkuLists;
    private List<ShopDetailBean.PropertiesListDTO> mSpecLists;
    /**
     * Last SKU found by getSkuItem, or null when the current choices name none; getSkuItem clears
     * it before each lookup, so it reflects the latest lookup.
     */
    private ShopDetailBean.SkuListDTO              mSkuListBean;
    //当前选项
    private int              mNumber    = 1;
    private int              mMaxNumber = 1;
    private String           mSpecId    = "";
    private String           mSpec      = "";
    /**
     * True whenever the product's property list is non-null; its only use is as a constructor
     * argument to the option adapter.
     */
    private boolean          isTime     = false;
    private OnSelectSpec     mOnSelectSpec;
    /**
     * Set only by the four-argument constructor; otherwise it stays false and tvAddCar keeps the
     * visibility given by the layout.
     */
    private boolean          mISShowSureBtn;

    public GoodsSpecPopup01(Context context, ShopDetailBean  stdBean, OnSelectSpec mListener) {
        super(context);
        this.mContext = context;
        this.mOnSelectSpec = mListener;
        this.mDetailBean = stdBean;
        init();
    }
    /**
     * Like the three-argument form but can reveal the add-to-cart view; the flag is stored before
     * init because init reads it.
     */
    public GoodsSpecPopup01(Context context, ShopDetailBean stdBean, OnSelectSpec mListener,boolean isShowSureBtn) {
        super(context);
        this.mContext = context;
        this.mOnSelectSpec = mListener;
        this.mDetailBean = stdBean;
        this.mISShowSureBtn = isShowSureBtn;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup's size comes from the setWidth and setHeight calls
        // further down rather than from the root's layout params.
        view = inflater.inflate(R.layout.pop_goods_spec01, null);
        // Creates the generated binding and fills every @BindView field from view; all later steps
        // in init depend on these references.
        ButterKnife.bind(this, view);
        if(mISShowSureBtn){
            tvAddCar.setVisibility(View.VISIBLE);
        }
        if (mDetailBean.getPropertiesList()!=null ) {
            isTime = true;
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(manager);
        ImageLoaderUtils.display(mContext,ivImg,mDetailBean.getPic());
        mSpecAdapter = new GoodsSpecNormalAdapter(mContext,isTime);
        rvSpec.setAdapter(mSpecAdapter);
        if (isTime) {
            mSpecLists = mDetailBean.getPropertiesList();
            mSkuLists = mDetailBean.getSkuList();
        } else {
            mSpecLists = mDetailBean.getPropertiesList();
            mSkuLists = mDetailBean.getSkuList();
        }
        // Flags the first property group and loads the groups into the adapter before the first
        // SKU lookup runs.
        initShowRepertoryData();
        
        //单项规格
        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecNormalAdapter.OnSpecOnclick() {
            // Called by the adapter with a group and the index vSpec of the tapped item inside it;
            // hSpec is not read here.
            @Override
            public void setOnclick(int hSpec, int vSpec, ShopDetailBean.PropertiesListDTO value) {
                // Makes the choice inside one group exclusive by clearing every item of the tapped
                // group before setting the tapped one; other groups keep their choices.
                for (int i = 0; i < value.getItemDtos().size(); i++) {
                    value.getItemDtos().get(i).setSelect(false);
                }
                value.getItemDtos().get(vSpec).setSelect(true);
                // Rebuilds the chosen name from all groups and looks up its SKU, which also
                // updates mSkuListBean for the quantity and button handlers.
                mSkuListBean = getSkuItem();
                if (mSkuListBean != null) {
                    tvPrice.setText("¥" + ArithUtils.saveSecond(mSkuListBean.getPrice()));
                    tvStock.setText("库存：" + mSkuListBean.getStocks());
                    tvSelectSpec.setText("已选：" + mSkuListBean.getSkuName());
                    // Lowers the quantity to the new SKU's stock, e.g. quantity 5 with stock 3
                    // becomes 3; a stock of 0 leaves the quantity as it is.
                    if (mSkuListBean.getStocks()>0&&mNumber>mSkuListBean.getStocks()){
                        mNumber=mSkuListBean.getStocks();
                        tvNumber.setText(mNumber+"");
                    }
                }
                // Redraws the list so the changed selection flags appear.
                mSpecAdapter.notifyDataSetChanged();
            }
        });
        
        // Initial header: if the preset choices already name a SKU, its values are shown;
        // otherwise the product's own price and total stock appear with no chosen text.
        ShopDetailBean.SkuListDTO skuListBean = getSkuItem();
        if (skuListBean != null) {
            tvPrice.setText("¥" + ArithUtils.saveSecond(skuListBean.getPrice()));
            tvStock.setText("库存：" + skuListBean.getStocks());
            tvSelectSpec.setText("已选：" + skuListBean.getSkuName());
        }else {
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
                // When a SKU list exists, adding needs a matched SKU and stock above the current
                // quantity. For example, at stock 3 a quantity of 2 rises to 3, and a further tap
                // only shows a toast.
                if(mSkuLists!=null&&mSkuLists.size()>0){
                    if (mSkuListBean==null){
                        ToastUtil.show(mContext,"请选择规格");
                        return;
                    }
                    if (mSkuListBean.getStocks()==0){
                        ToastUtil.show(mContext,"暂无库存");
                        return;
                    }
                    if (mSkuListBean.getStocks()<=mNumber){
                        ToastUtil.show(mContext,"无更多库存");
                        return;
                    }  
                }else {
                    if (mSkuListBean.getStocks()==0){
                        ToastUtil.show(mContext,"暂无库存");
                        return;
                    }
                    if (mSkuListBean.getStocks()<=mNumber){
                        ToastUtil.show(mContext,"无更多库存");
                        return;
                    }
                }
                mNumber++;
                tvNumber.setText(mNumber+"");
            }
        });
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity does not go below 1.
                if (mNumber==1){
                    return;
                }
                mNumber--;
                tvNumber.setText(mNumber+"");
            }
        });
        
        tvAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh lookup, so the checks below and the reported id follow the current
                // choices; skuId is 0 when no SKU matches.
                ShopDetailBean.SkuListDTO skuItem = getSkuItem();
                int skuId = skuItem != null ? skuItem.getSkuId() : 0;
                if(mSkuLists!=null&&mSkuLists.size()>0){
                    // A product that has SKUs but no property groups skips all checks. It closes
                    // the popup and reports quantity 1 with the first SKU's id through onCallback,
                    // not addCaronCallback.
                    if(mSpecLists.size()==0&&mSkuLists.size()>0){
                        if (mOnSelectSpec!=null){
                            mOnSelectSpec.onCallback(1,mSkuLists.get(0).getSkuId());
                        }
                        dismiss();
                        return;
                    }
                    if (mSkuListBean==null){
                        ToastUtil.show(mContext,"请选择规格");
                        return;
                    }
                    if (mSkuListBean.getStocks()==0){
                        ToastUtil.show(mContext,"暂无库存");
                        return;
                    }
                }else {
                    if (mSkuListBean.getStocks()==0){
                        ToastUtil.show(mContext,"暂无库存");
                        return;
                    }
                }

                // Closes the popup first, then passes the chosen quantity and matched id to the
                // add-to-cart callback.
                dismiss();
                if (mOnSelectSpec!=null){
                    mOnSelectSpec.addCaronCallback(mNumber,skuId);
                }
                
            }
        });

        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the add-to-cart handler; the only difference is that the final
                // result goes to onCallback.
                ShopDetailBean.SkuListDTO skuItem = getSkuItem();
                int skuId = skuItem != null ? skuItem.getSkuId() : 0;
                if(mSkuLists!=null&&mSkuLists.size()>0){
                    if(mSpecLists.size()==0&&mSkuLists.size()>0){
                        if (mOnSelectSpec!=null){
                            mOnSelectSpec.onCallback(1,mSkuLists.get(0).getSkuId());
                        }
                        dismiss();
                        return;
                    }
                    if (mSkuListBean==null){
                        ToastUtil.show(mContext,"请选择规格");
                        return;
                    }
                    if (mSkuListBean.getStocks()==0){
                        ToastUtil.show(mContext,"暂无库存");
                        return;
                    }
                }else {
                    if (mSkuListBean.getStocks()==0){
                        ToastUtil.show(mContext,"暂无库存");
                        return;
                    }
                }

                dismiss();
                if (mOnSelectSpec!=null){
                    mOnSelectSpec.onCallback(mNumber,skuId);
                }
            }
        });


        // The window fills the screen, so taps around the sheet still reach the root view's touch
        // listener; being focusable, it takes key input while shown.
        this.setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the finger lifts with a y outside the top-to-bottom span of llyt_pop, the
                // popup closes; e.g. with that span at 600..1800, a lift at y 300 dismisses it.
                // Every touch is consumed either way.
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height||y>v.findViewById(R.id.llyt_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        
    }


    /**
     * onCallback reports a purchase quantity and SKU id, and either button also uses it for the
     * no-groups shortcut; addCaronCallback reports the add-to-cart choice.
     */
    public interface OnSelectSpec{
        public void onCallback(int number,int skuId);
       public void addCaronCallback(int number,int skuId);
       
    }

    /**
     * 显示默认数据
     */
    private void initShowRepertoryData() {
        // These are group-level flags, while getSkuItem reads item-level flags, so the SKU
        // preselected at start depends on items already marked in the data. A null or empty list
        // gives the adapter no data.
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

    /**
     * 获取sku数据
     */
    private ShopDetailBean.SkuListDTO getSkuItem() {
        // Cleared first so a lookup that finds nothing leaves no stale SKU behind.
        mSkuListBean=null;
        ShopDetailBean.SkuListDTO skuBean = null;
        if (mSpecLists != null && mSpecLists.size() > 0) {
            String skuName = "";
            // For each group in order, the first selected item's name is joined with single
            // spaces, and a group with nothing selected adds nothing; e.g. Red and L give "Red L".
            for (int i = 0; i < mSpecLists.size(); i++) {
                for (int j = 0; j < mSpecLists.get(i).getItemDtos().size(); j++) {
                    if (mSpecLists.get(i).getItemDtos().get(j).isSelect()) {
                        if (TextUtils.isEmpty(skuName)) {
                            skuName = String.valueOf(mSpecLists.get(i).getItemDtos().get(j).getItemName());
                        } else {
                            skuName = skuName + " " + mSpecLists.get(i).getItemDtos().get(j).getItemName();
                        }
                        break;
                    }
                }
            }

            // A SKU is considered only if skuName contains the first word of its name, and it
            // counts only on an exact full-name match, where the first such match wins. With "Red
            // L", "Blue L" is skipped and "Red L" is returned.
            for (int i = 0; i < mSkuLists.size(); i++) {
                if (skuName.indexOf(mSkuLists.get(i).getSkuName().split(" ")[0]) == -1) {
                    continue;
                } else {
                    if (mSkuLists.get(i).getSkuName().equals(skuName)) {
                        skuBean = mSkuLists.get(i);
                        mSkuListBean = skuBean;
                        return skuBean;
                    }
                }
            }

        }
        // Null when there are no groups or when no SKU name equals the joined choices.
        return null;
    }
}
