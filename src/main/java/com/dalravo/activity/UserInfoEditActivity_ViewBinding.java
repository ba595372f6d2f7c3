/*
 * Fills UserInfoEditActivity's nine view fields by id and type from the given source. It adds no
 * listeners, because the activity sets its own in loadUserInfo. unbind works only once, throwing
 * if the target was already cleared, and it nulls each field so the activity no longer refers to
 * the views.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
    public UserInfoEditActivity target;

    @UiThread
    public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the given class,
        // so a layout lacking any of these nine ids fails at bind time.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.head_photo = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'head_photo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.head_photo_ll = Utils.findRequiredViewAsType(source, R.id.head_photo_ll, "field 'head_photo_ll'", LinearLayout.class);
        target.name_ll = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'name_ll'", LinearLayout.class);
        target.signature_ll = Utils.findRequiredViewAsType(source, R.id.signature_ll, "field 'signature_ll'", LinearLayout.class);
        target.sex_ll = Utils.findRequiredViewAsType(source, R.id.sex_ll, "field 'sex_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoEditActivity target = this.target;
        // target is cleared before the fields, so a second call sees null and throws rather than
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.head_photo = null;
        target.name = null;
        target.signature = null;
        target.sex = null;
        target.head_photo_ll = null;
        target.name_ll = null;
        target.signature_ll = null;
        target.sex_ll = null;
    }
}
