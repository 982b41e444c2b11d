/*
 * Lists the user's saved addresses and lets them delete one, make one the default, edit one or add
 * a new one. When it is opened with the "isSelect" flag, tapping a row instead returns that
 * address to the caller. One presenter loads the list and two others send the delete and
 * set-default requests; the activity implements both presenter callback interfaces. A successful
 * operation, a RESULT_OK from the edit screen, a pull-to-refresh and a load-more all simply reload
 * the whole list. Row taps are resolved by position against mBeans, which holds the last non-empty
 * list given to the adapter.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.AddressManageAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.AddressListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressManageActivity extends BaseTitleActivity implements AddressListPresenter.IAddressList, AddressListPresenter.IOperateAddress {

    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private AddressManageAdapter mAddressManageAdapter;
    /**
     * The list presenter reports through IAddressList; the delete and default presenters report
     * through IOperateAddress, so both operations end in operateAddressSuccess.
     */
    private AddressListPresenter mListPresenter;
    private AddressListPresenter mDeletePresenter;
    private AddressListPresenter mDefaultPresenter;
    /**
     * Read from the launching intent and false unless the caller passes "isSelect" as true; when
     * false, tapping the row body does nothing.
     */
    private boolean mIsSelect;
    /**
     * Holds the same list reference that was last handed to the adapter, so a click position i
     * indexes the address that row shows; it is replaced, not merged, on each non-empty load.
     */
    private List<AddressListBean> mBeans = new ArrayList<>();

    @Override
    protected String getActionBarTitle() {
        return "地址管理";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mIsSelect = intent.getBooleanExtra("isSelect", false);
    }

    @Override
    protected void initViewsAndEvents() {
        rlvAddress.setLayoutManager(new LinearLayoutManager(mActivity));
        mAddressManageAdapter = new AddressManageAdapter();
        rlvAddress.setAdapter(mAddressManageAdapter);
        mListPresenter = new AddressListPresenter((Context) mActivity, (AddressListPresenter.IAddressList) this);
        mDeletePresenter = new AddressListPresenter((Context) mActivity, (AddressListPresenter.IOperateAddress) this);
        mDefaultPresenter = new AddressListPresenter((Context) mActivity, (AddressListPresenter.IOperateAddress) this);
        // The first load starts as soon as the views and presenters exist; its result arrives in
        // getListSuccess or getListFail.
        mListPresenter.getAddressList();
        mAddressManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                int id = view.getId();
                switch (id) {
                    case R.id.tv_delete:
                        twoBtnDialog = null;
                        // Deletion waits for the user to confirm in a popup; dismissing it sends
                        // no request.
                        new XPopup.Builder(mActivity).asConfirm("提示", "确定删除该地址？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mDeletePresenter.deletAddress(mBeans.get(i).getAddrId());
                            }
                        }).show();
                        break;
                    case R.id.rlyt_item:
                        if (mIsSelect) {
                            Intent intent = new Intent();
                            // The bean is cast to Serializable under "address", so the cast fails
                            // at runtime if AddressListBean ever stops being serializable.
                            intent.putExtra("address", (Serializable) mBeans.get(i));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case R.id.tv_edit:
                        Intent intent = new Intent(mActivity, AddOrEditAddress2Activity.class);
                        // Type 1 plus the row's address id, under request code 1; the add button
                        // below sends type 2 with no id, under request code 2.
                        intent.putExtra("type", 1);
                        intent.putExtra("address_id", mBeans.get(i).getAddrId());
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.tv_select_default_address:
                        // Making an address the default needs no confirmation; success reloads the
                        // list through operateAddressSuccess.
                        mDefaultPresenter.setDefaultAddress(mBeans.get(i).getAddrId());
                        break;
                }
            }
        });

        // Refresh and load-more make the same call, so both refetch the full list; no page counter
        // is kept.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mListPresenter.getAddressList();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mListPresenter.getAddressList();
            }
        });
    }

    @OnClick({R.id.tv_add_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add_address) {
            Intent intent = new Intent(mActivity, AddOrEditAddress2Activity.class);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 2);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from either the edit screen (1) or the
        // add screen (2) triggers one reload.
        if (resultCode == RESULT_OK) {
            mListPresenter.getAddressList();
        }
    }

    @Override
    public void getListSuccess(List<AddressListBean> beans) {
        // Both spinners are stopped whichever gesture started the request, since refresh and
        // load-more share one call.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // On an empty result only the visibility flips; mBeans and the adapter keep their previous
        // contents.
        if (beans.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvAddress.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            rlvAddress.setVisibility(View.VISIBLE);
            // mBeans and the adapter receive the same list so that click positions line up with
            // the rows.
            mBeans = beans;
            mAddressManageAdapter.addNewData(beans);
        }
    }

    @Override
    public void getListFail(String msg) {
        // On failure only the spinners stop; the message is not shown and the current rows stay as
        // they are.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void operateAddressSuccess(BaseResponseBean bean) {
        // Delete and set-default both end here, and the list is fetched again rather than patched
        // locally.
        mListPresenter.getAddressList();
    }
}
