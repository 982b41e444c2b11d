/*
 * Bottom popup that offers three actions for a product: share a link to a WeChat chat, share it to
 * Moments, or open the poster popup. The constructor starts two background jobs whose results
 * share() reads later: a request for the share URL and a thread that downloads a thumbnail bitmap.
 * If the URL has not arrived when a share button is tapped, sharing is refused; if the thumbnail
 * has not arrived, the launcher icon is used instead.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.utils.AnimationUtils;
import com.ixvera.CalebNanShan.utils.PlatformUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lxj.xpopup.XPopup;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;

import razerdp.basepopup.BasePopupWindow;

/**
 * 商品详情的分享弹窗：把带邀请码的下载链接以网页形式分享到微信好友或朋友圈，或生成商品海报（SaveAlbumPopu）
 */
public class SharePop01 extends BasePopupWindow {
    private final Activity context;
    private final ShopDetailBean detailBean;
    private final String nickname;
    /**
     * Set by the download-link request; stays null if the request or parsing fails, which blocks
     * sharing.
     */
    private String shareUrl;
    /**
     * Set by the download thread; null until it finishes or when decoding fails.
     */
    private Bitmap thumb;

    public SharePop01(Activity context, ShopDetailBean detailBean, String pic, String nickname, String mobile, String invCode) {
        super(context);
        this.context = context;
        this.detailBean = detailBean;
        this.nickname = nickname;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        getContentView().findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Both share buttons call one method and differ only in the WeChat scene value they pass.
        getContentView().findViewById(R.id.ll_wechat).setOnClickListener(v -> share(SendMessageToWX.Req.WXSceneSession));
        getContentView().findViewById(R.id.ll_circle).setOnClickListener(v -> share(SendMessageToWX.Req.WXSceneTimeline));
        // 海报：商品卡片存成图片后分享给微信好友
        getContentView().findViewById(R.id.ll_poster).setVisibility(View.VISIBLE);
        // The poster popup receives the same product, picture and nickname, and this popup closes
        // before it opens.
        getContentView().findViewById(R.id.ll_poster).setOnClickListener(v -> {
            dismiss();
            new XPopup.Builder(context).asCustom(new SaveAlbumPopu(context, detailBean, pic, nickname)).show();
        });
        // The response's top-level data field is read as the share URL string.
        ProRequest.get(context).setUrl(NetUrlUtils.getUrl(NetUrlUtils.DOWNLOAD))
                .addParam("type", 2)
                .addParam("mobile", mobile)
                .addParam("invCode", invCode)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // A parse failure is only logged, leaving shareUrl null.
                            shareUrl = new JSONObject(result).getString("data");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.show(context, msg);
                    }
                });
        // 缩略图用商品图（没有时用分享人头像），在子线程下载
        String thumbUrl = TextUtils.isEmpty(detailBean.getPic()) ? pic : detailBean.getPic();
        // The network read runs off the main thread; an empty URL skips the download entirely.
        new Thread(() -> {
            if (TextUtils.isEmpty(thumbUrl)) {
                return;
            }
            // try-with-resources closes the stream, and BitmapFactory returns null for data it
            // cannot decode.
            try (InputStream in = new URL(thumbUrl).openStream()) {
                thumb = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share01);
    }

    /**
     * Closes the popup first, then checks that WeChat is installed and that the URL has arrived
     * before building a webpage message.
     */
    private void share(int scene) {
        dismiss();
        if (!PlatformUtils.isWeixinAvilible(context)) {
            ToastUtil.show(context, "请安装微信");
            return;
        }
        if (TextUtils.isEmpty(shareUrl)) {
            ToastUtil.show(context, "分享链接获取失败");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = detailBean.getProdName();
        // A null or empty nickname leaves just the recommendation phrase.
        msg.description = (TextUtils.isEmpty(nickname) ? "" : nickname) + "向你推荐了一件好物";
        Bitmap bitmap = thumb != null ? thumb : BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // Compression is delegated to SharePop with 32 × 1024 = 32768 as the size argument.
        msg.thumbData = SharePop.compressByQuality(bitmap, 32 * 1024, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-based transaction string keeps each request distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req);
    }
}
