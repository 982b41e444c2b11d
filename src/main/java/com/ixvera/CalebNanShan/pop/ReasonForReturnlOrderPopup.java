/*
 * Shows a full-screen popup listing four fixed order-cancellation reasons as a single-choice list
 * and passes the chosen one to OnCancelReasonOnClick. init binds the views, attaches the adapter
 * and its tap handler, and loads the reasons through getReason. It then wires the cancel and
 * confirm buttons and dismissal on an outside tap. A tap marks one CancelOrderBean selected inside
 * the adapter's data; confirm scans that data for the selected item and passes its value and
 * title.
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

public class ReasonForReturnlOrderPopup extends PopupWindow {
    @BindView(R.id.rlv_reason)
    RecyclerView rlvReason;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View view;


    private CancelOrderAdapter mOrderAdapter;
    private OnCancelReasonOnClick mReasonOnClick;
    /**
     * Backing list that getReason appends to and hands to the adapter.
     */
    private List<CancelOrderBean> cancelOrderBeans = new ArrayList<>();
    private Context mContext;

    public ReasonForReturnlOrderPopup(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Can be set after construction, because confirm reads the listener only at click time.
     */
    public void setReasonOnClick(OnCancelReasonOnClick mReasonOnClick) {
        this.mReasonOnClick = mReasonOnClick;
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_reasonl_return_order, null);
        ButterKnife.bind(this, view);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvReason.setLayoutManager(manager);
        mOrderAdapter = new CancelOrderAdapter();
        rlvReason.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CancelOrderBean bean = mOrderAdapter.getData().get(position);
                // Only taps on the row's ll_content view change the selection.
                if (view.getId() == R.id.ll_content) {
                    for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                        mOrderAdapter.getData().get(i).setSelect(false);
                    }
                    // Every item was just cleared, so this always sets true; tapping the selected
                    // row keeps it selected instead of toggling it off.
                    bean.setSelect(!bean.isSelect());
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

                String reason = "";
                String value = "";
                // Keeps the last selected item found; the tap handler leaves at most one selected.
                for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                    if (mOrderAdapter.getData().get(i).isSelect()) {
                        value = mOrderAdapter.getData().get(i).getValue();
                        reason = mOrderAdapter.getData().get(i).getTitle();
                    }
                }

                // An empty title means nothing was picked, so the user is prompted and the popup
                // stays open.
                if (StringUtils.isEmpty(reason)) {
                    ToastUtil.show(mContext, "请选择退款原因");
                    return;
                }
                // With no listener set, confirm does nothing and the popup stays open.
                if (mReasonOnClick != null) {
                    dismiss();
                    mReasonOnClick.onCancelCallback(value, reason);
                }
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

            public boolean onTouch(View v, MotionEvent event) {

                // Panel bounds in the root's coordinates; only the vertical position decides
                // whether a release counts as outside.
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
     * Builds the four reasons, setting only their titles, in display order. It runs once from
     * init; each further call would append another four.
     */
    private void getReason() {
        CancelOrderBean cancelOrderBean1 = new CancelOrderBean();
        cancelOrderBean1.setTitle("我不想买了");
        cancelOrderBeans.add(cancelOrderBean1);

        CancelOrderBean cancelOrderBean2 = new CancelOrderBean();
        cancelOrderBean2.setTitle("信息填错，重新拍");
        cancelOrderBeans.add(cancelOrderBean2);

        CancelOrderBean cancelOrderBean3 = new CancelOrderBean();
        cancelOrderBean3.setTitle("卖家缺货");
        cancelOrderBeans.add(cancelOrderBean3);

        CancelOrderBean cancelOrderBean4 = new CancelOrderBean();
        cancelOrderBean4.setTitle("其他原因");
        cancelOrderBeans.add(cancelOrderBean4);


        mOrderAdapter.setList(cancelOrderBeans);
    }


    /**
     * Receives the selected item's value and title from the confirm button.
     */
    public interface OnCancelReasonOnClick {
        void onCancelCallback(String value, String reason);
    }
}
