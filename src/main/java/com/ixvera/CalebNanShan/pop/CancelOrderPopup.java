/*
 * Full-screen popup that lists cancel reasons, lets the user pick one, and hands the chosen
 * reason's value and title to OnCancelReasonOnClick on confirm. init inflates the layout, wires
 * the RecyclerView adapter, fills it with three fixed reasons, and sets up the cancel, confirm and
 * outside-touch handlers. The select flag on each CancelOrderBean is the only selection state: the
 * item click sets it and the confirm handler reads it back.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 *  功能描述：取消订单
 */
public class CancelOrderPopup  extends PopupWindow {
    private Context mContext;
    private View view;
    private CancelOrderAdapter mOrderAdapter;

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

    /**
     * Backing list handed to the adapter in getReason; the click handlers read the rows through
     * the adapter's getData.
     */
    private List<CancelOrderBean> cancelOrderBeans = new ArrayList<>();

    public CancelOrderPopup(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        init();
    }

    private CancelOrderPopup.OnCancelReasonOnClick mReasonOnClick;

    public void setReasonOnClick(CancelOrderPopup.OnCancelReasonOnClick reasonOnClick) {
        mReasonOnClick = reasonOnClick;
    }

    public interface OnCancelReasonOnClick {
        void onCancelCallback(String reason, String title);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_cancel_order, null);
        // Views must be bound before anything below touches rlvReason or the buttons.
        ButterKnife.bind(this, view);

        rlvReason.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderAdapter = new CancelOrderAdapter();
        rlvReason.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CancelOrderBean cancelOrderBean = mOrderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_content:
                        // 该字段表示是否选中，由于这里只能单选，所以，在这里修改，只要点到条目了，就把全部条目都置为false
                        // 然后把当前选择的条目选中
                        for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                            mOrderAdapter.getData().get(i).setSelect(false);
                        }
                        // The loop above just cleared every flag, so this toggle always ends with
                        // the item selected; tapping the reason that is already chosen keeps it
                        // chosen.
                        cancelOrderBean.setSelect(!cancelOrderBean.isSelect());
                        // A full refresh makes the previously selected row redraw as unselected as
                        // well.
                        mOrderAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        getReason();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = "";
                String title = "";
                // Copies the selected row's value and title; with single selection, at most one
                // row matches.
                for (int i = 0; i < mOrderAdapter.getData().size(); i++) {
                    if (mOrderAdapter.getData().get(i).isSelect()) {
                        value = mOrderAdapter.getData().get(i).getValue();
                        title = mOrderAdapter.getData().get(i).getTitle();
                    }
                }
                // An empty title means nothing was chosen, so the popup stays open and shows a
                // toast until a reason is picked.
                if (StringUtils.isEmpty(title)) {
                    ToastUtil.show(mContext, "请选择取消订单原因");
                    return;
                }
                // The popup is dismissed before the callback runs, and only when a listener is
                // set.
                if (mReasonOnClick != null) {
                    dismiss();
                    mReasonOnClick.onCancelCallback(value,title);
                }
            }
        });

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        setFocusable(true);
        // A fully transparent background leaves the layout's own look visible and lets the
        // focusable popup handle the back key.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        // view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Outside-tap check: y is relative to the root view, and an ACTION_UP above
                // ll_pop's top or below its bottom dismisses. For example, with ll_pop spanning
                // 600 to 1200, a release at y=300 closes the popup. Returning true consumes every
                // touch that reaches the root.
                int height = view.findViewById(R.id.ll_pop).getTop();
                int height2 = view.findViewById(R.id.ll_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > height2) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void getReason() {
        CancelOrderBean cancelOrderBean = new CancelOrderBean();
        // Three fixed reasons are built here and added in display order.
        cancelOrderBean.setTitle("不喜欢");
        cancelOrderBeans.add(cancelOrderBean);
        CancelOrderBean cancelOrderBean1 = new CancelOrderBean();
        cancelOrderBean1.setTitle("不想买了");
        cancelOrderBeans.add(cancelOrderBean1);
        CancelOrderBean cancelOrderBean2 = new CancelOrderBean();
        cancelOrderBean2.setTitle("想调换");
        cancelOrderBeans.add(cancelOrderBean2);
        mOrderAdapter.setList(cancelOrderBeans);
    }
}
