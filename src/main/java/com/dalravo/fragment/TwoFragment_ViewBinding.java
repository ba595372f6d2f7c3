package com.dalravo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

/**
 * Binds TwoFragment's pager and the two tab TextViews.
 */
public class TwoFragment_ViewBinding implements Unbinder {
  public TwoFragment target;

  @UiThread
  public TwoFragment_ViewBinding(TwoFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Both tab views are required and throw if missing, so the filtered list always holds two
    // entries in id order.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.one, "field 'tabs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.two, "field 'tabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
