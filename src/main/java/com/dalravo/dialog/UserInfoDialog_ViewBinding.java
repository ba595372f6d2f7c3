/*
 * ButterKnife binding for UserInfoDialog. The constructor finds the eight views by id in the
 * source view and assigns them to the dialog's public fields, and unbind nulls those fields so the
 * dialog no longer holds them. A second unbind throws, because the binding clears its own target
 * before touching the fields.
 */
package com.dalravo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class UserInfoDialog_ViewBinding implements Unbinder {
    public UserInfoDialog target;

    @UiThread
    public UserInfoDialog_ViewBinding(UserInfoDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or the view is not
        // of the given class; head_photo and cancel are ImageViews, the rest TextViews.
        target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any repeat call is refused by the check above.
        this.target = null;

        target.head_photo = null;
        target.name = null;
        target.sex = null;
        target.age = null;
        target.city = null;
        target.signature = null;
        target.cancel = null;
        target.message = null;
    }
}
