/*
 * Binds the four views of the register layout to RegisterActivity's fields and clears them again
 * on unbind.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravo.R;

/**
 * Copies the four views from activity_register into the activity's fields.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has a different type.
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
    target.yhxy = Utils.findRequiredViewAsType(source, R.id.yhxy, "field 'yhxy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    // Nulling the fields means the activity no longer holds the views.
    target.phone_number = null;
    target.clean = null;
    target.btn = null;
    target.yhxy = null;
  }
}
