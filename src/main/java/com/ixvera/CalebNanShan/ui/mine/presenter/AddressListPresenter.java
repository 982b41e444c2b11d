/*
 * Sends the address-book requests for the mine screens: listing, reading one, adding, editing,
 * deleting and marking a default address, plus fetching and adding address tags. Each public
 * method rebuilds the inherited requestInfo for its endpoint, adds any parameters, issues a get or
 * post, and on success hands the parsed result or the raw response to one listener interface. A
 * presenter instance holds only the listener passed to its constructor. Callers must invoke only
 * the methods that report to that listener, because the other listener fields stay null.
 */
package com.ixvera.CalebNanShan.ui.mine.presenter;

import android.content.Context;

import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressTagBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;

public class AddressListPresenter extends BasePresenter {

    /**
     * Set only by the IAddressList constructor; getAddressList reports both its success and its
     * failure here.
     */
    private IAddressList mIAddressList;
    /**
     * Set only by the IOperateAddress constructor and shared by delete, add, edit and set-default.
     * All four report the raw response through one callback, so the callback alone does not say
     * which operation finished.
     */
    private IOperateAddress mIOperateAddress ;
    private IAddressTags mIAddressTags ;
    private IAddTag mIAddTag ;
    private IAddressDetail mIAddressDetail ;

    /**
     * Each overload fills one listener field and leaves the other four null. The static type of
     * the listener argument picks the overload at compile time.
     */
    public AddressListPresenter(Context context, IAddressList iAddressList) {
        super(context);
        mIAddressList=iAddressList ;
    }

    public AddressListPresenter(Context context, IOperateAddress iOperateAddress) {
        super(context);
        mIOperateAddress=iOperateAddress ;
    }

    public AddressListPresenter(Context context, IAddressTags iAddressTags) {
        super(context);
        mIAddressTags=iAddressTags ;
    }

    public AddressListPresenter(Context context, IAddTag iAddTag) {
        super(context);
        mIAddTag=iAddTag;
    }

    public AddressListPresenter(Context context, IAddressDetail iAddressDetail) {
        super(context);
        mIAddressDetail=iAddressDetail ;
    }

    /**
     * Fetches all addresses with a GET. On success the data string is parsed as a JSON array of
     * AddressListBean; on failure the framework's message goes to getListFail.
     */
    public void getAddressList() {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/address/list", true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String josnStr = bean.getData();
                // Parsed as a list here, whereas getAddressDetail parses the same bean type as a
                // single object.
                List<AddressListBean> addressListBeans = JSONUtils.jsonString2Beans(josnStr, AddressListBean.class);
                mIAddressList.getListSuccess(addressListBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {
                mIAddressList.getListFail(msg);
            }
        });
    }

    /**
     * The id goes into the URL path rather than the parameters: id 12 posts to
     * /p/address/deleteAddr/12. Only success reaches the listener.
     */
    public void deletAddress(int addressId) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/address/deleteAddr/"+addressId, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperateAddress.operateAddressSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * The caller's map supplies every form field of the new address; this method adds no keys of
     * its own.
     */
    public void addAddress(HashMap<String,Object> params) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/address/addAddr", true);
        requestInfo.putAll(params);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperateAddress.operateAddressSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * Same flow as addAddress against the update endpoint. This method adds no address id, so any
     * id has to arrive in params.
     */
    public void editAddress(HashMap<String,Object> params) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/address/updateAddr", true);
        requestInfo.putAll(params);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperateAddress.operateAddressSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * Takes the same path-style id as deletAddress, but reads with a GET and parses the data as
     * one AddressListBean instead of a list.
     */
    public void getAddressDetail(int addressId) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/address/addrInfo/"+addressId, true);
        get(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String josnStr = bean.getData();
                AddressListBean addressListBeans = JSONUtils.jsonString2Bean(josnStr, AddressListBean.class);
                mIAddressDetail.getDetailAddressSuccess(addressListBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * Posts with no extra parameters and parses the data as a list of AddressTagBean for
     * getTagsSuccess.
     */
    public void getAddressTags() {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("api/v1/619dab7b2f80f", true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                String josnStr = bean.getData();
                List<AddressTagBean> tagBeans= JSONUtils.jsonString2Beans(josnStr, AddressTagBean.class);
                mIAddressTags.getTagsSuccess(tagBeans);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * Sends the new tag text under the key name and passes the raw response to addTagSuccess.
     */
    public void addTag(String tagName) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("api/v1/619daba1b593b", true);
        requestInfo.put("name", tagName);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIAddTag.addTagSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }


    /**
     * Marks one address as default by its path id, e.g. id 7 posts to /p/address/defaultAddr/7,
     * and reuses the IOperateAddress callback.
     */
    public void setDefaultAddress(int addressId) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo("/p/address/defaultAddr/"+addressId, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                mIOperateAddress.operateAddressSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean bean, Exception error, String msg) {

            }
        });
    }

    /**
     * Callback for getAddressList; of the listeners in this class, only this one has a failure
     * method.
     */
    public interface IAddressList{
        void getListSuccess(List<AddressListBean> addressListBeans);
        void getListFail(String msg);
    }

    /**
     * Shared callback for deletAddress, addAddress, editAddress and setDefaultAddress.
     */
    public interface IOperateAddress{
        void operateAddressSuccess(BaseResponseBean baseResponseBean);
    }

    public interface IAddressTags{
        void getTagsSuccess(List<AddressTagBean> tagBeans);
    }

    public interface IAddTag{
        void addTagSuccess(BaseResponseBean baseResponseBean);
    }

    /**
     * Receives the single parsed address from getAddressDetail.
     */
    public interface IAddressDetail{
        void getDetailAddressSuccess(AddressListBean addressListBeans);
    }
}
