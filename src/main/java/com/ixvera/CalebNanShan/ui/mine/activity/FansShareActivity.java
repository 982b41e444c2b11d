/*
 * Fetches the user's profile, then uses its mobile number and invite code to request a share link,
 * shows that link as a QR code, and lets the user share it to WeChat or save a screenshot of the
 * page. The two GET requests are chained: the link request is only built inside the profile
 * request's success callback, and its result is stored in datas, which shareToPlatform reads
 * later. Headers are installed globally on NetSetting before the first request is built. Saving
 * renders rlTitle to a timestamped PNG, decodes that file back, inserts it into the gallery and
 * closes the screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.utils.BitmapUtils;
import com.ixvera.CalebNanShan.utils.PlatformUtils;
import com.ixvera.CalebNanShan.utils.SystemDir;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ZXingUtils;
import com.google.zxing.WriterException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FansShareActivity extends BaseActivity {

    /**
     * The view fields below are assigned by FansShareActivity_ViewBinding's constructor and set
     * back to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_share_wx)
    TextView tvShareWx;
    @BindView(R.id.tv_share_circle)
    TextView tvShareCircle;
    @BindView(R.id.tv_share_down)
    TextView tvShareDown;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Share link from /regist/download; stays null until that request succeeds, and the share
     * buttons do nothing but show a toast while it is null.
     */
    private String datas;
    /**
     * Path of the most recent screenshot; it is rebuilt from the current time on every save, so
     * each save writes a new file.
     */
    private String mFilePath;
    /**
     * Profile parsed from /p/user/userInfo; its mobile and invite code are the parameters of the
     * link request.
     */
    private MineInfoBean mInfo;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fans_share;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
//设置全局的Header构建器
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));


        onGetUserMobile();

    }

    /**
     * The link request needs the mobile and invite code, so it can only start once the profile has
     * arrived. A failure of either request only shows its error message. A null result or
     * malformed JSON is printed and leaves datas null and the QR image empty.
     */
    private void onGetUserMobile() {

        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/user/userInfo"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                //解析json
                                JSONObject obj = new JSONObject(result);
                                // The payload is read as the "data" member string and then mapped
                                // onto MineInfoBean; a missing key throws JSONException and the
                                // link request is never sent.
                                String data = obj.getString("data");
                                mInfo = JSONUtils.jsonString2Bean(data, MineInfoBean.class);

                                // Sends type 2 together with the profile's mobile and invite code.
                                ProRequest.get(mActivity)
                                        .setUrl(NetUrlUtils.getUrl("/regist/download"))
                                        .addParam("type", 2)
                                        .addParam("mobile", mInfo.getUserMobile())
                                        .addParam("invCode", mInfo.getInvCode())
                                        .build()
                                        .getAsync(new ICallback<String>() {
                                            @Override
                                            public void onSuccess(String result) {
                                                if (result != null) {
                                                    try {
                                                        //解析json
                                                        JSONObject obj = new JSONObject(result);
                                                        // Stored before the QR code is drawn, so sharing
                                                        // still works if encoding the code throws.
                                                        datas = obj.getString("data");
                                                        //将链接生成二维码
                                                        try {
                                                            //将上面的路径信息生成了二维码
                                                            Bitmap bit = ZXingUtils.createQRCode(datas, 150);
                                                            //把二维码显示到界面中
                                                            ivCode.setImageBitmap(bit);
                                                        } catch (WriterException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFail(int errCode, String errMsg) {

                                                toast(errMsg);
                                            }
                                        });

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });

    }

    @OnClick({R.id.iv_close, R.id.tv_share_wx, R.id.tv_share_circle, R.id.tv_share_down})
    public void onClick(View view) {
        // Each case matches one of the four ids wired in FansShareActivity_ViewBinding; clicks on
        // any other view fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_share_wx:
                // The session share goes ahead only when PlatformUtils reports WeChat as
                // available; otherwise the click does nothing.
                if (PlatformUtils.isWeixinAvilible(mActivity)) {
                    shareToPlatform(SendMessageToWX.Req.WXSceneSession);
                }

                break;
            case R.id.tv_share_circle:
                // The timeline share calls shareToPlatform directly, with the timeline scene
                // constant.
                shareToPlatform(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.tv_share_down:
                /**
                 * 存储权限相关
                 */
                XXPermissions.with(mActivity)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .permission("android.permission.READ_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when just some were granted; then nothing is saved
                                // and the screen stays open.
                                if (all) {
                                    // A millisecond timestamp names the file, so saves made in
                                    // different milliseconds get different names under DIR_IMAGE.
                                    mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                                    // Draws rlTitle into a bitmap and writes it to mFilePath; the
                                    // saved file is then decoded again and that copy is what goes
                                    // to the gallery.
                                    BitmapUtils.saveBitmap2(BitmapUtils.loadBitmapFromView(rlTitle), mFilePath);
                                    Bitmap bitmap = BitmapFactory.decodeFile(mFilePath);
                                    BitmapUtils.saveImageToGallery(mActivity, bitmap);
                                    toast("保存成功");
                                    finish();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true only for a permanent denial; then the system
                                // settings page for the denied permissions opens. A plain denial
                                // does nothing.
                                if (never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mActivity, permissions);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * media is a SendMessageToWX.Req scene constant (session or timeline) that ends up in
     * req.scene. The method builds a webpage message that points at datas, with a fixed title, a
     * fixed description and the launcher icon as thumbnail, and sends it through a new IWXAPI.
     */
    private void shareToPlatform(int media) {
        if (datas == null) {
            toast("链接获取中，请稍后再试");
            return;
        }
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = datas;
        WXMediaMessage message = new WXMediaMessage(wxWebpageObject);
        message.title = "示例商城";
        message.description = "一起来下载吧";
        Bitmap bitmap = bmp;
        // The icon is compressed by quality toward 32 × 1024 = 32768 bytes, and the resulting
        // bytes become the message thumbnail.
        byte[] thumbBmp = BitmapUtils.compressByQuality(bitmap, 32L * 1024, true);
        message.thumbData = thumbBmp;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request carries the same fixed transaction string, "video".
        req.transaction = String.valueOf("video");
        req.message = message;
        req.scene = media;
        // A fresh IWXAPI is created for each share from the app id string, and the request is sent
        // straight away.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        iwxapi.sendReq(req);
    }
}
