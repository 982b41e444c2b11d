/*
 * Uploads a list of local image paths in one multi-file post and returns the parsed upload results
 * to the view. The caller's type value is given back unchanged, so a view that starts several
 * uploads can tell which one finished.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.UploadImgBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

import java.util.HashMap;
import java.util.List;

/**
 * 上传图片
 */
public class UploadImgPresenter extends BasePresenter {
    private IUploadImg mIUploadImg;

    public UploadImgPresenter(Context context, IUploadImg iUploadImg) {
        super(context);
        mIUploadImg = iUploadImg;
    }

    /**
     * No failure method exists, so the view learns of errors only through the listener's default
     * handling.
     */
    public interface IUploadImg {
        void uploadSuccess(List<UploadImgBean> bean, int type);
    }

    public void imgListUpload(List<String> image, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/p/file/uploads", true);
        HashMap<String, Object> fileParams = new HashMap<>();
        // The whole list goes under the single key files, as one multi-file upload rather than one
        // request per image.
        fileParams.put("files", image);
        postImageMoreNoToast("上传图片...", fileParams, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The reply data is parsed as an array of UploadImgBean, so one result is expected
                // per uploaded file.
                List<UploadImgBean> list = com.example.framwork.utils.JSONUtils.jsonString2Beans(bean.getData(), UploadImgBean.class);
                // type is captured from the method argument, not stored on the presenter, so
                // overlapping uploads each report their own value.
                mIUploadImg.uploadSuccess(list, type);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception e, String msg) {
                // Falls back to the listener's inherited failure handling instead of notifying the
                // view.
                super.requestFailed(code, bean, e, msg);
            }
        });
    }

}
