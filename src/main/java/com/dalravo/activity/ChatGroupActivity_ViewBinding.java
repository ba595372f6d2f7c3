/*
 * Connects ChatGroupActivity's twelve public view fields to views under a given root by id, with a
 * type check on each, and clears them again. The constructor fills every field; unbind nulls the
 * same twelve.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class ChatGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; non-null means the bindings are still
   * live.
   */
  public ChatGroupActivity target;

  /**
   * Marked for the UI thread, since it reads views from the hierarchy.
   */
  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity target, View source) {
    this.target = target;

    // Each quoted field name appears in the exception raised when an id is not found or its view
    // is of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.room_name = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", TextView.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", ImageView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", ImageView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.input_edit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'input_edit'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", LinearLayout.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", LinearLayout.class);
    target.room_num = Utils.findRequiredViewAsType(source, R.id.room_num, "field 'room_num'", TextView.class);
  }

  /**
   * With CallSuper, a subclass that overrides unbind must call this so the fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatGroupActivity target = this.target;
    // Guard for a repeated unbind: after the first call target is null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img_bg = null;
    target.room_name = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.recyclerView = null;
    target.input_edit = null;
    target.send = null;
    target.photo = null;
    target.voice = null;
    target.room_num = null;
  }
}
