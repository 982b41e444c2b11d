/*
 * Lists logistics companies fetched through SelectLogisticsCompanyPresenter and returns the one
 * the user taps to the caller. The presenter reports back through
 * getSelectLogisticsCompanySuccess, which parses the JSON into beans and either fills the adapter
 * or shows the empty view. A tap marks only that row as selected, puts its id and name into the
 * launching intent, sets RESULT_OK and finishes. The caller must start this screen for a result in
 * order to read the choice.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.SelectLogisticsCompanyAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.SelectLogisticsCompanyBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.SelectLogisticsCompanyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class SelectLogisticsCompanyActivity extends BaseTitleActivity implements SelectLogisticsCompanyPresenter.ISelectLogisticsCompany {

    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private SelectLogisticsCompanyAdapter mSelectLogisticsCompanyAdapter;
    private SelectLogisticsCompanyPresenter mSelectLogisticsCompanyPresenter;
    /**
     * The launching intent, reused as the result so that any extras the caller sent come back with
     * the chosen company.
     */
    private Intent mIntent;

    private int pageNo = 1;

    @Override
    protected String getActionBarTitle() {
        return "选择物流公司";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_logistics_company;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mIntent = intent;
    }

    @Override
    protected void initViewsAndEvents() {
        rlvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mSelectLogisticsCompanyAdapter = new SelectLogisticsCompanyAdapter();
        rlvContent.setAdapter(mSelectLogisticsCompanyAdapter);
        // 获取选择物流公司数据
        mSelectLogisticsCompanyPresenter = new SelectLogisticsCompanyPresenter(mActivity, this);
        // The request starts before the tap listener is set. Taps only matter once rows arrive.
        mSelectLogisticsCompanyPresenter.getSelectLogisticsCompany();
        mSelectLogisticsCompanyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped one is set, so at most one row stays
                // selected.
                for (int i = 0; i < mSelectLogisticsCompanyAdapter.getData().size(); i++) {
                    mSelectLogisticsCompanyAdapter.getData().get(i).setSelect(false);
                }
                mSelectLogisticsCompanyAdapter.getData().get(position).setSelect(true);
                mSelectLogisticsCompanyAdapter.notifyDataSetChanged();
                // Results go under "companyid" and "company". setResult comes before finish so the
                // caller receives them.
                mIntent.putExtra("companyid", mSelectLogisticsCompanyAdapter.getData().get(position).getDvyId());
                mIntent.putExtra("company", mSelectLogisticsCompanyAdapter.getData().get(position).getDvyName());
                setResult(RESULT_OK, mIntent);
                finish();
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getSelectLogisticsCompanySuccess(String data) {
        // A null body leaves the screen unchanged.
        if (data != null) {
            List<SelectLogisticsCompanyBean> selectLogisticsCompanyBeanList = JSONUtils.jsonString2Beans(data, SelectLogisticsCompanyBean.class);
            // An empty list shows the empty view instead of the list, and no rows are given to the
            // adapter.
            if (selectLogisticsCompanyBeanList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                rlvContent.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                rlvContent.setVisibility(View.VISIBLE);
                mSelectLogisticsCompanyAdapter.addNewData(selectLogisticsCompanyBeanList);
            }

        }
    }

    @Override
    public void getSelectLogisticsCompanyFail(String msg) {

    }
}
