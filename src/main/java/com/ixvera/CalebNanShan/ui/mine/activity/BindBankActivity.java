/*
 * Binds a bank card as account type 3. Existing card data is fetched on start to prefill the four
 * fields. On submit, the fields are validated, the card number is checked against its Luhn check
 * digit and the bind request is sent. A successful bind closes the screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.BindAccountBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.BindPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

import java.util.HashMap;

/**
 * @description: 银行卡绑定
 */
public class BindBankActivity extends BaseTitleActivity implements BindPresenter.IGetBind, BindPresenter.IBind {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_yours)
    EditText etBankYours;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private BindPresenter mGetBindPresenter;
    private BindPresenter mBindPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected String getActionBarTitle() {
        return "绑定银行卡";
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        mBindPresenter = new BindPresenter(mActivity,(BindPresenter.IBind)this);
        mGetBindPresenter = new BindPresenter(mActivity,(BindPresenter.IGetBind)this);
        // Type 3 is the bank account type; the same number is sent on submit and expected back in
        // getBindSuccess.
        mGetBindPresenter.getBind(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the submit click to this activity after the
        // superclass's onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.tv_submit})
    public void onClick() {
        submit();
    }

    private void submit() {
        // Checks run in field order and stop at the first failure with a toast, so only one
        // message shows.
        String name = etName.getText().toString().trim();
        String bankName = etBankName.getText().toString().trim();
        String bankNumber = etBankNumber.getText().toString().trim();
        String bankYours = etBankYours.getText().toString().trim();
        if(StringUtils.isEmpty(name)){
            toast("请输入真实姓名");
            return;
        }

        if(StringUtils.isEmpty(bankName)){
            toast("请输入银行名称");
            return;
        }

        if(StringUtils.isEmpty(bankNumber)){
            toast("请输入银行卡号");
            return;
        }else if(!checkBankCard(bankNumber)){
            toast("请输入正确的银行卡号");
            return;
        }

        if(StringUtils.isEmpty(bankYours)){
            toast("请输入开户行");
            return;
        }

        HashMap<String,Object> hashMap = new HashMap<>();
        // Mobile is left out when userInfo is null; the other keys are always sent.
        if(userInfo!=null)hashMap.put("mobile",userInfo.getUserMobile());
        hashMap.put("bankName",bankName);
        hashMap.put("bankDeposit",bankYours);
        hashMap.put("bankCard",bankNumber);
        hashMap.put("accountType",3);
        hashMap.put("realName",name);
        mBindPresenter.bind(hashMap);
    }

    /**
     * 判断传入的字符串是否为银行卡号
     */

    public static boolean checkBankCard(String cardNumber) {

        // Splits off the last digit as the check digit and computes the expected one from the
        // rest; for example, "18" computes '8' from "1" and passes, while "17" fails. 'N' marks a
        // body that is blank or not all digits.
        int bit = getBankCardCheckCode(cardNumber.substring(0, cardNumber.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return cardNumber.charAt(cardNumber.length() - 1) == bit;

    }

    /**
     * Returns the Luhn check digit for a digit string, or 'N' when the string is null, blank or
     * contains a non-digit.
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            return 'N';

        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            // Counting from the rightmost digit, positions 0, 2, 4 and so on are doubled. A
            // two-digit product is replaced by its digit sum; for example, 8 doubles to 16 and
            // becomes 1 + 6 = 7.
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;

            }
            luhmSum += k;

        }
        // The check digit brings the total up to a multiple of 10: a sum of 67 gives '3', and a
        // sum ending in 0 gives '0'.
        return luhmSum % 10 == 0 ? '0' : (char) ((10 - luhmSum % 10) + '0');

    }




    @Override
    public void getBindSuccess(BindAccountBean data) {
        if(data!=null){
            // Fills the form only for a stored bank account; other account types are ignored.
            if("3".equals(data.getAccountType())){
                etName.setText(data.getRealName());
                etBankName.setText(data.getBankName());
                etBankNumber.setText(data.getBankCard());
                etBankYours.setText(data.getBankDeposit());
            }
        }
    }

    @Override
    public void getBindError(String data) {

    }

    @Override
    public void bindSuccess(BaseResponseBean data) {
        finish();
    }
}
