/*
 * Binder that fills the InputDialog's edt, cancel and confirm fields from a source view and clears
 * them on unbind; each lookup fails if the id is absent or of another type.
 */
package com.dalravo.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class InputDialog_ViewBinding implements Unbinder {
  public InputDialog target;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target, View source) {
    this.target = target;

    // The string names the field in the error thrown when the view is missing.
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'cancel'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.cancel = null;
    target.confirm = null;
  }
}
