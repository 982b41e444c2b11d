/*
 * Shows a product's comments. It reads the product id from the launching Intent, sets common
 * request headers, then sends two independent GET requests. One fetches rating counts and turns
 * them into five filter labels. The other fetches the page of comments in mPage and either fills
 * the RecyclerView through DetailsCommentAdapter or shows the empty-state layout. Each callback
 * parses the response's "data" field into a bean, and JSON errors are only printed.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.DetailsCommentAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.DetailsCommentBean;
import com.ixvera.CalebNanShan.ui.home.bean.GoodsFavorablerateBean;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailsCommentBean;
import com.donkingliang.labels.LabelsView;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部评论
 */

public class AllCommentsActivity extends BaseTitleActivity {
    @BindView(R.id.rv_comments_view)
    RecyclerView rvCommentsView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    /**
     * Product id from the "prodId" Intent extra, sent with both requests.
     */
    private String mProdId;// '产品id',
    private List<DetailsCommentBean> list = new ArrayList<>();
    private DetailsCommentAdapter mAdapter;
    /**
     * Label texts built from the rating counts, handed to the LabelsView in display order.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Page number sent as "current" in the comment request; starts at 1.
     */
    private int mPage = 1;

    @Override
    protected String getActionBarTitle() {
        return "全部评论";
    }

    @Override
    protected void getIntentData(Intent intent) {
        mProdId = intent.getStringExtra("prodId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_comments;
    }

    @Override
    protected void initViewsAndEvents() {
        // 增加token或其他通用header，如果没有则注释
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // initAdapter must run first because the comment callback writes into mAdapter. The two
        // requests then complete in any order.
        initAdapter();
        onGetSorEval();
        onGetAllEva();

    }

    /**
     * Fetches the rating summary for mProdId. When it parses, five labels are appended; for
     * example, number 12 and praiseNumber 8 give "全部 12" and "好评 8".
     */
    private void onGetSorEval() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/prod/prodCommData"))
                .addParam("prodId", mProdId)
                .build()
                .getAsync(new ICallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        // A null body is ignored. A missing "data" key or malformed JSON lands in
                        // the catch and leaves the labels unchanged.
                        if (result != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String data = jsonObject.getString("data");
                                Log.e("返回参数:", data);
                                GoodsFavorablerateBean goodsFavorablerateBean = JSONUtils.jsonString2Bean(data, GoodsFavorablerateBean.class);
                                if (goodsFavorablerateBean != null) {
                                    // Labels go in a fixed order: total, positive, with-photo,
                                    // negative, neutral. They are appended to strings, so the list
                                    // grows with each successful call.
                                    strings.add("全部 " + goodsFavorablerateBean.getNumber());
                                    strings.add("好评 " + goodsFavorablerateBean.getPraiseNumber());
                                    strings.add("有图 " + goodsFavorablerateBean.getPicNumber());
                                    strings.add("差评 " + goodsFavorablerateBean.getNegativeNumber());
                                    strings.add("中评" + goodsFavorablerateBean.getSecondaryNumber());
                                    labels.setLabels(strings);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // On failure the message passed to onFail is shown as a toast and no
                        // labels are set.
                        toast(msg);
                    }
                });
    }

    /**
     * Requests page mPage of comments for mProdId with size 10 and evaluate set to -1. The result
     * decides between showing the list and showing the empty layout.
     */
    private void onGetAllEva() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/prodCommPageByProd"))
                .addParam("current", mPage)
                .addParam("prodId", mProdId)
                .addParam("size", 10)
                .addParam("evaluate", -1)
                .build().getAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String data = jsonObject.getString("data");
                        Log.e("返回参数:", data);
                        ShopDetailsCommentBean shopDetailsCommentBean = JSONUtils.jsonString2Bean(data, ShopDetailsCommentBean.class);
                        // If the bean or its records are null, the current visibility is left as
                        // it is. Only a parsed record list decides between the list and the empty
                        // view.
                        if (shopDetailsCommentBean != null && shopDetailsCommentBean.getRecords() != null) {
                            // Zero records, as for a product with no comments, hides the list and
                            // shows the empty layout.
                            if (shopDetailsCommentBean.getRecords().size() == 0) {
                                rvCommentsView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                rvCommentsView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                mAdapter.setList(shopDetailsCommentBean.getRecords());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Uses a LinearLayoutManager to show the comments as a single scrolling column.
     */
    private void initAdapter() {
        mAdapter = new DetailsCommentAdapter();
        rvCommentsView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCommentsView.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields from this activity's window after the superclass has run its
        // own onCreate.
        ButterKnife.bind(this);

    }
}
