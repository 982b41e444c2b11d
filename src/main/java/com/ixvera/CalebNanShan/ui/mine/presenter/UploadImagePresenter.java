/*
 * Holds one of two upload callbacks, depending on the constructor used. It sends no requests
 * itself, so whatever triggers saveImageSuccess, saveImageFailed or saveImageUrlSuccess must do so
 * from outside. Each instance has one of the two fields set and the other left null.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.app.Activity;

import com.example.framwork.mvp.BasePresenter;

/**
 * 描述: 上传图片
 */
public class UploadImagePresenter extends BasePresenter {
    /**
     * Set only by the first constructor. It stays null when the IUploadUrlImageView constructor is
     * used.
     */
    private UploadImagePresenter.IUploadImageView uploadImageView;
    public UploadImagePresenter(Activity activity, UploadImagePresenter.IUploadImageView uploadImageView) {
        super(activity);
        this.uploadImageView = uploadImageView;
    }

    public interface IUploadImageView{
        void saveImageSuccess(String url,int type);
        void saveImageFailed();
    }
    /**
     * Set only by the second constructor. It stays null when the IUploadImageView constructor is
     * used.
     */
    private IUploadUrlImageView mIUploadUrlImageView;
    public UploadImagePresenter(Activity activity, IUploadUrlImageView urlImageView) {
        super(activity);
        mIUploadUrlImageView = urlImageView;
    }
    public interface IUploadUrlImageView {
        void saveImageUrlSuccess(String data, int type, java.lang.String name);
    }

}
