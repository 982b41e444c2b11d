/*
 * Supplies the static about-us screen by giving the base title activity the activity_about_us
 * layout and a fixed title; it reads no intent data and does no view setup.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

public class AboutUsActivity extends BaseTitleActivity {

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }


}
