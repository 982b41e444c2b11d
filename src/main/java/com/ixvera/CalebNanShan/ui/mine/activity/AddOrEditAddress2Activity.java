/*
 * Runs a form screen for entering a delivery address: recipient name, gender, phone, a region
 * picked from a cascading popup, a detail line, a label tag and a default flag. When type is 1 it
 * asks mAddressDetailPresenter for an existing address, fills the form in getDetailAddressSuccess
 * and shows a confirmed delete action; otherwise the form starts blank. The region popup, the tag
 * list, the gender views and the default switch each write shared fields that save() later reads
 * into one parameter map. Custom tags are kept in SPUtils under "tags" as one comma-joined string.
 * Add, edit and delete all report back through operateAddressSuccess, which closes the screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.AreaPop;
import com.ixvera.CalebNanShan.ui.mine.adapter.AddressTagAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressTagBean;
import com.ixvera.CalebNanShan.ui.mine.bean.AreaBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.AddressListPresenter;
import com.ixvera.CalebNanShan.utils.Util;
import com.ixvera.CalebNanShan.widget.FlowLayoutManager;
import com.ixvera.CalebNanShan.widget.InputTextMsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.InputCheckUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或者编辑地址
 */

public class AddOrEditAddress2Activity extends BaseTitleActivity implements AddressListPresenter.IAddressDetail, AddressListPresenter.IOperateAddress {


    @BindView(R.id.iv_add_tag)
    ImageView ivAddTag;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_male)
    TextView tvMale;
    @BindView(R.id.tv_female)
    TextView tvFemale;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edt_address_detail)
    EditText edtAddressDetail;
    @BindView(R.id.sw_view)
    ImageView swView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Default flag as the string "0" or "1"; toggled by sw_view, overwritten by a loaded address,
     * and sent as commonAddr.
     */
    private String mIs_default = "0";

    /**
     * Read from the intent with a default of 0; save() uses the add branch only for 2, and every
     * other value takes the edit branch.
     */
    private int type;
    /**
     * Id of the address being edited or deleted; 0 when the intent carries none.
     */
    private int mAddress_id;

    private AddressTagAdapter mAddressTagAdapter;
    /**
     * Display names of the chosen region, filled by MyOnSelectListener or by a loaded address and
     * sent by save() as province, city and area.
     */
    private String mProvince, mCity, mDistrict;            //省,市，区
    /**
     * Despite their names these hold codes, taken from AreaBean.getCode() or from the loaded
     * address's ids, and are sent as provinceId, cityId and areaId.
     */
    private String mProvinceIndex, mCityPos, mDistrictPos; //省,市，区
    private AreaPop areaPop;
    /**
     * Name of the selected tag sent as label; empty while the "+" dialog path is taken.
     */
    private String mLable;

    /**
     * Separate presenter instances share this activity as callback, so results from delete and
     * from add or edit both arrive in operateAddressSuccess.
     */
    private AddressListPresenter mAddressDetailPresenter;            //地址详情
    private AddressListPresenter mAddressPresenter;            //添加、修改地址
    private AddressListPresenter mDeletePresenter;      //删除地址

    /**
     * Province, city and district tree parsed from Util.getJson; the popup and MyOnSelectListener
     * both index into it by position.
     */
    private List<AreaBean> areaList;

    private InputTextMsgDialog mInputTextMsgDialog;

    /**
     * Order rule: three fixed tags, then stored custom tags, then a trailing "+" entry; the click
     * handler relies on "+" being last.
     */
    private List<AddressTagBean> mListTag = new ArrayList<>();

    private int mIsMale = 1;   //1：男 //2：女

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_addoredit_address2;
    }

    @Override
    protected void getIntentData(Intent intent) {

        type = intent.getIntExtra("type", 0);//1编辑 2添加新地址
        // Defaults to 0 when absent, which is then sent unchanged to the detail and delete calls.
        mAddress_id = intent.getIntExtra("address_id", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        // The casts pick which callback interface each presenter is built with.
        mAddressDetailPresenter = new AddressListPresenter(mActivity, (AddressListPresenter.IAddressDetail) this);
        mAddressPresenter = new AddressListPresenter(mActivity, (AddressListPresenter.IOperateAddress) this);
        mDeletePresenter = new AddressListPresenter(mActivity, (AddressListPresenter.IOperateAddress) this);
        if (type == 1) {
            //编辑地址
            actionBar.setCenterText("编辑地址");
            // The form is filled later, in getDetailAddressSuccess, once the presenter reports the
            // result.
            mAddressDetailPresenter.getAddressDetail(mAddress_id);
            actionBar.getRightTxt().setText("删除");
            actionBar.getRightTxt().setTextColor(getResources().getColor(R.color.color_333333));
            //删除地址
            actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 提示框
                    twoBtnDialog = null;
                    showTwoDialog("提示", "确定删除该地址？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // Success ends in operateAddressSuccess, which posts the refresh event
                            // and finishes this screen.
                            mDeletePresenter.deletAddress(mAddress_id);
                        }

                        @Override
                        public void leftClick() {
                        }
                    });
                }
            });
            actionBar.getRightTxt().setVisibility(View.VISIBLE);
        } else {
            actionBar.setCenterText("添加地址");
        }
        initTag();
        // Without this list showPop() does nothing, so the region can't be chosen.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(mActivity), AreaBean.class);
    }


    /*
     * 初始化标签数据
     */
    private void initTag() {
        // Wraps tags onto new rows as space runs out.
        rvList.setLayoutManager(new FlowLayoutManager());
        mAddressTagAdapter = new AddressTagAdapter();
        rvList.setAdapter(mAddressTagAdapter);
        mAddressTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mListTag != null && mListTag.size() > 0) {
                    for (int i = 0; i < mListTag.size(); i++) {
                        mListTag.get(i).setSelect(false);
                    }
                    // The last tag is always the "+" entry appended by initTagData, so tapping it
                    // opens the new-tag dialog instead of selecting it. All tags are cleared
                    // first, so while the dialog is open no tag shows as selected, and mLable
                    // is cleared to match.
                    if (position == mListTag.size() - 1) {
                        mLable = "";
                        initInputTextMsgDialog();
                    } else {
                        mListTag.get(position).setSelect(true);
                        mLable = mListTag.get(position).getName();
                    }
                    mAddressTagAdapter.notifyDataSetChanged();
                }
            }
        });

        initTagData();

    }

    /**
     * Rebuilds the tag list from scratch each time and selects the first tag. Example: stored
     * "A,B" gives 公司, 家, 学校, A, B, "+" (six items) with 公司 selected and mLable set to 公司.
     */
    private void initTagData() {
        mListTag.clear();
        mListTag.add(new AddressTagBean("", "公司", false));
        mListTag.add(new AddressTagBean("", "家", false));
        mListTag.add(new AddressTagBean("", "学校", false));
        // A value containing commas becomes several tags, one per piece.
        String tags = (String) SPUtils.getInstance().get(mActivity, "tags", "");
        if (!StringUtils.isEmpty(tags)) {
            String[] arr = tags.split(",");
            if (arr != null && arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    mListTag.add(new AddressTagBean("", arr[i], false));
                }
            }
        }
        // Appended last so that position size-1 always means "+" in the click handler.
        mListTag.add(new AddressTagBean("0", "+", false));
        mAddressTagAdapter.setNewInstance(mListTag);

        // The list holds at least the three fixed tags plus "+", so the first tag is selected
        // here.
        if (mListTag != null && mListTag.size() > 1) {
            mAddressTagAdapter.getItem(0).setSelect(true);
            mAddressTagAdapter.notifyDataSetChanged();
            mLable = mAddressTagAdapter.getItem(0).getName();
        }

    }


    /**
     * One handler for the five views bound to it; each branch updates the field that save() later
     * reads.
     */
    @OnClick({R.id.sw_view, R.id.tv_address, R.id.tv_female, R.id.tv_male, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sw_view:
                // Any value other than "0", including one loaded from the server, switches to "0"
                // on the next tap.
                if ("0".equals(mIs_default)) {
                    mIs_default = "1";
                    swView.setImageResource(R.mipmap.ic_address_select);
                } else {
                    mIs_default = "0";
                    swView.setImageResource(R.mipmap.ic_address_selectno);
                }
                break;
            case R.id.tv_address:
                //地址
                showPop();
                break;
            case R.id.tv_female:
                // Acts as a two-way radio choice: the check icon moves and mIsMale becomes 2; the
                // male branch mirrors this with 1.
                setDrawableLeft(R.mipmap.logo_no_check, tvMale);
                setDrawableLeft(R.mipmap.logo_check, tvFemale);
                mIsMale = 2;
                break;
            case R.id.tv_male:
                setDrawableLeft(R.mipmap.logo_check, tvMale);
                setDrawableLeft(R.mipmap.logo_no_check, tvFemale);
                mIsMale = 1;
                break;
            case R.id.tv_submit:
                save();
                break;
        }
    }


    /*
     * 添加标签弹框
     */
    private void initInputTextMsgDialog() {
        // A fresh dialog is made on every "+" tap; an earlier one is dismissed if showing, then
        // cancelled and dropped.
        if (mInputTextMsgDialog != null) {
            if (mInputTextMsgDialog.isShowing())
                mInputTextMsgDialog.dismiss();
            mInputTextMsgDialog.cancel();
            mInputTextMsgDialog = null;
        }
        if (mInputTextMsgDialog == null) {
            mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.Dialog_Fullscreen);
            mInputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    // Appends the new text to the stored list without a duplicate check. Example:
                    // stored "A" and msg "B" give "A,B"; an empty store gives just "B".
                    String tags = (String) SPUtils.getInstance().get(mActivity, "tags", "");
                    if (!StringUtils.isEmpty(tags)) {
                        SPUtils.getInstance().put(mActivity, "tags", tags + "," + msg);
                    } else {
                        SPUtils.getInstance().put(mActivity, "tags", msg);
                    }
                    // The rebuild also resets the selection to the first tag, so the new tag is
                    // not selected automatically.
                    initTagData();
                }

                @Override
                public void dismiss() {

                }
            });
        }
        mInputTextMsgDialog.show();
    }


    /*
     * 保存地址
     */
    private void save() {
        // Checks run in form order and the first failure shows its toast and stops; nothing is
        // sent until all pass.
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        String mobile = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入联系电话");
            return;
        }
        // A non-empty number still fails here if InputCheckUtil.checkPhoneNum rejects it.
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的联系电话");
            return;
        }
        String area = tvAddress.getText().toString().trim();
        // Only the shown region text is checked; the name and code fields are read as they stand.
        if (TextUtils.isEmpty(area)) {
            toast("请选择所在地区");
            return;
        }
        String detail = edtAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            toast("请输入详细地址");
            return;
        }
        // Both maps carry the same keys, and the edit map adds addrId; gender goes in as an int
        // while commonAddr stays a string.
        if (type == 2) {
            //添加地址
            HashMap<String, Object> map = new HashMap<>();
            map.put("addr", detail);
            map.put("province", mProvince);
            map.put("provinceId", mProvinceIndex);
            map.put("city", mCity);
            map.put("cityId", mCityPos);
            map.put("area", mDistrict);
            map.put("areaId", mDistrictPos);
            map.put("label", mLable);
            map.put("mobile", mobile);
            map.put("commonAddr", mIs_default);
            map.put("receiver", name);
            map.put("gender", mIsMale);
            mAddressPresenter.addAddress(map);
        } else {
            //修改地址
            HashMap<String, Object> map = new HashMap<>();
            map.put("addr", detail);
            map.put("addrId", mAddress_id);
            map.put("province", mProvince);
            map.put("provinceId", mProvinceIndex);
            map.put("city", mCity);
            map.put("cityId", mCityPos);
            map.put("area", mDistrict);
            map.put("areaId", mDistrictPos);
            map.put("label", mLable);
            map.put("mobile", mobile);
            map.put("commonAddr", mIs_default);
            map.put("receiver", name);
            map.put("gender", mIsMale);
            mAddressPresenter.editAddress(map);
        }
    }

    /**
     * 显示地址选择popup
     */
    private void showPop() {
        // Nothing happens when the area data is missing or empty.
        if (Util.isEmpty(areaList)) {
            return;
        }
        // Built once and reused, so later openings keep the same popup and listener.
        if (null == areaPop) {
            areaPop = new AreaPop(mActivity, areaList, new MyOnSelectListener());
            areaPop.setPopupGravity(Gravity.BOTTOM);
            areaPop.setAdjustInputMethod(true);
        }
        areaPop.showPopupWindow();

    }

    @Override
    public void getDetailAddressSuccess(AddressListBean bean) {
        // A null result leaves the form unchanged.
        if (bean != null) {
            if (mListTag != null) {
                // Set before matching, so a label with no matching tag is still sent unchanged on
                // save.
                mLable = bean.getLabel();
                for (int i = 0; i < mListTag.size(); i++) {
                    mListTag.get(i).setSelect(false);
                    // The label is matched by exact name and the loop stops at the first hit. If
                    // no tag matches, none shows selected and mLable keeps the address's own label.
                    if (bean.getLabel() != null && bean.getLabel().equals(mListTag.get(i).getName())) {
                        mListTag.get(i).setSelect(true);
                        mLable = bean.getLabel();
                        break;
                    }
                }
                mAddressTagAdapter.notifyDataSetChanged();
            }
            edtName.setText(bean.getReceiver());
            // Only "2" selects female; any other value, null included, selects male.
            if ("2".equals(bean.getGender())) {
                setDrawableLeft(R.mipmap.logo_no_check, tvMale);
                setDrawableLeft(R.mipmap.logo_check, tvFemale);
                mIsMale = 2;
            } else {
                setDrawableLeft(R.mipmap.logo_check, tvMale);
                setDrawableLeft(R.mipmap.logo_no_check, tvFemale);
                mIsMale = 1;
            }
            mIs_default = bean.getCommonAddr();
            edtPhone.setText(bean.getMobile());
            mProvince = bean.getProvince();
            mCity = bean.getCity();
            mDistrict = bean.getArea();
            mProvinceIndex = bean.getProvinceId();
            mCityPos = bean.getCityId();
            mDistrictPos = bean.getAreaId();
            // Names are joined without spaces here, while MyOnSelectListener joins them with
            // spaces.
            tvAddress.setText(mProvince + mCity + mDistrict);
            edtAddressDetail.setText(bean.getAddr());
            // The switch shows selected only for "1"; mIs_default keeps whatever string the server
            // sent.
            if ("1".equals(bean.getCommonAddr())) {
                //默认地址
                swView.setImageResource(R.mipmap.ic_address_select);
            } else {
                //非默认地址
                swView.setImageResource(R.mipmap.ic_address_selectno);
            }
        }
    }

    @Override
    public void operateAddressSuccess(BaseResponseBean bean) {
        // Shared by add, edit and delete: shows the server message, posts the "ADDRESSS_EDITOR"
        // string on the default EventBus for subscribers, returns RESULT_OK and closes.
        toast(bean.getMessage());
        EventBus.getDefault().post("ADDRESSS_EDITOR");
        setResult(Activity.RESULT_OK);
        finish();
    }


    //地区选择回调
    private class MyOnSelectListener implements AreaPop.OnSelectListener {

        @Override
        public void onSelect(int provinceIndex, int cityIndex, int districtIndex) {

            // Each level is checked for emptiness before use; an empty level leaves every field as
            // it was.
            if (!Util.noEmpty(areaList)) {
                return;
            }
            if (!Util.noEmpty(areaList.get(provinceIndex).getCitylist())) {
                return;
            }
            if (!Util.noEmpty(areaList.get(provinceIndex).getCitylist().get(cityIndex).getArealist())) {
                return;
            }
            // Example: positions (0, 2, 1) take the name of province 0, its city 2 and that city's
            // district 1; the shown text is "province city district" and the three codes come from
            // the same nodes.
            mProvince = areaList.get(provinceIndex).getName();
            mCity = areaList.get(provinceIndex).getCitylist().get(cityIndex).getName();
            mDistrict = areaList.get(provinceIndex).getCitylist().get(cityIndex).getArealist().get(districtIndex).getName();
            tvAddress.setText(mProvince + " " + mCity + " " + mDistrict);
            mProvinceIndex = areaList.get(provinceIndex).getCode();
            mCityPos = areaList.get(provinceIndex).getCitylist().get(cityIndex).getCode();
            mDistrictPos = areaList.get(provinceIndex).getCitylist().get(cityIndex).getArealist().get(districtIndex).getCode();

        }
    }
}
