/*
 * Puts a title bar above each page's layout unless the page turns the default bar off. The bar's
 * title comes from getActionBarTitle, and its left icon closes the page. It also has a helper for
 * left drawables and a user-id getter that falls back to id.
 */
package com.ixvera.CalebNanShan.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;

/**
 * 带标题栏的页面：标题栏（R.layout.layout_base_title_bar）放在内容布局上方，左侧返回键关闭页面
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected TitleBar actionBar;

    protected abstract String getActionBarTitle();

    @Override
    public void setContentView(int layoutResID) {
        if (!isLoadDefaultTitleBar()) {
            super.setContentView(layoutResID);
            return;
        }
        // Stacks the title bar above the content in a vertical layout.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new TitleBar(this);
        actionBar.setCenterText(getActionBarTitle());
        actionBar.getLeftRes().setOnClickListener(v -> finish());
        root.addView(actionBar);
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        // Zero height with weight 1 makes the content fill the space below the bar.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // This is the View overload, which is not overridden here, so the views are bound on the
        // next line instead.
        setContentView(root);
        ButterKnife.bind(this);
    }

    public void setDrawableLeft(int drawableRes, TextView textView) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableRes);
        if (drawable != null) {
            // setCompoundDrawables shows nothing until bounds are set; here they come from the
            // drawable's own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // A missing drawable clears the left drawable.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public String getUserId_2() {
        if (userInfo == null) {
            return "";
        }
        // Uses user_id when it is set, and id otherwise; with no user it returns "".
        return TextUtils.isEmpty(userInfo.getUser_id()) ? userInfo.id : userInfo.getUser_id();
    }

    /**
     * The bar is inflated from layout_base_title_bar and finds its four parts by id; each
     * right-side setter also makes its view visible.
     */
    public static class TitleBar extends LinearLayout {
        private final ImageView leftRes;
        private final TextView centerTxt;
        private final TextView rightTxt;
        private final ImageView rightRes;

        public TitleBar(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.layout_base_title_bar, this, true);
            leftRes = findViewById(R.id.left_res);
            centerTxt = findViewById(R.id.center_txt);
            rightTxt = findViewById(R.id.right_txt);
            rightRes = findViewById(R.id.right_res);
        }

        public void setCenterText(String text) {
            centerTxt.setText(text);
        }

        public void setRightText(String text) {
            rightTxt.setText(text);
            rightTxt.setVisibility(VISIBLE);
        }

        public void setRightTextColor(int colorRes) {
            rightTxt.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }

        public void setRightRes(int drawableRes) {
            rightRes.setImageResource(drawableRes);
            rightRes.setVisibility(VISIBLE);
        }

        public ImageView getLeftRes() {
            return leftRes;
        }

        public TextView getCenter_txt() {
            return centerTxt;
        }

        public TextView getRightTxt() {
            return rightTxt;
        }

        public ImageView getRightRes() {
            return rightRes;
        }
    }
}
