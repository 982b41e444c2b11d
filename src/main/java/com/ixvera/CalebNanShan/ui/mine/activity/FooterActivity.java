/*
 * Shows a paged list of grouped entries, each group holding an inner item list, loaded through
 * FooterPresenter and narrowed to a single day picked on a Miui10Calendar. It also offers an edit
 * mode for selecting and deleting items. initViewsAndEvents builds the adapter, one presenter for
 * listing and one for deletion, and the calendar listeners, then requests the first page.
 * getListSuccess and getListFail answer list requests, and deletSuccess answers deletions by
 * reloading. mPage, mStartTime and mEndTime are shared by every list request, so load-more, day
 * clicks and post-delete reloads all keep the same date filter. Edit mode has no flag of its own:
 * it is read from the right action-bar label text.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.FooterFirstAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.FooterBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.FooterPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class FooterActivity extends BaseTitleActivity implements FooterPresenter.IProductsList, FooterPresenter.IDelete {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_delete_button)
    TextView tvDeleteButton;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Rows are groups whose getDataList() holds the inner items. The select flags on these objects
     * are what the select-all label and the delete id list are computed from.
     */
    private FooterFirstAdapter mFooterFirstAdapter;
    private FooterPresenter mFooterPresenter;
    /**
     * One-based page number. It resets to 1 on a day click or after a delete, rises by one on
     * load-more, and steps back when a later page fails.
     */
    private int mPage = 1;
    /**
     * Both dates are empty until a calendar day is clicked. After that, both hold the same
     * LocalDate.toString() value in ISO yyyy-MM-dd form, so each request covers a single day.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * A second instance is built with the IDelete callback because each constructor used here
     * takes exactly one callback interface.
     */
    private FooterPresenter mDeletePresenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "我的足迹";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_footer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mFooterFirstAdapter = new FooterFirstAdapter();
        // Any check toggle inside a row re-evaluates the select-all label; the two positions are
        // not used.
        mFooterFirstAdapter.setOnCarClickCallback(new FooterFirstAdapter.OnCarClickCallback() {
            @Override
            public void onCarCallback(int parentPosition, int childPosition) {
                countPrice();
            }
        });
        rlvList.setAdapter(mFooterFirstAdapter);
        // The cast picks the IProductsList constructor, since the activity implements both
        // callback interfaces and the call would otherwise be ambiguous.
        mFooterPresenter = new FooterPresenter(mActivity, (FooterPresenter.IProductsList) this);
        // The first page is requested with both date strings still empty.
        mFooterPresenter.getFooterList(mPage, mStartTime, mEndTime);
        actionBar.setRightText("编辑");
        actionBar.setRightTextColor(R.color.color_333333);


        mDeletePresenter = new FooterPresenter(mActivity, (FooterPresenter.IDelete) this);
        // Pull-to-refresh is switched off, so load-more is the only gesture that requests data.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; getListFail undoes this if the
                // load fails.
                mPage++;
                mFooterPresenter.getFooterList(mPage, mStartTime, mEndTime);
            }
        });
        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate currentDate, DateChangeBehavior behavior) {
                // A PAGE change (swiping or the arrow buttons) only rewrites the month header. A
                // CLICK on a day restarts the list at page 1, filtered to that day.
                if (DateChangeBehavior.PAGE == behavior) {
                    tvMonth.setText(year + "年" + month + "月");
                } else if (DateChangeBehavior.CLICK == behavior) {
                    String time = currentDate.toString();
                    mStartTime = time;
                    mEndTime = time;
                    // This re-enables load-more, which an earlier short page may have ended with
                    // finishLoadMoreWithNoMoreData.
                    refreshLayout.setEnableLoadMore(true);
                    mPage = 1;
                    mFooterPresenter.getFooterList(mPage, mStartTime, mEndTime);
                }
            }
        });
        // Sets the header for the current month before any page-change event has fired.
        tvMonth.setText(new DateTime().toString("yyyy年MM月"));

        // 100 and 101 are the calendar state values for the month and week views
        miui10Calendar.setOnCalendarStateChangedListener(calendarState -> {
            switch (calendarState.getValue()) {
                case 100:
                    ivIcon.setImageResource(R.mipmap.ic_calender_up);
                    break;
                case 101:
                    ivIcon.setImageResource(R.mipmap.ic_canlender_down);
                    break;
            }
        });
    }

    @OnClick({R.id.right_txt, R.id.tv_delete_button, R.id.tv_all, R.id.iv_icon, R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        // The right_txt label doubles as the edit-mode flag. Tapping it flips the label, shows or
        // hides the bottom bar, and passes the mode to the adapter.
        switch (view.getId()) {
            case R.id.right_txt:
                if ("编辑".equals(actionBar.getRightTxt().getText().toString().trim())) {
                    actionBar.getRightTxt().setText("完成");
                    rlytBottom.setVisibility(View.VISIBLE);
                    mFooterFirstAdapter.isEdit(true);
                } else {
                    actionBar.getRightTxt().setText("编辑");
                    rlytBottom.setVisibility(View.GONE);
                    mFooterFirstAdapter.isEdit(false);
                }
                // Rebinds every row so each one redraws with the new edit flag.
                mFooterFirstAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_delete_button:
                // Delete does nothing unless edit mode is on, which is known only from the right
                // label showing its second text.
                if ("完成".equals(actionBar.getRightTxt().getText().toString().trim())) {
                    operateGood();
                }
                break;
            case R.id.tv_all:
                // The select-all label's current text decides the direction. Every group and every
                // inner item gets the same flag, then countPrice flips the label to match.
                if ("全选".equals(tvAll.getText().toString().trim())) {
                    for (int i = 0; i < mFooterFirstAdapter.getData().size(); i++) {
                        mFooterFirstAdapter.getData().get(i).setSelect(true);
                        for (int j = 0; j < mFooterFirstAdapter.getItem(i).getDataList().size(); j++) {
                            mFooterFirstAdapter.getData().get(i).getDataList().get(j).setSelect(true);
                        }
                    }
                } else {
                    for (int i = 0; i < mFooterFirstAdapter.getData().size(); i++) {
                        mFooterFirstAdapter.getData().get(i).setSelect(false);
                        for (int j = 0; j < mFooterFirstAdapter.getItem(i).getDataList().size(); j++) {
                            mFooterFirstAdapter.getData().get(i).getDataList().get(j).setSelect(false);
                        }
                    }
                }
                mFooterFirstAdapter.notifyDataSetChanged();
                countPrice();
                break;
            case R.id.iv_icon:
                // Sets the icon right away on a manual toggle; the state listener sets the same
                // icon when the calendar reports the change.
                if (miui10Calendar.getCalendarState() == CalendarState.MONTH) {
                    miui10Calendar.toWeek();
                    ivIcon.setImageResource(R.mipmap.ic_canlender_down);
                } else {
                    miui10Calendar.toMonth();
                    ivIcon.setImageResource(R.mipmap.ic_calender_up);
                }
                break;
            case R.id.iv_left:
                miui10Calendar.toLastPager();
                break;
            case R.id.iv_right:
                miui10Calendar.toNextPager();
                break;
        }
    }

    /**
     * Sends a delete only when at least one inner item is selected. An empty id string shows a
     * toast and stops; otherwise the comma-joined ids are split back into an array for
     * deleteFooter.
     */
    private void operateGood() {
        String idsStr = isSelect();
        if (StringUtils.isEmpty(idsStr)) {
            toast("请选择商品");
            return;
        }
        mDeletePresenter.deleteFooter(idsStr.split(","));

    }

    /**
     * Only inner items are checked; group flags are ignored. A comma is added only before the
     * second and later ids, so selected ids 5 and 9 give "5,9", and no selection gives "".
     */
    private String isSelect() {
        String prodID = "";
        //判断是否选中
        for (int i = 0; i < mFooterFirstAdapter.getData().size(); i++) {

            for (int j = 0; j < mFooterFirstAdapter.getItem(i).getDataList().size(); j++) {
                if (mFooterFirstAdapter.getData().get(i).getDataList().get(j).isSelect()) {

                    if (StringUtils.isEmpty(prodID)) {
                        prodID = prodID + mFooterFirstAdapter.getItem(i).getDataList().get(j).getProdId();
                    } else {
                        prodID = prodID + "," + mFooterFirstAdapter.getData().get(i).getDataList().get(j).getProdId();
                    }
                }
            }
        }
        return prodID;

    }

    /**
     * Despite the name, this only updates the select-all control. The control shows as checked
     * when every inner item is selected and the list has at least one group.
     */
    private void countPrice() {
        boolean isSelectedFull = true;
        //判断是否选中
        for (int i = 0; i < mFooterFirstAdapter.getData().size(); i++) {
            for (int j = 0; j < mFooterFirstAdapter.getItem(i).getDataList().size(); j++) {
                if (!mFooterFirstAdapter.getData().get(i).getDataList().get(j).isSelect()) {
                    isSelectedFull = false;
                }
            }
        }
        // When there are no groups the loops never run and the flag would stay true; this check
        // forces the unchecked state instead.
        if (mFooterFirstAdapter.getData().size() == 0) {
            isSelectedFull = false;
        }
        //判断是否都选中
        if (isSelectedFull) {
            // setCompoundDrawables draws only within explicit bounds, so each drawable is sized to
            // its minimum width and height first.
            Drawable drawable = getResources().getDrawable(R.mipmap.logo_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAll.setCompoundDrawables(drawable, null, null, null);
            tvAll.setText("取消全选");
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.logo_no_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAll.setCompoundDrawables(drawable, null, null, null);
            tvAll.setText("全选");
        }
    }

    @Override
    public void getListSuccess(List<FooterBean> list, String count) {
        // Both spinners are stopped on every response, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page with fewer than 10 groups counts as the last one. For example, 7 groups shows the
        // no-more-data footer, while 10 keeps load-more available.
        if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // count is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException. A zero count shows the empty layout and clears the adapter's data
        // so countPrice resets the select-all label.
        if (Integer.parseInt(count) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvList.setVisibility(View.GONE);
            mFooterFirstAdapter.getData().clear();
            countPrice();
            return;
        }
        // Page 1 replaces the rows through addNewData and swaps the empty layout for the list;
        // later pages are appended.
        if (mPage == 1) {
            emptyLayout.setVisibility(View.GONE);
            rlvList.setVisibility(View.VISIBLE);
            mFooterFirstAdapter.addNewData(list);
        } else {
            mFooterFirstAdapter.addData(list);
        }
    }

    @Override
    public void getListFail(String msg) {
        // Stops the spinners and steps a failed load-more page back; the displayed list is left as it was.
        if (mPage > 1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void deletSuccess(BaseResponseBean bean) {
        // Reloads from page 1 with the current date filter, re-enabling load-more in case the last
        // page had ended it.
        refreshLayout.setEnableLoadMore(true);
        mPage = 1;
        mFooterPresenter.getFooterList(mPage, mStartTime, mEndTime);
    }
}
