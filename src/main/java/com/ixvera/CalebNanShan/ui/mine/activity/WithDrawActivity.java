/*
 * Withdrawal form that takes the account balance from a "money" extra and lets the user pick one
 * of three payout methods, type an amount or fill in the whole balance, and submit. On start it
 * requests the withdrawal rule text and the binding status JSON. The rule text becomes a dialog
 * opened from the rule label. The status JSON is kept in mData and read for the fee ratio and each
 * method's status flag. Submit checks the amount, then opens the payment password screen if the
 * chosen method's flag is "1", or the matching bind screen otherwise. An "EB_WITHDRAW_SUCCESS"
 * event closes the page.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.ui.mine.presenter.BindPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.GetRulePresenter;
import com.ixvera.CalebNanShan.utils.ArithmeticUtils;
import com.ixvera.CalebNanShan.widget.CashierInputFilter;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

public class WithDrawActivity extends BaseTitleActivity implements GetRulePresenter.IGetRule, BindPresenter.IGetBindStatus {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rlWxpay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_bankpay)
    RelativeLayout rlBankpay;
    @BindView(R.id.iv_wxpay)
    ImageView ivWxpay;
    @BindView(R.id.iv_wxpay_selector)
    ImageView ivWxpaySelector;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_alipay_selector)
    ImageView ivAlipaySelector;
    @BindView(R.id.iv_bankpay)
    ImageView ivBankpay;
    @BindView(R.id.iv_bankpay_selector)
    ImageView ivBankpaySelector;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    /**
     * Selected payout method: 1, 2 or 3, starting at 1. onClick sets it, and both setImageResource
     * and submit read it.
     */
    private int mType = 1;
    /**
     * mMoney is the balance string from the extra. mMoneyInput is the trimmed amount from the
     * latest submit.
     */
    private String mMoney, mMoneyInput;
    /**
     * Raw status JSON from getBindStatusSuccess; it stays null until a non-null response arrives.
     */
    private String mData;

    private GetRulePresenter mGetRulePresenter;
    private BindPresenter mWithdrawPresenter;
    private BindPresenter mBindStatusPresenter;

    /**
     * Null until the rule arrives, so tapping the rule label before that does nothing.
     */
    private Dialog mDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getExtras() must return a bundle; a missing "money" key only leaves mMoney null, in
        // which case no hint is set.
        mMoney = intent.getExtras().getString("money");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle();
        initData();

        // Both requests start together, and their answers come back through getRuleSuccess and
        // getBindStatusSuccess in whatever order they arrive.
        mBindStatusPresenter = new BindPresenter(mActivity, this);
        mGetRulePresenter = new GetRulePresenter(mApplication, this);
        mGetRulePresenter.getWithDrawRule();
        mBindStatusPresenter.getBindStatus();

    }

    private void initData() {
        if (!StringUtils.isEmpty(mMoney)) {
            // With a balance of "100.00", the hint reads the label text followed by 100.00.
            etMoney.setHint("账户余额"+mMoney);
        }

        InputFilter[] filters = {new CashierInputFilter()};
        etMoney.setFilters(filters);
    }

    private void initTitle() {
        actionBar.setRightText("明细");
        actionBar.setRightTextColor(R.color.color_333333);
        // The title bar's right text opens the withdrawal record list.
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goWithDrawList(mActivity);
            }
        });
    }

    @OnClick({R.id.rl_wxpay, R.id.rl_alipay, R.id.rl_bankpay, R.id.tv_all, R.id.tv_rule, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wxpay:
                mType = 1;
                setImageResource();
                break;
            case R.id.rl_alipay:
                mType = 2;
                setImageResource();
                break;
            case R.id.rl_bankpay:
                mType = 3;
                setImageResource();
                break;
            case R.id.tv_all:
                etMoney.setText(mMoney);
                // Places the cursor after the filled-in balance so further typing appends.
                etMoney.setSelection(etMoney.getText().toString().trim().length());
                break;
            case R.id.tv_rule:
                //显示
                if (mDialog != null && !mDialog.isShowing()) {
                    mDialog.show();
                }
                break;
            case R.id.tv_withdraw:
                submit();
                break;
        }
    }


    private void initRuleDialog(String data) {
        // A new dialog is built for each rule response, replacing any earlier one in mDialog.
        mDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_rule);
        ImageView close = mDialog.findViewById(R.id.iv_cancle);
        TextView tvTitle = mDialog.findViewById(R.id.tv_hint);
        TopProgressWebView webView = mDialog.findViewById(R.id.webview);

        tvTitle.setText("提现规则");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        //加载数据
        webView.loadTextContent(data);

    }

    private void submit() {
        // Empty input is rejected before any comparison runs.
        mMoneyInput = etMoney.getText().toString().trim();
        if (StringUtils.isEmpty(mMoneyInput)) {
            toast("请输入提现金额");
            return;
        }
        try {
            // The amount is rejected when compare(input, "0") is false or compare(input, balance)
            // is true. Any exception thrown by these checks, such as one from unparsable text,
            // lands in the catch with a generic message.
            if (!ArithmeticUtils.compare(mMoneyInput, "0")) {
                toast("提现金额必须大于0");
                return;
            }
            if (ArithmeticUtils.compare(mMoneyInput, mMoney)) {
                toast("提现金额不能大于账户余额");
                return;
            }

            // A method counts as ready only when its own flag in mData equals the string "1". Any
            // other value for the chosen type sends the user to bind that method instead.
            if ((mType == 1 && "1".equals(JSONUtils.getNoteJson(mData, "wxStatus"))) || (mType == 2 && "1".equals(JSONUtils.getNoteJson(mData, "alipayStatus"))) || (mType == 3 && "1".equals(JSONUtils.getNoteJson(mData, "bankStatus")))) {
                Goto.goInputPayPwd(mActivity, mType, mMoneyInput);
            } else {
                goBind();
            }
        } catch (Exception e) {
            toast("请输入正确的提现金额");
        }

    }

    private void setImageResource() {
        ivWxpaySelector.setImageResource(R.mipmap.logo_no_check);
        ivAlipaySelector.setImageResource(R.mipmap.logo_no_check);
        ivBankpaySelector.setImageResource(R.mipmap.logo_no_check);
        // All three markers are reset first, then one is checked. Any mType other than 1 or 2
        // checks the bank marker.
        if (1 == mType) {
            ivWxpaySelector.setImageResource(R.mipmap.logo_check);
        } else if (2 == mType) {
            ivAlipaySelector.setImageResource(R.mipmap.logo_check);
        } else {
            ivBankpaySelector.setImageResource(R.mipmap.logo_check);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "提现";
    }

    @Override
    public void onEventMainThread(String tag) {
        // The parent still gets every tag; only the success tag also closes this page.
        super.onEventMainThread(tag);
        if ("EB_WITHDRAW_SUCCESS".equals(tag)) { //提现成功关闭页面
            finish();
        }
    }

    private void goBind() {
        // Bank cards have their own bind screen. Types 1 and 2 share one, which is given the type
        // and true.
        if (mType == 3) { //银行卡
            Goto.goBindBank(mActivity);
        } else {
            Goto.goBind(mActivity, mType, true);
        }
    }

    @Override
    public void getRuleSuccess(BaseResponseBean data) {
        if (data != null) {
            initRuleDialog(data.getData());
        }
    }

    @Override
    public void getBindStatusSuccess(BaseResponseBean data) {
        if (data != null) {
            mData = data.getData();
            // With a "ratio" of "0.6", the label shows 0.6 between the fee text's two parts.
            tvRule.setText("提现收取" + JSONUtils.getNoteJson(mData, "ratio") + "%的手续费");
        }
    }
    @Override
    public void getBindStatusError(String msg) {
    }
}
