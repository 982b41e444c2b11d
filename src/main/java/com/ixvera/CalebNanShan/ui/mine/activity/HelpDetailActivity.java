/*
 * Reads the "id" string extra, asks HelpPresenter for that entry's detail, and shows the returned
 * title in the title text view and the content in the TopProgressWebView. getIntentData supplies
 * mID before initViewsAndEvents sends the request.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.HelpBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.HelpPresenter;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;

public class HelpDetailActivity extends BaseTitleActivity implements HelpPresenter.IGetDetail {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    TopProgressWebView webview;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String mID;
    private HelpPresenter mHelpPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        // This is null when the extra is absent, and it is passed to the presenter unchanged.
        mID = intent.getStringExtra("id");
    }

    @Override
    protected String getActionBarTitle() {
        return "详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        mHelpPresenter = new HelpPresenter(mActivity, this);
        mHelpPresenter.getHelpDetail(mID);
    }

    @Override
    public void getDetailSuccess(HelpBean bean) {
        // A null bean leaves the title and web view untouched.
        if (bean!=null){
            tvTitle.setText(bean.getTitle());
            webview.loadTextContent(bean.getContentInfo());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
