/*
 * Popup with a wheel picker over a list of strings. The constructor fills the wheel and tracks the
 * scrolled item. Confirm reports that item and its index to OnSelectValueListener, and cancel only
 * dismisses; both buttons close the popup.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.utils.AnimationUtils;
import com.ixvera.CalebNanShan.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 列表选择popup
 */
public class SelectListPopup extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel_view)
    WheelView wheelView;

    /**
     * Replaced by the constructor argument, so the wheel, the selection callback and the confirm
     * handler all read the caller's list.
     */
    private List<String> list = new ArrayList<>();
    private OnSelectValueListener listener;
    /**
     * Null until the wheel is first scrolled; confirm then falls back to the first item.
     */
    private String selectValue;
    private int selectPosition;

    /**
     * Only the first title argument is used, and only when non-empty; otherwise the layout's own
     * title text stays.
     */
    public SelectListPopup(Context context, final List<String> list, OnSelectValueListener listener, String... title) {
        super(context);
        this.list = list;
        this.listener = listener;

        // Binding must come before the wheel and title are used, since those fields stay null
        // until then.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());

        Util.initWheel(wheelView);
        if (title != null && title.length > 0 && !StringUtils.isEmpty(title[0])) {
            tvTitle.setText(title[0]);
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setCurrentItem(0);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectValue = list.get(index);
                selectPosition = index;
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_list);
    }


    public void setListener(OnSelectValueListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With an empty list the listener is skipped, but the popup still closes.
                if (listener != null && list.size() > 0) {
                    // Without a scroll, selectPosition keeps its default 0, which matches the
                    // first item shown by setCurrentItem(0).
                    listener.onSelect(TextUtils.isEmpty(selectValue) ? list.get(0) : selectValue, selectPosition);
                }
                dismiss();
                break;
        }
    }

    public interface OnSelectValueListener {
        /**
         * 选择值
         */
        void onSelect(String value, int position);
    }
}
