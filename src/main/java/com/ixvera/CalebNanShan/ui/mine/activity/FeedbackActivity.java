/*
 * Collects a feedback form and sends it in two steps. The form has a type picked from six fixed
 * labels, text, at least one screenshot and a contact. First the images are uploaded through
 * UploadImgPresenter; only its uploadSuccess callback then calls FeedbackPresenter.submit with the
 * returned file paths. mType and mContent are captured in submit() and read again in
 * uploadSuccess, so they carry the form across the asynchronous upload. The type list acts as a
 * single choice, and submitSuccess closes the screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.FeedbackItemTypeAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.FeedbackTypeInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.UploadImgBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.FeedbackPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.UploadImgPresenter;
import com.ixvera.CalebNanShan.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseTitleActivity implements FeedbackPresenter.ISubmit, UploadImgPresenter.IUploadImg {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edt_phone)
    EditText edtPhone;

    private FeedbackItemTypeAdapter mTypeAdapter;
    private List<FeedbackTypeInfo> mList = new ArrayList<>();

    private FeedbackPresenter mSubmitPresenter;
    private UploadImgPresenter mUploadImgPresenter;

    /**
     * Title of the selected type: setTypeData presets it to the first label, and each tap on the
     * list replaces it.
     */
    private String mType;
    /**
     * Trimmed content captured in submit and reused when the upload finishes, so edits made during
     * the upload are not sent.
     */
    private String mContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initView();

        mSubmitPresenter = new FeedbackPresenter(mActivity, this);
        mUploadImgPresenter = new UploadImgPresenter(mActivity, this);
    }

    private void initView() {
        actionBar.getRightTxt().setVisibility(View.VISIBLE);
        actionBar.getRightTxt().setText("历史反馈");

        // The right-hand action bar text opens HistoricalFeedbackActivity.
        actionBar.getRightTxt().setOnClickListener(v -> {
            AppApplication.openActivity(mActivity, HistoricalFeedbackActivity.class);
        });

        // Stops parent views from intercepting touches on the content box, so a scrolling parent
        // does not take its gestures; returning false still lets the EditText handle the event.
        edtContent.setOnTouchListener((v, arg1) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // The camera is turned off, and 101 is the request code whose results come back through
        // onActivityResult to ivSelect.
        ivSelect.setCamera(false);
        ivSelect.setRequestCode(101);


        mTypeAdapter = new FeedbackItemTypeAdapter();
        rvType.setLayoutManager(new FlowLayoutManager());
        rvType.setAdapter(mTypeAdapter);

        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every item before marking the tapped one, so exactly one stays selected;
                // notifyDataSetChanged then redraws them all.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }

                mTypeAdapter.getData().get(position).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();

                mType = mTypeAdapter.getData().get(position).getTitle();

            }
        });
        setTypeData();
    }

    private void setTypeData() {
        mList.clear();
        mList.add(new FeedbackTypeInfo("下载/加载问题"));
        mList.add(new FeedbackTypeInfo("会员付费问题"));
        mList.add(new FeedbackTypeInfo("章节/图片问题"));
        mList.add(new FeedbackTypeInfo("APP体验问题"));
        mList.add(new FeedbackTypeInfo("卡顿/不流畅"));
        mList.add(new FeedbackTypeInfo("其他"));

        // The first entry is preselected, so mType is set before any tap and the empty-type check
        // in submit only fails if that title is empty.
        mList.get(0).setSelect(true);
        mType = mList.get(0).getTitle();

        mTypeAdapter.addNewData(mList);
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        submit();
    }

    private void submit() {
        // Fields are checked in order: type, content, screenshots, phone. The first failure shows
        // a toast and returns before any upload starts.
        mContent = edtContent.getText().toString().trim();

        if (StringUtils.isEmpty(mType)) {
            toast("请选择反馈类型");
            return;
        }

        if (StringUtils.isEmpty(mContent)) {
            toast("请输入反馈内容");
            return;
        }
        List<String> list = ivSelect.getSelectsImageList();
        if (list == null || list.size() == 0) {
            toast("请上传截图");
            return;
        }

        if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
            toast("请输入联系方式");
            return;
        }

        //图片
        mUploadImgPresenter.imgListUpload(list, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so ivSelect can take the picked images returned under its request code 101.
        ivSelect.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void submitSuccess(BaseResponseBean data) {
        finish();
    }

    @Override
    public void uploadSuccess(List<UploadImgBean> data, int type) {
        // A null or empty upload result stops here: nothing is submitted and no message is shown.
        if (data != null && data.size() > 0) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getFilePath());
            }
            // Paths are joined with commas, for example [a.png, b.png] becomes "a.png,b.png"; the
            // phone is read from the field again at this point.
            mSubmitPresenter.submit(mType, mContent, String.join(",", list), edtPhone.getText().toString().trim());

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click through FeedbackActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected String getActionBarTitle() {
        return "我要反馈";
    }
}
