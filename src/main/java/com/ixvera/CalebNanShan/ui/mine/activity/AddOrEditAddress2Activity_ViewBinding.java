/*
 * Binds the address form's views to AddOrEditAddress2Activity with ButterKnife helpers. The
 * constructor looks up each view by id under a root view, casts it into the matching activity
 * field, and wires five clickable views to onViewClicked through DebouncingOnClickListener. Those
 * five views are kept in this object so that unbind() can detach their listeners and clear every
 * field it set.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class AddOrEditAddress2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind() to mark the bindings cleared.
   */
  private AddOrEditAddress2Activity target;

  /**
   * The five clickable views are kept only so that unbind() can remove their click listeners.
   */
  private View viewTvMale;

  private View viewTvFemale;

  private View viewTvAddress;

  private View viewSwView;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the root, so every id must exist in the activity's whole view
   * tree.
   */
  public AddOrEditAddress2Activity_ViewBinding(AddOrEditAddress2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOrEditAddress2Activity_ViewBinding(final AddOrEditAddress2Activity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife lookup helpers throw an IllegalStateException naming the field when an id is
    // missing or has the wrong type.
    target.ivAddTag = Utils.findRequiredViewAsType(source, R.id.iv_add_tag, "field 'ivAddTag'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_male, "field 'tvMale' and method 'onViewClicked'");
    target.tvMale = Utils.castView(view, R.id.tv_male, "field 'tvMale'", TextView.class);
    viewTvMale = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female, "field 'tvFemale' and method 'onViewClicked'");
    target.tvFemale = Utils.castView(view, R.id.tv_female, "field 'tvFemale'", TextView.class);
    viewTvFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.edtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'edtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_view, "field 'swView' and method 'onViewClicked'");
    target.swView = Utils.castView(view, R.id.sw_view, "field 'swView'", ImageView.class);
    viewSwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  /**
   * Only the first call works; a second throws because target is already null.
   */
  @Override
  public void unbind() {
    AddOrEditAddress2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.ivAddTag = null;
    target.edtName = null;
    target.tvMale = null;
    target.tvFemale = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.edtAddressDetail = null;
    target.swView = null;
    target.tvSubmit = null;
    target.rvList = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewTvMale.setOnClickListener(null);
    viewTvMale = null;
    viewTvFemale.setOnClickListener(null);
    viewTvFemale = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewSwView.setOnClickListener(null);
    viewSwView = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
