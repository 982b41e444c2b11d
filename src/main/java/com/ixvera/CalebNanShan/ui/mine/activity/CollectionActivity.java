/*
 * Shows the user's favorites as a paged, pull-to-refresh list with an edit mode for deleting
 * several at once. The title bar's right text switches between "编辑" and "完成", and item clicks read
 * that text itself as the mode flag. Pages come from mListPresenter into getListSuccess, which
 * replaces or appends rows depending on mPage. Deletions go through mDeletePresenter, and their
 * success triggers a refresh that reloads page 1. Each CollectionBean holds its own selection, and
 * setBottom recounts the selections to update the count label and the select-all box.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.CollectionAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.CollectionBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.FavoritePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */
public class CollectionActivity extends BaseTitleActivity implements FavoritePresenter.IGetList, FavoritePresenter.ISubmit {
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.rlv_collection)
    RecyclerView rlvCollection;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    private List<CollectionBean> mCollectionBeans = new ArrayList<>();
    private CollectionAdapter mCollectionAdapter;

    private FavoritePresenter mListPresenter;
    private FavoritePresenter mDeletePresenter;
    /**
     * The 1-based page last requested. Refresh resets it to 1, load-more increments it, and a
     * failed load rolls it back.
     */
    private int mPage = 1;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initViewsAndEvents() {
        initData();

        mListPresenter = new FavoritePresenter((Context) mActivity, (FavoritePresenter.IGetList) this);
        // Requests the first page as soon as the screen is built; the result arrives in
        // getListSuccess or getListFail.
        mListPresenter.getList(mPage);

        mDeletePresenter = new FavoritePresenter((Context) mActivity, (FavoritePresenter.ISubmit) this);

    }

    @Override
    protected String getActionBarTitle() {
        return "我的收藏";
    }

    protected void initData() {
        // The label starts as "编辑", which is the browse mode; onViewClicked and the item listener
        // compare against this exact text.
        actionBar.getRightTxt().setVisibility(View.VISIBLE);
        actionBar.getRightTxt().setText("编辑");
        actionBar.getRightTxt().setTextColor(getResources().getColor(R.color.color_666666));

        rlvCollection.setLayoutManager(new LinearLayoutManager(mActivity));
        mCollectionAdapter = new CollectionAdapter();
        mCollectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // In browse mode a row tap opens the product detail, passing prodId as a
                    // string extra.
                    if ("编辑".equals(actionBar.getRightTxt().getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("prodId", mCollectionAdapter.getItem(position).getProdId() + "");
                        AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);

                    } else {
                        //编辑时
                        if (mCollectionAdapter.getItem(position).isSelect()) {
                            mCollectionAdapter.getItem(position).setSelect(false);
                        } else {
                            mCollectionAdapter.getItem(position).setSelect(true);
                        }
                        mCollectionAdapter.notifyDataSetChanged();
                        setBottom();
                    }
                }
            }
        });
        rlvCollection.setAdapter(mCollectionAdapter);
        initRefreshLayout();
        mCollectionAdapter.setNewInstance(mCollectionBeans);
    }


    /**
     * Counts the selected rows to set the label and the select-all box. For example, 4 rows with 2
     * selected give "共2件" and an unchecked box. With an empty list, 0 equals 0, so the box is
     * checked.
     */
    private void setBottom() {
        int num = 0;
        for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
            if (mCollectionAdapter.getData().get(i).isSelect()) {
                num++;
            }
        }
        tvGoodsNum.setText("共" + num + "件");
        if (num == mCollectionAdapter.getData().size()) {
            cbAllSelect.setChecked(true);
        } else {
            cbAllSelect.setChecked(false);
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refresh -> {
            // Re-enables load-more, which finishLoadMoreWithNoMoreData may have turned off on an
            // earlier short page.
            refresh.setEnableLoadMore(true);
            mPage = 1;
            mListPresenter.getList(mPage);
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // Increments before requesting; getListFail undoes this so a retry asks for the same
            // page.
            mPage++;
            mListPresenter.getList(mPage);
        });

    }

    @OnClick({R.id.tv_delete, R.id.right_txt, R.id.cb_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_select:
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // gives the new state, and the setChecked calls only restate it.
                if (cbAllSelect.isChecked()) {
                    cbAllSelect.setChecked(true);
                    for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
                        mCollectionAdapter.getData().get(i).setSelect(true);
                    }
                    mCollectionAdapter.notifyDataSetChanged();
                    // Sets the count straight to the list size instead of calling setBottom,
                    // because every row has just been selected.
                    tvGoodsNum.setText("共" + mCollectionAdapter.getData().size() + "件");
                } else {
                    cbAllSelect.setChecked(false);
                    for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
                        mCollectionAdapter.getData().get(i).setSelect(false);
                    }
                    mCollectionAdapter.notifyDataSetChanged();
                    tvGoodsNum.setText("共0件");
                }
                break;
            case R.id.right_txt:
                // Entering edit mode shows the row check boxes and the delete bar, and leaving
                // hides them. Selections are kept on the beans when the mode is left.
                if ("编辑".equals(actionBar.getRightTxt().getText().toString().trim())) {
                    actionBar.getRightTxt().setText("完成");
                    mCollectionAdapter.setSelectBox(true);
                    rlytBottom.setVisibility(View.VISIBLE);
                } else {
                    actionBar.getRightTxt().setText("编辑");
                    mCollectionAdapter.setSelectBox(false);
                    rlytBottom.setVisibility(View.GONE);
                }
                mCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:

                // content joins the selected ids only to test whether anything is selected, while
                // list carries the ids that are sent. For example, ids 5 and 9 give "5,9" and
                // ["5","9"].
                String content = "";
                List<String> list = new ArrayList<>();

                for (int i = 0; i < mCollectionAdapter.getData().size(); i++) {
                    if (mCollectionAdapter.getData().get(i).isSelect()) {
                        list.add(mCollectionAdapter.getData().get(i).getProdId());
                        if (StringUtils.isEmpty(content)) {
                            content = mCollectionAdapter.getData().get(i).getProdId() + "";
                        } else {
                            content = content + "," + mCollectionAdapter.getData().get(i).getProdId() + "";
                        }
                    }
                }

                if (StringUtils.isEmpty(content)) {
                    toast("请选择商品");
                } else {
                    twoBtnDialog = null;
                    showTwoDialog("提示", "确定要删除收藏吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // The ids are sent only after the dialog is confirmed; submitSuccess
                            // then reloads the list.
                            mDeletePresenter.submit(list.toArray(new String[list.size()]));
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getListSuccess(List<CollectionBean> data, String total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Ten is treated as the page size, so a shorter page is taken as the last and load-more is
        // closed.
        if (data.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }

        // total must be numeric, or parseInt throws. A total of 0 shows the empty layout, drops
        // every row, hides the delete bar and resets the count to "共0件".
        if (Integer.parseInt(total) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvCollection.setVisibility(View.GONE);

            mCollectionAdapter.getData().clear();
            rlytBottom.setVisibility(View.GONE);
            setBottom();
            return;
        }
        // Page 1 replaces the rows, for a first load or a refresh; later pages append to them.
        if (mPage == 1) {
            emptyLayout.setVisibility(View.GONE);
            rlvCollection.setVisibility(View.VISIBLE);
            mCollectionAdapter.addNewData(data);
        } else {
            mCollectionAdapter.addData(data);
        }

        setBottom();
    }

    @Override
    public void getListFail(String msg) {
        // Page 1 is never decremented, so a failed first load leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void submitSuccess(BaseResponseBean baseResponseBean) {
        // autoRefresh fires the refresh listener, which resets mPage to 1 and reloads, so the
        // deleted rows disappear.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onEventMainThread(String tag) {
        super.onEventMainThread(tag);
        // Closes this screen when "EB_JUMP_CART" is posted.
        if (tag.equals("EB_JUMP_CART")) {
            finish();
        }
    }
}
