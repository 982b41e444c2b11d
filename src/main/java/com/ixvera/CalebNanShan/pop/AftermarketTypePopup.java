/*
 * Full-screen popup that lists the after-sale options as rows the user picks one of. The list
 * depends on the status passed in. Confirm passes the chosen row's value and title to the
 * registered callback, and if nothing is chosen it shows a toast and stays open. Everything is
 * wired in init from the constructor: inflate, bind, fill the list, then set the window
 * properties. A tap that ends above or below the ll_pop panel dismisses the popup.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.adapter.CancelOrderAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.CancelOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AftermarketTypePopup extends PopupWindow {
    @BindView(R.id.ll_pop)
    LinearLayout llPop;

    private View view;

    private Context mContext;


    @BindView(R.id.rlv_reason)
    RecyclerView rlvReason;

    private CancelOrderAdapter mOrderAdapter;


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Only the value "2" changes the offered list; any other value, null included, gives both
     * options.
     */
    private String status;


    /**
     * 可选的售后类型
     */
    private List<CancelOrderBean> cancelOrderBeans = new ArrayList<>();

    /**
     * When this is null, confirm does nothing after a valid choice, not even dismiss.
     */
    private OnCancelReasonOnClick mReasonOnClick;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public AftermarketTypePopup(Context context, String status) {
        super(context);
        mContext = context;
        this.status = status;
        init();
    }

    public void setReasonOnClick(OnCancelReasonOnClick mReasonOnClick) {
        this.mReasonOnClick = mReasonOnClick;
    }

    private void init() {
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_aftermarket_type_order, null);
        // Binding must happen before any bound field is used below, since rlvReason, tvCancel and
        // tvConfirm are null until then.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvReason.setLayoutManager(linearLayoutManager);
        mOrderAdapter = new CancelOrderAdapter();
        rlvReason.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is cleared first and then the tapped row is toggled. Since the loop
                // has just set it to false, the toggle always makes it true, so tapping the chosen
                // row keeps it chosen.
                CancelOrderBean item = mOrderAdapter.getData().get(position);
                if (view.getId() == R.id.ll_content) {
                    for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                        mOrderAdapter.getData().get(i).setSelect(false);
                    }
                    item.setSelect(!item.isSelect());
                    mOrderAdapter.notifyDataSetChanged();
                }
            }
        });

        getReason();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = "", title = "";
                // Only one row can be selected, so this loop finds that row; if none is, title
                // stays "" and the check below stops.
                for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                    if (mOrderAdapter.getData().get(i).isSelect()) {
                        id = mOrderAdapter.getData().get(i).getValue();
                        title = mOrderAdapter.getData().get(i).getTitle();
                    }
                }
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.show(mContext, "请选择退款原因");
                    return;
                }
                if (mReasonOnClick != null) {
                    // Dismisses before calling back, so the callback runs after the popup starts
                    // closing.
                    dismiss();
                    mReasonOnClick.onCancelCallback(id, title);
                }
            }
        });


        this.setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A zero color is fully transparent, so only the inflated layout's own drawing is seen
        // over the screen.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // Compares the release point's y with ll_pop's top and bottom inside the root view. With
        // top 800 and bottom 1400, a release at y 500 or 1500 dismisses and one at 1000 does not.
        // The x position is ignored, and returning true consumes every touch.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.ll_pop).getTop();
                int bottom = view.findViewById(R.id.ll_pop).getBottom();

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
     * Appends to cancelOrderBeans and hands the list to the adapter; it runs once from init, so
     * the list holds one item for status "2" and two otherwise. No option gets a value here.
     */
    private void getReason() {
        /**
         * 退货退款，或仅退款
         */
        if ("2".equals(status)) {
            CancelOrderBean cancelOrderBean = new CancelOrderBean();
            cancelOrderBean.setTitle("退款（无需退货）");
            cancelOrderBeans.add(cancelOrderBean);
            mOrderAdapter.setList(cancelOrderBeans);
        } else {
            CancelOrderBean cancelOrderBean = new CancelOrderBean();
            cancelOrderBean.setTitle("退款（无需退货）");
            cancelOrderBeans.add(cancelOrderBean);

            CancelOrderBean cancelOrderBean1 = new CancelOrderBean();
            cancelOrderBean1.setTitle("退货退款");
            cancelOrderBeans.add(cancelOrderBean1);
            mOrderAdapter.setList(cancelOrderBeans);
        }
    }

    /**
     * Receives the chosen row's value and title when confirm succeeds.
     */
    public interface OnCancelReasonOnClick {
        void onCancelCallback(String id, String reason);

    }
}
