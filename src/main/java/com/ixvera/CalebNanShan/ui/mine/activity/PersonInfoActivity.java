/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday and signature. On
 * start one MinePresenter loads the profile and getInfoSuccess fills the form. A picked photo is
 * previewed at once and sent through UploadImgPresenter, and uploadSuccess stores the returned
 * server path in mHeader. Submitting runs updateData, which checks the fields in order, maps the
 * sex label back to "M" or "F" and gives the values to a second MinePresenter; its success
 * callback closes the screen. mHeader links load, upload and submit, and it must be non-empty
 * before any save is sent.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.SelectListPopup;
import com.ixvera.CalebNanShan.pop.SelectPhotoPopup;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.ui.mine.bean.UploadImgBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.MinePresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.UploadImgPresenter;
import com.ixvera.CalebNanShan.widget.PhotoUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.PickerUtil;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import razerdp.util.KeyboardUtils;

/**
 * @ClassName: PersonInfoActivity
 * @Description: 个人资料
 */

public class PersonInfoActivity extends BaseTitleActivity implements
        MinePresenter.IMemberInfo, MinePresenter.IEditInfo,
        UploadImgPresenter.IUploadImg {

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.rlyt_header)
    RelativeLayout rlytHeader;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.llyt_id)
    LinearLayout llytId;
    @BindView(R.id.view_id)
    View viewId;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sign)
    EditText etSign;
    private MinePresenter mMinePresenter;
    private TimePickerView pvTime;
    /**
     * Current picker selection. It is passed to the album picker and replaced by each picker
     * result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private UploadImgPresenter mUploadImgPresenter;
    /**
     * Server avatar path sent as avatarUrl. It starts empty, so submit is refused until the loaded
     * profile or a finished upload sets it.
     */
    private String mHeader = "";
    private String mName;
    private String mSex;
    private String mBirthday;
    /**
     * Second presenter, used only to save edits; its result arrives in editInfoSuccess.
     */
    private MinePresenter mEditPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_data;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initData();
        // The activity implements both presenter callback interfaces, so the cast fixes which role
        // this presenter gets: here, the profile load.
        mMinePresenter = new MinePresenter(mActivity, (MinePresenter.IMemberInfo) this);
        mMinePresenter.getInfo();
        // The same cast, here selecting the edit-result role.
        mEditPresenter = new MinePresenter(mActivity, (MinePresenter.IEditInfo) this);
        mUploadImgPresenter = new UploadImgPresenter(mActivity, this);
    }

    protected void initData() {
        initTimeSelect();
    }

    @OnClick({R.id.rlyt_header, R.id.tv_sex, R.id.tv_birth, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyt_header:
                // Each branch hides the soft keyboard first so it does not cover the popup or
                // picker opened next.
                KeyboardUtils.close(this);
                showSelectPhotoPop();
                break;
            case R.id.tv_sex:
                KeyboardUtils.close(this);
                showSelectListPopup();
                break;
            case R.id.tv_birth:
                KeyboardUtils.close(this);
                // The picked date is written straight to tvBirth, and that text is what updateData
                // later sends as birthDate.
                PickerUtil.getInstance()
                        .initTimePicker(PersonInfoActivity.this, 1,
                                R.color.theme, new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        // 选中事件回调
                                        int day = date.getDate();
                                        int m = date.getMonth() + 1;
                                        // java.util.Date counts years from 1900 and months from 0,
                                        // hence the offsets. For example, 5 March 1990 gives
                                        // getYear 90 and getMonth 2, so the text is "1990-3-5",
                                        // with no zero padding.
                                        int y = date.getYear() + 1900;// 距离1900的相差值
                                        String time =
                                                y + "-" + m + "-" + day;
                                        tvBirth.setText(time);
                                    }
                                }).show();
                break;
            case R.id.tv_submit:
                updateData();
                break;
        }
    }

    @Override
    public void getInfoSuccess(MineInfoBean data) {
        if (data != null) {
            // The id shown comes from the base class, not from the loaded data.
            tvId.setText(getUserId_2() + "");
            // The stored pic value is turned into a full URL only for display; the raw value is
            // kept in mHeader below for resubmission.
            ImageLoaderUtils.display(mActivity, ivHeader, NetUrlUtils.createPhotoUrl(data.getPic()),
                    R.drawable.ic_circle_header, R.drawable.ic_circle_header);
            etName.setText(data.getNickName());
            // Only "F" and "M" change the label. Any other value leaves tvSex showing its current
            // text.
            if ("F".equals(data.getSex())) {
                tvSex.setText("女");
            } else if ("M".equals(data.getSex())) {
                tvSex.setText("男");
            }
            tvBirth.setText(data.getBirthDate());
            etSign.setText(data.getSignature());
            // Keeping the loaded server path lets submit succeed without a new upload.
            mHeader = data.getPic();
        }
    }


    @Override
    public void getInfoFail(String msg) {

    }


    /**
     * 性别选择
     */
    private void showSelectListPopup() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        SelectListPopup popup = new SelectListPopup(mActivity, list, new SelectListPopup.OnSelectValueListener() {
            @Override
            public void onSelect(String value, int position) {
                // Position 0 is 男 and position 1 is 女, matching the list order above. updateData
                // maps these labels back to codes.
                tvSex.setText(position == 0 ? "男" : "女");
            }
        });
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    /**
     * 选择头像
     */
    private void showSelectPhotoPop() {
        //0：拍照  其他：从相册中选择
        SelectPhotoPopup popup = new SelectPhotoPopup(this, new SelectPhotoPopup.OnSelectValueListener() {
            @Override
            public void onSelect(int type) {
                // Type 0 opens the camera with request code 101; any other type opens the
                // single-photo album with 102. onActivityResult handles both codes the same way.
                if (type == 0) {
                    PhotoUtils.cameraPhoto(mActivity, 101);
                } else {
                    PhotoUtils.selectSinglePhoto(mActivity, mSelectList, false, 102);
                }
            }
        });
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.showPopupWindow();
    }

    /**
     * 选择生日的日历
     */
    private void initTimeSelect() {
        // Stores in pvTime a picker whose selection is written to tvBirth as yyyy-MM-dd through
        // fmortData.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirth.setText(fmortData(date));
            }
        })
                .build();
    }

    /**
     * 格式化时间
     *
     * @param date
     * @return yyyy-MM-dd
     */
    private String fmortData(Date date) {
        // The pattern zero-pads, so 5 March 1990 becomes "1990-03-05".
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String data = mSimpleDateFormat.format(date);
        return data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing: mSelectList, the preview and mHeader all keep their
        // values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101 || requestCode == 102) {
                // 图片选择结果回调
                mSelectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used. The preview shows the local file at once, but
                // mHeader changes only when the upload reports success, so a submit made before
                // that sends the previous path.
                if (mSelectList != null && mSelectList.size() > 0) {

                    ImageLoaderUtils.display(this, ivHeader, PhotoUtils.selectPhotoShow(mSelectList.get(0)),
                            R.drawable.ic_circle_header);
                    List<String> imgList = new ArrayList<>();
                    imgList.add(PhotoUtils.selectPhotoShow(mSelectList.get(0)));
                    // Type 1 marks this as an avatar upload, and uploadSuccess checks for it
                    // before storing the path.
                    mUploadImgPresenter.imgListUpload(imgList, 1);
                }
            }
        }
    }

    @Override
    public void uploadSuccess(List<UploadImgBean> list, int type) {
        if (list != null && list.size() > 0) {
            // 修改头像
            if (type == 1) {
                // The first returned path becomes the avatar. A null or empty list leaves mHeader
                // unchanged.
                mHeader = list.get(0).getFilePath();
            }
        }
    }

    private void updateData() {
        // Values are read and then checked in form order, and the method returns at the first
        // failure, so only one toast is shown per tap.
        mName = etName.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        mBirthday = tvBirth.getText().toString().trim();
        if (StringUtils.isEmpty(mHeader)) {
            toast("请选择头像");
            return;
        }
        if (StringUtils.isEmpty(mName)) {
            toast("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(sex)) {
            toast("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(mBirthday)) {
            toast("请选择生日");
            return;
        }
        // Any non-empty label other than 男 is sent as "F".
        if ("男".equals(sex)) {
            mSex = "M";
        } else {
            mSex = "F";
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("avatarUrl", mHeader);
        params.put("nickName", mName);
        params.put("sex", mSex);
        params.put("birthDate", mBirthday);
        // Signature is the one field not checked, and it is sent even when empty.
        params.put("signature", etSign.getText().toString().trim());
        mEditPresenter.editInfo(params);
    }

    @Override
    public void editInfoSuccess(BaseResponseBean data) {
        // Closes the screen on a successful save without showing a message.
        finish();
    }

    @Override
    protected String getActionBarTitle() {
        return "我的资料";
    }

}
