/*
 * Captures, saves and shrinks bitmaps. loadBitmapFromView renders a view into a new bitmap.
 * saveBitmap2 writes a bitmap as PNG to a given path, and saveImageToGallery writes a JPEG under
 * external storage and then broadcasts a media-scan intent. compressByQuality searches for a JPEG
 * quality whose encoded size lands at or under a byte limit. The methods share no state, and both
 * save methods catch I/O errors, print them and return false.
 */
package com.ixvera.CalebNanShan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * 保存图片
     *
     * @param bitmap
     * @param path
     */
    public static boolean saveBitmap2(Bitmap bitmap, String path) {
        // The stream is closed in finally so the file handle is released even if compress or flush
        // throws. If close itself throws, the outer catch turns the result into false.
        try {
            File file = new File(path);
            //判断文件是否存在，不存在则创建
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                return result;
            } finally {
                out.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // The bitmap takes the view's current size, so a view that has not been laid out yet has
        // width or height 0, which Bitmap.createBitmap rejects. ARGB_4444 stores 2 bytes per
        // pixel.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offsets captures the part of a scrolled view that is
        // currently visible, not its content origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "dearxy";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only the last folder and its result is not checked. If it fails, the
            // FileOutputStream below throws and the method returns false.
            appDir.mkdir();
        }
        // A millisecond timestamp gives each save its own file name unless two saves fall in the
        // same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess;
            try {
                isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            //通知系统相册刷新
            Uri uri = Uri.fromFile(file);
            // The scan broadcast is sent after the stream closes, whether or not compress reported
            // success.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     * 通过设置一定的压缩比例对图片进行压缩，并且得到byte[]（质量压缩）
     *
     * @param maxLength 压缩后最大大小
     * @param recycle   压缩后是否对bitmap进行回收
     * @return
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxLength, boolean recycle) {
        // Picks the encoding in three cases: quality 100 if it already fits, quality 0 if even
        // that is not below maxLength, and otherwise a binary search between them. The returned
        // array therefore exceeds maxLength only in the quality-0 case.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，把压缩后的数据存放到baos中，这里的options的取值范围是0~100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes;
        if (baos.size() <= maxLength) {
            // 最理想的情况：图片已经足够小
            bytes = baos.toByteArray();
        } else {
            // 降低图片质量
            baos.reset();
            // 先把图片压成最低质量
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            if (baos.size() >= maxLength) {
                // 如果已经达到最低质量时图片还是大于最大值，则直接取该结果（图片已经很糊了）
                bytes = baos.toByteArray();
            } else {
                // 下面用二分法匹配相对好一些的质量
                int start = 0;
                int end = 100;
                int options = 0;
                // Each probe encodes at the midpoint i. Too-large output moves end below i,
                // smaller output moves start above i, and an exact size match stops with that
                // encoding left in baos.
                while (start < end) {
                    // 试探中间值
                    int i = (start + end) / 2;
                    options = i;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
                    int size = baos.size();
                    if (size == maxLength) {
                        // 出现了完美质量，停止查找
                        break;
                    } else if (size > maxLength) {
                        end = i - 1;
                    } else {
                        start = i + 1;
                    }
                }
                // 兜底策略
                if (end == options - 1) {
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(start - 1, 0), baos);
                }
                bytes = baos.toByteArray();
            }
        }
        // Recycling waits until every encoding is done. When recycle is true the caller must not
        // draw the bitmap afterwards.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bytes;
    }
}
