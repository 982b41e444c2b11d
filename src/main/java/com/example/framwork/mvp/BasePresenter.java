package com.example.framwork.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.noHttp.core.RequestInfo;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.Map;

/**
 * Base of the presenters: each request method fills requestInfo, then calls get, post or
 * postImageMoreNoToast. The envelope {code, msg, data} is read here: code 1 goes to
 * requestSuccess, anything else to requestFailed (get and post also toast the message).
 */
public class BasePresenter {
    protected Context context;
    protected RequestInfo requestInfo;

    public BasePresenter(Context context) {
        this.context = context;
    }

    protected void get(boolean showLoading, OnInterfaceRespListener<BaseResponseBean> listener) {
        send(CallServer.GET, showLoading ? "加载中..." : null, null, listener, true);
    }

    protected void post(boolean showLoading, OnInterfaceRespListener<BaseResponseBean> listener) {
        send(CallServer.FORM, showLoading ? "加载中..." : null, null, listener, true);
    }

    /** Multipart POST of requestInfo's fields and the files of fileParams (name to list of paths). */
    protected void postImageMoreNoToast(String loadingMsg, Map<String, Object> fileParams, OnInterfaceRespListener<BaseResponseBean> listener) {
        send(CallServer.MULTIPART, loadingMsg, fileParams, listener, false);
    }

    private void send(int type, String loading, Map<String, Object> files, OnInterfaceRespListener<BaseResponseBean> l, boolean toast) {
        RequestInfo info = requestInfo;
        CallServer.getRequestInstance().send(context, type, info.getUrl(), info, null, files, loading, (code, text, e) -> {
            BaseResponseBean bean = null;
            String msg;
            if (e != null) {
                msg = code > 0 ? "服务器错误(" + code + ")" : "网络连接失败，请检查网络";
            } else {
                try {
                    JSONObject o = JSONObject.parseObject(text);
                    msg = o.containsKey("msg") ? o.getString("msg") : o.getString("message");
                    code = o.getIntValue("code");
                    bean = new BaseResponseBean(msg, o.getString("data"));
                } catch (RuntimeException ex) {
                    e = ex;
                    msg = "数据解析失败";
                }
            }
            if (bean != null && code == 1) {
                l.requestSuccess(bean);
                return;
            }
            if (toast && !StringUtils.isEmpty(msg)) {
                ToastUtil.show(context, msg);
            }
            l.requestFailed(code, bean, e, msg);
        });
    }
}
