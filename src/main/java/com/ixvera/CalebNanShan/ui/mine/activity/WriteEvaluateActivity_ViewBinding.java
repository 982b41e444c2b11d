/*
 * Connects WriteEvaluateActivity's submit button and evaluation list to its fields and routes taps
 * on the submit button to onClick through a debouncing listener. unbind nulls the fields and
 * clears the stored button's listener, and a second call throws IllegalStateException because the
 * target is already null.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;

public class WriteEvaluateActivity_ViewBinding implements Unbinder {
	private WriteEvaluateActivity target;

	/**
	 * Kept so unbind can remove the click listener from the same view.
	 */
	private View view7f0a06a0;

	public WriteEvaluateActivity_ViewBinding(WriteEvaluateActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public WriteEvaluateActivity_ViewBinding(final WriteEvaluateActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
		target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
		view7f0a06a0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		WriteEvaluateActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSubmit = null;
		target.rlvEvaluate = null;

		view7f0a06a0.setOnClickListener(null);
		view7f0a06a0 = null;
	}
}
