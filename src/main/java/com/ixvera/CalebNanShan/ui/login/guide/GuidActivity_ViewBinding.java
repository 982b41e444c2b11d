/*
 * Fills GuidActivity's four annotated view fields from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root. Each lookup fails
 * if its id is missing or the view has another type.
 */
package com.ixvera.CalebNanShan.ui.login.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.youth.banner.Banner;

/**
 * 文 件 名: GuidActivity_ViewBinding
 */
public class GuidActivity_ViewBinding implements Unbinder {
  private GuidActivity target;

  public GuidActivity_ViewBinding(GuidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidActivity_ViewBinding(GuidActivity target,View source){
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source,
            R.id.banner, "field 'banner'", Banner.class);

    target.tvEnterMain = Utils.findRequiredViewAsType(source,
            R.id.tv_enter_main, "field 'tvEnterMain'", TextView.class);




    target.imgPlay = Utils.findRequiredViewAsType(source,
            R.id.img_play, "field 'imgPlay'", ImageView.class);

    target.tvRule = Utils.findRequiredViewAsType(source,
            R.id.tv_rule, "field 'tvRule'", TextView.class);

  }
  @Override
  public void unbind(){
    GuidActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the activity reference and its view fields lets them be freed after unbind.
    this.target = null;
    target.banner = null;
    target.tvEnterMain = null;
    target.imgPlay = null;
    target.tvRule = null;
  }
}
