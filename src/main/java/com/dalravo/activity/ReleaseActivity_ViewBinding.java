/*
 * Binds ReleaseActivity's six view fields by id and nulls them in unbind. Each lookup throws if
 * the id is missing from the inflated layout or the view has another type. No listeners are set
 * here, because bindListeners does that after binding.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means this binding was already released.
   */
  public ReleaseActivity target;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.input_edit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'input_edit'", EditText.class);
    target.select_photo = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'select_photo'", ImageView.class);
    target.choose_topic = Utils.findRequiredViewAsType(source, R.id.choose_topic, "field 'choose_topic'", LinearLayout.class);
    target.topic = Utils.findRequiredViewAsType(source, R.id.topic, "field 'topic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // Calling unbind twice throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.release = null;
    target.input_edit = null;
    target.select_photo = null;
    target.choose_topic = null;
    target.topic = null;
  }
}
