/*
 * Looks up the views of MineFragment's layout in the given root, stores each in the fragment's
 * matching field, and attaches click handling to 18 of the 26 views. All lookups happen in the
 * constructor, so a missing id or a view of the wrong class fails at bind time rather than later
 * when the field is first used. Each clickable view is also kept in a private field of this class,
 * and unbind walks those fields to detach the listeners after it has nulled the fragment's fields.
 * unbind may run once per binding; a second call throws.
 */
package com.ixvera.CalebNanShan.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private MineFragment target;

  /**
   * Each of these fields holds one clickable view found in the constructor. unbind clears the
   * fragment's own fields first, so it needs these separate references to remove each view's
   * listener.
   */
  private View view7f0a02a0;

  private View view7f0a05bd;

  private View view7f0a0616;

  private View view7f0a061c;

  private View view7f0a061a;

  private View view7f0a0617;

  private View view7f0a0596;

  private View view7f0a0642;

  private View view7f0a0645;

  private View view7f0a0643;

  private View view7f0a063d;

  private View view7f0a063c;

  private View view7f0a0619;

  private View view7f0a0615;

  private View view7f0a0618;

  private View view7f0a061b;

  private View view7f0a061d;

  private View view7f0a046e;

  /**
   * source is the root view to search. Every lookup below requires its id to be present, so the
   * layout must contain all of these ids before the fragment can bind at all.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the quoted field when the id is
    // absent. viewTop is kept as a plain View, so no cast check is needed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description names both the field and the onClick method, so an error for a missing view
    // points at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    // castView checks the found view against ImageView and throws an IllegalStateException naming
    // the field on a mismatch, instead of a bare ClassCastException later.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    // Kept before the listener is attached, so unbind can reach this exact view and remove that
    // listener.
    view7f0a02a0 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same target.onClick. The tapped view passed in is the only
        // thing that differs between them.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup and the class check in one call. It is used for
    // views that get no listener.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    // Each clickable view follows the same four steps: look up, cast, remember in a view field,
    // attach a debounced listener. Adding one also needs a matching null and listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'onClick'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    view7f0a05bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_collect, "field 'tvMineCollect' and method 'onClick'");
    target.tvMineCollect = Utils.castView(view, R.id.tv_mine_collect, "field 'tvMineCollect'", TextView.class);
    view7f0a0616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_record, "field 'tvMineRecord' and method 'onClick'");
    target.tvMineRecord = Utils.castView(view, R.id.tv_mine_record, "field 'tvMineRecord'", TextView.class);
    view7f0a061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_money, "field 'tvMineMoney' and method 'onClick'");
    target.tvMineMoney = Utils.castView(view, R.id.tv_mine_money, "field 'tvMineMoney'", TextView.class);
    view7f0a061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_fans, "field 'tvMineFans' and method 'onClick'");
    target.tvMineFans = Utils.castView(view, R.id.tv_mine_fans, "field 'tvMineFans'", TextView.class);
    view7f0a0617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder' and method 'onClick'");
    target.tvAllOrder = Utils.castView(view, R.id.tv_all_order, "field 'tvAllOrder'", TextView.class);
    view7f0a0596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_one, "field 'tvOrderOne' and method 'onClick'");
    target.tvOrderOne = Utils.castView(view, R.id.tv_order_one, "field 'tvOrderOne'", TextView.class);
    view7f0a0642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_two, "field 'tvOrderTwo' and method 'onClick'");
    target.tvOrderTwo = Utils.castView(view, R.id.tv_order_two, "field 'tvOrderTwo'", TextView.class);
    view7f0a0645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_three, "field 'tvOrderThree' and method 'onClick'");
    target.tvOrderThree = Utils.castView(view, R.id.tv_order_three, "field 'tvOrderThree'", TextView.class);
    view7f0a0643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_four, "field 'tvOrderFour' and method 'onClick'");
    target.tvOrderFour = Utils.castView(view, R.id.tv_order_four, "field 'tvOrderFour'", TextView.class);
    view7f0a063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_five, "field 'tvOrderFive' and method 'onClick'");
    target.tvOrderFive = Utils.castView(view, R.id.tv_order_five, "field 'tvOrderFive'", TextView.class);
    view7f0a063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_integral, "field 'tvMineIntegral' and method 'onClick'");
    target.tvMineIntegral = Utils.castView(view, R.id.tv_mine_integral, "field 'tvMineIntegral'", TextView.class);
    view7f0a0619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_address, "field 'tvMineAddress' and method 'onClick'");
    target.tvMineAddress = Utils.castView(view, R.id.tv_mine_address, "field 'tvMineAddress'", TextView.class);
    view7f0a0615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_help, "field 'tvMineHelp' and method 'onClick'");
    target.tvMineHelp = Utils.castView(view, R.id.tv_mine_help, "field 'tvMineHelp'", TextView.class);
    view7f0a0618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_phone, "field 'tvMinePhone' and method 'onClick'");
    target.tvMinePhone = Utils.castView(view, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    view7f0a061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "field 'tvMineSetting' and method 'onClick'");
    target.tvMineSetting = Utils.castView(view, R.id.tv_mine_setting, "field 'tvMineSetting'", TextView.class);
    view7f0a061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llInvite gets no listener, so it has no private view field; unbind only nulls the fragment's
    // field for it.
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    // rlHead is bound as a RelativeLayout and made clickable as a whole container. It shares
    // onClick with the text items.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view7f0a046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the fragment's view fields, then detaches and drops each listener. Removing the
   * listeners matters because each anonymous listener captures target, so a view that outlives the
   * binding would otherwise still reach the fragment.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran. The call fails here, before reaching view fields
    // that would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on every later call.
    this.target = null;

    // Afterwards the fragment holds none of the views found in the constructor.
    target.viewTop = null;
    target.ivMessage = null;
    target.rlTop = null;
    target.rivHead = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvIntroduce = null;
    target.tvInvitationCode = null;
    target.tvCopyCode = null;
    target.tvMineCollect = null;
    target.tvMineRecord = null;
    target.tvMineMoney = null;
    target.tvMineFans = null;
    target.tvAllOrder = null;
    target.tvOrderOne = null;
    target.tvOrderTwo = null;
    target.tvOrderThree = null;
    target.tvOrderFour = null;
    target.tvOrderFive = null;
    target.tvMineIntegral = null;
    target.tvMineAddress = null;
    target.tvMineHelp = null;
    target.tvMinePhone = null;
    target.tvMineSetting = null;
    target.llInvite = null;
    target.rlHead = null;

    // These private fields are now the only references this binding has to the clickable views,
    // which is why listener removal runs through them rather than through target.
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
    view7f0a05bd.setOnClickListener(null);
    view7f0a05bd = null;
    view7f0a0616.setOnClickListener(null);
    view7f0a0616 = null;
    view7f0a061c.setOnClickListener(null);
    view7f0a061c = null;
    view7f0a061a.setOnClickListener(null);
    view7f0a061a = null;
    view7f0a0617.setOnClickListener(null);
    view7f0a0617 = null;
    view7f0a0596.setOnClickListener(null);
    view7f0a0596 = null;
    view7f0a0642.setOnClickListener(null);
    view7f0a0642 = null;
    view7f0a0645.setOnClickListener(null);
    view7f0a0645 = null;
    view7f0a0643.setOnClickListener(null);
    view7f0a0643 = null;
    view7f0a063d.setOnClickListener(null);
    view7f0a063d = null;
    view7f0a063c.setOnClickListener(null);
    view7f0a063c = null;
    view7f0a0619.setOnClickListener(null);
    view7f0a0619 = null;
    view7f0a0615.setOnClickListener(null);
    view7f0a0615 = null;
    view7f0a0618.setOnClickListener(null);
    view7f0a0618 = null;
    view7f0a061b.setOnClickListener(null);
    view7f0a061b = null;
    view7f0a061d.setOnClickListener(null);
    view7f0a061d = null;
    view7f0a046e.setOnClickListener(null);
    view7f0a046e = null;
  }
}
