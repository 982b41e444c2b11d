/*
 * Share sheet that sends a short video to WeChat as a video link, either to a chat or to moments.
 * The constructor starts a background thread that downloads the cover image into the bitmap field.
 * If that download has finished, shareToPlatform attaches the image as a thumbnail shrunk by
 * compressByQuality. Each button dismisses the sheet first. The chat option is sent only when
 * PlatformUtils.isWeixinAvilible reports true; the moments option is sent without that check.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.ShortVideoBean;
import com.ixvera.CalebNanShan.utils.AnimationUtils;
import com.ixvera.CalebNanShan.utils.PlatformUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import razerdp.basepopup.BasePopupWindow;

/**
 * 短视频弹出的分享弹窗
 */
public class SharePop extends BasePopupWindow {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    /**
     * Activity passed to the installed-app check before a chat share.
     */
    Activity context;//上下文

    private ShortVideoBean shortVideoBean;
    /**
     * Written by the download thread and read on the click path; null until the download finishes,
     * or for good if it fails.
     */
    private Bitmap bitmap;

    public SharePop(Activity context, ShortVideoBean shortVideoBean) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.context = context;
        this.shortVideoBean = shortVideoBean;
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // The download runs off the main thread because Android rejects network access there; the
        // sheet can be shown and tapped before it ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = getBitmap(shortVideoBean.getImgUrl());
            }
        }).start();
    }

    /**
     * Downloads and decodes the image at bitmapUrl, returning null on any exception, including a
     * malformed URL or a non-HTTP connection. A stream that BitmapFactory cannot decode also gives
     * null.
     */
    public Bitmap getBitmap(String bitmapUrl) {
        URL url = null;
        Bitmap bitmap = null;
        try {
            url = new URL(bitmapUrl);
            URLConnection conn = url.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            int length = httpConn.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share01);
    }

    @OnClick({R.id.img_close, R.id.ll_circle, R.id.ll_wechat})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_circle:
                dismiss();
                shareToPlatform(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.ll_wechat:
                dismiss();
                if (PlatformUtils.isWeixinAvilible(context))
                shareToPlatform(SendMessageToWX.Req.WXSceneSession);
                break;
        }
    }

    /**
     * scene picks the destination: WXSceneSession for a chat, WXSceneTimeline for moments. The
     * message carries the video URL, the product name as title and a fixed description, so
     * getProductDto() must be non-null.
     */
    private void shareToPlatform(int scene) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = shortVideoBean.getVideoUrl();
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = video;
        // The thumbnail is capped at 16 KB where possible. Passing true recycles the downloaded
        // bitmap after this call. Until the download has finished, the share goes without one.
        if (bitmap != null) msg.thumbData = compressByQuality(bitmap, 16 * 1024, true);
        msg.title = shortVideoBean.getProductDto().getProdName();
        msg.description = "这是一个商品展示视频";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "video";
        req.message = msg;
        //告知微信需要分享到哪里
        req.scene = scene;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");//获取APP_ID
        wxapi.sendReq(req);
    }

    /**
     * Same search as in SaveAlbumPopu: it returns the highest JPEG quality within maxByteSize. It
     * falls back to the quality-0 bytes when even those reach the limit, and recycles the bitmap
     * when asked to.
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxByteSize, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] result;
        if (baos.size() <= maxByteSize) {
            result = baos.toByteArray();
        } else {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            if (baos.size() >= maxByteSize) {
                result = baos.toByteArray();
            } else {
                // 二分查找不超过上限的最高质量
                int left = 0;
                int right = 100;
                // Example with a 16 KB limit where qualities up to 30 fit: 50 is over (right 49),
                // 24 fits (left 25), 37 is over (right 36), 30 fits (left 31), and 33 and 31 are
                // over (right 32, then 30). The loop ends with quality 31 in baos.
                while (left < right) {
                    quality = (left + right) / 2;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    long size = baos.size();
                    if (size == maxByteSize) {
                        break;
                    } else if (size > maxByteSize) {
                        right = quality - 1;
                    } else {
                        left = quality + 1;
                    }
                }
                // True only when the final loop step set right. left - 1 is then the last quality
                // that fitted, or 0 when none did, and quality 0 is already known to fit; in the
                // example above this re-encodes at 30.
                if (right == quality - 1) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(left - 1, 0), baos);
                }
                result = baos.toByteArray();
            }
        }
        // Runs on every branch, after toByteArray has copied the bytes out.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return result;
    }

}
