/*
 * Bottom sheet that draws a product poster (user avatar, nickname, product picture, name and price
 * inside cdvLayout). On the save button it turns that card into an image file and sends it to a
 * WeChat chat. The save steps run in a fixed order: storage permissions are requested, the card
 * view is drawn into a bitmap, the bitmap is written as a timestamped PNG, and shareToPlatform
 * reads it back from disk. shareToPlatform then attaches a JPEG thumbnail shrunk by
 * compressByQuality. The close icon only dismisses the sheet.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.utils.BitmapUtils;
import com.ixvera.CalebNanShan.utils.SystemDir;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 保存商品海报页
 */
public class SaveAlbumPopu extends BottomPopupView {

    private CardView cdvLayout;
    private RoundedImageView rivHeader;
    private RoundedImageView rivImg;
    private TextView tvNickname;
    private TextView tvContent;
    private TextView tvGoodsName;
    private TextView tvNowMoney;
    private TextView tvSave;
    private ImageView imgClose;
    /**
     * Product shown on the poster; onCreate reads its picture, name and price, so it must be
     * non-null before the popup is shown.
     */
    private ShopDetailBean detailBean;
    private String headImg;
    /**
     * Text for the nickname slot; it comes from the constructor's title argument.
     */
    private String userNickname;
    private Context mContext;
    /**
     * Path of the most recent saved poster; each save replaces it with a new timestamped name.
     */
    private String mFilePath;

    /**
     * Only stores the arguments; no views exist yet, so all view setup waits for onCreate.
     */
    public SaveAlbumPopu(Context context, ShopDetailBean shopDetailBean, String userHeadImg, String title) {
        super(context);
        detailBean = shopDetailBean;
        headImg = userHeadImg;
        userNickname = title;
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are looked up here because XPopup calls onCreate after inflating the layout from
        // getImplLayoutId.
        rivHeader = findViewById(R.id.riv_header);
        rivImg = findViewById(R.id.riv_img);
        tvNickname = findViewById(R.id.tv_nickname);
        tvContent = findViewById(R.id.tv_content);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvNowMoney = findViewById(R.id.tv_now_money);
        tvSave = findViewById(R.id.tv_save);
        cdvLayout = findViewById(R.id.cdv_layout);
        imgClose = findViewById(R.id.img_close);

        ImageLoaderUtils.display(mContext, rivHeader, NetUrlUtils.createPhotoUrl(headImg));
        ImageLoaderUtils.display(mContext, rivImg, NetUrlUtils.createPhotoUrl(detailBean.getPic()));
        tvNickname.setText(userNickname);
        tvGoodsName.setText(detailBean.getProdName());
        // The price is formatted by ArithUtils.saveSecond, and the size span with value 11 covers
        // its last three characters. For a formatted price of "128.00" that range is 3 to 6, the
        // ".00" part.
        SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(detailBean.getPrice()).toString(),
                ArithUtils.saveSecond(detailBean.getPrice()).toString().length() - 3, ArithUtils.saveSecond(detailBean.getPrice()).toString().length(),
                11);
        tvNowMoney.setText(spannableString);

        tvSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                XXPermissions.with(mContext)
                        .permission(Permission.WRITE_EXTERNAL_STORAGE)//读写权限
                        .permission(Permission.READ_EXTERNAL_STORAGE)//读写权限
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // If only some of the permissions were granted, nothing is saved
                                // or shared.
                                if (allGranted) {
                                    // The name is the current time in milliseconds, so repeated
                                    // saves create new files instead of overwriting the last one.
                                    mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";//生成 本地 文件名
                                    // The poster is whatever cdvLayout draws at the moment of the
                                    // tap, including whatever its image views currently show.
                                    Bitmap bitmap = BitmapUtils.loadBitmapFromView(cdvLayout);
                                    BitmapUtils.saveBitmap2(bitmap, mFilePath);//保存图片
                                    //调用微信分享
                                    shareToPlatform(SHARE_MEDIA.WEIXIN, mFilePath);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // On a plain denial nothing happens and the next tap asks again;
                                // only a permanent denial opens the system permission settings.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                }
                            }
                        });
            }
        });

        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 将保存的图片分享给微信好友
     *
     * @param shareMedia 平台类型
     * @param imgUrl     本地图片路径
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia, String imgUrl) {
        // Decodes the file written by the save handler; the same bitmap object serves as the
        // shared image and, below, as the thumbnail source.
        Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBitmap = bitmap;
        // The thumbnail is capped at 32 KB where possible. Passing true recycles the bitmap
        // after compression.
        byte[] thumbs = compressByQuality(thumbBitmap, 32 * 1024, true);
        msg.thumbData = thumbs;


        // WXSceneSession, set below, sends to a single chat, while SharePop also offers
        // WXSceneTimeline for moments.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "video";
        req.message = msg;

        //告知微信需要分享到哪里
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");//获取APP_ID
        wxapi.sendReq(req);
    }

    /**
     * Returns JPEG bytes at the highest quality whose size stays within maxByteSize. It tries 100
     * first, then 0, then a binary search between them. If even quality 0 is at or above the
     * limit, the quality-0 bytes are returned as they are, so the result can exceed maxByteSize.
     * When recycle is true the bitmap is recycled before returning, so callers must not draw or
     * encode it afterwards.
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
                // Example with a 32 KB limit where qualities up to 60 fit: 50 fits (left 51), 75
                // and 62 are over (right 74, then 61), and 56, 59 and 60 fit. The loop then stops
                // at left = right = 61, and the quality-60 bytes already in baos are returned.
                while (left < right) {
                    quality = (left + right) / 2;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    long size = baos.size();
                    // An exact hit ends the search at once, with that encoding still in baos.
                    if (size == maxByteSize) {
                        break;
                    } else if (size > maxByteSize) {
                        right = quality - 1;
                    } else {
                        left = quality + 1;
                    }
                }
                // right equals quality - 1 only when the last encoding was over the limit. In that
                // case the image is re-encoded at the highest quality known to fit, so that
                // oversized encoding is not returned.
                if (right == quality - 1) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(left - 1, 0), baos);
                }
                result = baos.toByteArray();
            }
        }
        // Runs on every branch, after the bytes have been copied out by toByteArray.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * XPopup inflates this layout as the sheet content; every id looked up in onCreate must exist
     * in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_save_album;
    }
}
