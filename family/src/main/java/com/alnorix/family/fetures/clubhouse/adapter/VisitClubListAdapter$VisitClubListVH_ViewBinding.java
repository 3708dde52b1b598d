/*
 * Attaches the five view fields of a VisitClubListAdapter.VisitClubListVH to views looked up by id
 * inside a source view, and detaches them again in unbind. The constructor fills every field, so
 * it must run before the holder reads any of them. Utils.findRequiredViewAsType throws if a view
 * is missing from the layout or has another type. Only one unbind is allowed per binding.
 */
package com.alnorix.family.fetures.clubhouse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnorix.family.R;
import com.alnorix.family.common.widget.CircleImageView;

public class VisitClubListAdapter$VisitClubListVH_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields are filled; null once unbind has run, which is how a repeated unbind is
	 * detected.
	 */
	private VisitClubListAdapter.VisitClubListVH target;

	@UiThread
	public VisitClubListAdapter$VisitClubListVH_ViewBinding(VisitClubListAdapter.VisitClubListVH target, View source) {
		this.target = target;

		// The string argument is used only to name the field in the error raised when the id
		// cannot be resolved.
		target.iv_ava = Utils.findRequiredViewAsType(source, R.id.iv_ava, "field 'iv_ava'", CircleImageView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
		target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
		target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		VisitClubListAdapter.VisitClubListVH target = this.target;
		// A second unbind finds target already null and throws instead of silently clearing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the view references lets the holder outlive its views without keeping them
		// reachable.
		target.iv_ava = null;
		target.tv_name = null;
		target.tv_mobile = null;
		target.tv_date = null;
		target.tv_status = null;
	}
}
