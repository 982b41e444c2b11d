/*
 * Shows the outcome of an account-cancellation request as an icon, a status line and a message.
 * The base activity gets its layout and title from the two overrides. getIntentData copies three
 * extras into fields, and initViewsAndEvents then renders from those fields, so the extras must be
 * read before rendering. A successful request uses fixed texts. Otherwise the text depends on
 * which reason string is present.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.example.framwork.utils.StringUtils;

public class LogoutAccountTipActivity extends BaseTitleActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    private String reason;
    private String auditReason;
    /**
     * Chooses the success or failure branch in setShowState.
     */
    private boolean isSunccess;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logout_account_tip;
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing "isSunccess" extra defaults to false, which leads to the failure branch.
        isSunccess = intent.getBooleanExtra("isSunccess",false);
        reason = intent.getStringExtra("reason");
        auditReason = intent.getStringExtra("auditReason");
    }

    @Override
    protected void initViewsAndEvents() {
        setShowState(isSunccess);
    }

    private void setShowState(boolean isSunccess) {
        if(isSunccess){
            ivImg.setImageResource(R.mipmap.account_success);
            tvState.setText("注销申请提交成功！");
            tvContent.setText("我们工作人员将会对您的账号进行审核，审核通过后，账号将会被注销，请知悉");
        }else{
            ivImg.setImageResource(R.mipmap.account_faild);
            // reason is checked before auditReason, so if both are set the pending text wins. If
            // both are null or empty, only the icon changes and the two text views keep their
            // layout text.
            if(!StringUtils.isEmpty(reason)){
                tvState.setText("处理中");
                tvContent.setText("注销理由："+reason);
            }else if(!StringUtils.isEmpty(auditReason)){
                tvState.setText("已拒绝");
                tvContent.setText("拒绝理由："+auditReason);
            }
        }
    }

}
