/*
 * Looks up RoomInfoActivity's five view fields in the source view and casts each to its field
 * type, then nulls those fields again when unbind is called.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

/**
 * Binds RoomInfoActivity's views by id. Each must exist in activity_room_info with the given
 * type, or binding throws.
 */
public class RoomInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding was already released.
   */
  public RoomInfoActivity target;

  @UiThread
  public RoomInfoActivity_ViewBinding(RoomInfoActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.room_name = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoActivity target = this.target;
    // A second unbind throws here, because the first call nulled target before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the fields is all unbind has to do.
    target.back = null;
    target.room_name = null;
    target.one = null;
    target.two = null;
    target.three = null;
  }
}
