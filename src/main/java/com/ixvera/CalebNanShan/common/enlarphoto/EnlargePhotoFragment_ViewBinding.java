/*
 * Binds the fragment's zoomable image view by id from the given root view and clears that field on
 * unbind; a second unbind throws.
 */
package com.ixvera.CalebNanShan.common.enlarphoto;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class EnlargePhotoFragment_ViewBinding implements Unbinder {
  private EnlargePhotoFragment target;

  public EnlargePhotoFragment_ViewBinding(EnlargePhotoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no iv_image or it is not a SubsamplingScaleImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", SubsamplingScaleImageView.class);
  }

  @Override
  public void unbind() {
    EnlargePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
