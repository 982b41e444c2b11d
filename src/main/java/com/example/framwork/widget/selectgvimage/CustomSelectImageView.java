/*
 * Shows the chosen pictures as a four-column grid with a delete mark on each, followed by a "+"
 * cell that opens PictureSelector for the remaining slots. The paths list is the only state, and
 * every change rebuilds the whole grid through show(). Pictures picked in the selector come back
 * to the host activity, which must forward its onActivityResult here. Only results with a matching
 * request code are added, and setPics and setStringList replace the list outright.
 */
package com.example.framwork.widget.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of up to 9 chosen pictures, each with a delete mark, and a "+" cell that opens the
 * picture selector; the activity hands the result back through onActivityResult.
 */
public class CustomSelectImageView extends GridLayout {
    /**
     * Cap on pictures: add() stops at it, show() draws at most this many cells, and the selector
     * is asked for MAX minus the current count.
     */
    private static final int MAX = 9;
    /**
     * Lets the selector load its thumbnails, folder covers and previews through
     * ImageLoaderUtils.display; all four overloads do the same thing.
     */
    private static final ImageEngine ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, url);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            ImageLoaderUtils.display(context, imageView, url);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoaderUtils.display(context, imageView, url);
        }
    };
    /**
     * The list behind the grid; getSelectsImageList hands out a new list, so callers cannot change
     * it without show() running.
     */
    private final List<String> paths = new ArrayList<>();
    private boolean camera = true;
    /**
     * Must match the code passed to onActivityResult; two grids on one screen need different codes
     * to keep their results apart.
     */
    private int requestCode = PictureConfig.CHOOSE_REQUEST;
    private DeletePicCallBack deleteCallBack;

    public interface DeletePicCallBack {
        void deleteCallBack(int position);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With paths still empty, this first show() draws only the "+" cell.
        setColumnCount(4);
        show();
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setDeleteCallBack(DeletePicCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    /** Shows these pictures (local paths or URLs). */
    public void setStringList(List<String> list) {
        // Unlike add(), this replaces the list without capping it. For 12 paths, show() draws the
        // first 9 as pictures and no "+" cell; for null, only "+" is drawn.
        paths.clear();
        if (list != null) {
            paths.addAll(list);
        }
        show();
    }

    public void setPics(List<LocalMedia> list) {
        // add() caps at MAX and redraws, so passing null leaves an empty grid with just "+".
        paths.clear();
        add(list);
    }

    public List<String> getSelectsImageList() {
        return new ArrayList<>(paths);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other code, a cancelled pick or null data is ignored, so the host can forward every
        // result here.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            add(PictureSelector.obtainMultipleResult(data));
        }
    }

    private void add(List<LocalMedia> list) {
        // Fills only the free slots: with 7 paths and 4 pictures returned, only the first 2 are
        // added.
        for (int i = 0; list != null && i < list.size() && paths.size() < MAX; i++) {
            LocalMedia m = list.get(i);
            // Prefers the compressed file, then the real path, then the path the selector
            // reported.
            String p = m.getCompressPath() != null ? m.getCompressPath() : m.getRealPath() != null ? m.getRealPath() : m.getPath();
            paths.add(p);
        }
        show();
    }

    private void show() {
        removeAllViews();
        int size = DensityUtil.dip2px(getContext(), 76), margin = DensityUtil.dip2px(getContext(), 4);
        // Runs size+1 times, capped at MAX: with 3 paths, cells 0–2 are pictures and cell 3 is
        // "+"; with 9 paths there is no "+" cell.
        for (int i = 0; i <= paths.size() && i < MAX; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            cell.setBackgroundColor(0xFFF2F2F2);
            if (i < paths.size()) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.display(getContext(), image, paths.get(i));
                cell.addView(image, -1, -1);
                TextView delete = text("×", 14, Color.WHITE);
                delete.setBackgroundColor(0x99000000);
                // Each redraw recreates every listener, so the captured index always matches the
                // current list.
                int position = i;
                delete.setOnClickListener(v -> {
                    // The grid is rebuilt before the callback runs, and the callback gets the
                    // index the picture had.
                    paths.remove(position);
                    show();
                    if (deleteCallBack != null) {
                        deleteCallBack.deleteCallBack(position);
                    }
                });
                int mark = DensityUtil.dip2px(getContext(), 20);
                cell.addView(delete, new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
            } else {
                cell.addView(text("+", 32, 0xFF999999), -1, -1);
                // The limit is read at tap time, so it reflects deletions made since the last
                // redraw.
                cell.setOnClickListener(v -> PictureSelector.create(activity()).openGallery(PictureMimeType.ofImage())
                        .imageEngine(ENGINE).isCamera(camera).maxSelectNum(MAX - paths.size()).forResult(requestCode));
            }
            // Each cell is a fixed square of 76 dp with a 4 dp margin on every side.
            LayoutParams lp = new LayoutParams();
            lp.width = size;
            lp.height = size;
            lp.setMargins(margin, margin, margin, margin);
            addView(cell, lp);
        }
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity; the view must live under one, or
     * the final cast fails.
     */
    private Activity activity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }
}
