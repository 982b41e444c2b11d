/*
 * Finds the empty view, message list and refresh layout of a PlatFormMessagesActivity and stores
 * them in the activity's fields. It searches a given root, or the window's decor view in the
 * one-argument form. unbind sets the fields back to null. No listeners are attached here.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlatFormMessagesActivity_ViewBinding implements Unbinder {
  private PlatFormMessagesActivity target;

  public PlatFormMessagesActivity_ViewBinding(PlatFormMessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatFormMessagesActivity_ViewBinding(PlatFormMessagesActivity target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rlvMessagesList = Utils.findRequiredViewAsType(source, R.id.rlv_messages_list, "field 'rlvMessagesList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlatFormMessagesActivity target = this.target;
    // unbind works once per binding. A repeat call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rlvMessagesList = null;
    target.refreshLayout = null;
  }
}
