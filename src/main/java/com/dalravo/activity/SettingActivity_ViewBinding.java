/*
 * Connects SettingActivity to its inflated layout. The constructor finds each required view by id,
 * casts the six that have fields into them, and gives all seven clickable views a debouncing
 * listener that forwards to onViewClicked. A reference to every listened view is kept here,
 * including call_us, which has no field in the activity, so that unbind can detach the listeners
 * later. unbind may run only once: it drops the target, nulls the activity's fields, then clears
 * every listener and reference.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    public SettingActivity target;

    /**
     * These view references exist only so unbind can remove the click listeners set in the
     * constructor.
     */
    public View viewBackTv;

    public View viewUserAgreementLl;

    public View viewPrivacyPoliceLl;

    public View viewFeedbackLl;

    public View viewLogoffTv;

    public View viewLogoutTv;

    /**
     * call_us is reachable only through this reference, because the activity keeps no field for
     * it.
     */
    public View viewCallUs;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // One local is reused for each id in turn: look the view up, cast it into the field,
        // remember it, then attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
        // castView checks the type and throws if the view found for backTv is not a TextView.
        target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
        viewBackTv = view;
        // The debounce flag is shared by all DebouncingOnClickListener instances, so a second
        // click on any bound view before the flag is reset on the main thread is ignored; a double
        // tap cannot finish twice or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userAgreementLl, "field 'userAgreementLl' and method 'onViewClicked'");
        target.userAgreementLl = Utils.castView(view, R.id.userAgreementLl, "field 'userAgreementLl'", LinearLayout.class);
        viewUserAgreementLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyPoliceLl, "field 'privacyPoliceLl' and method 'onViewClicked'");
        target.privacyPoliceLl = Utils.castView(view, R.id.privacyPoliceLl, "field 'privacyPoliceLl'", LinearLayout.class);
        viewPrivacyPoliceLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedbackLl, "field 'feedbackLl' and method 'onViewClicked'");
        target.feedbackLl = Utils.castView(view, R.id.feedbackLl, "field 'feedbackLl'", LinearLayout.class);
        viewFeedbackLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logoffTv, "field 'logoffTv' and method 'onViewClicked'");
        target.logoffTv = Utils.castView(view, R.id.logoffTv, "field 'logoffTv'", TextView.class);
        viewLogoffTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
        target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
        viewLogoutTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // call_us is looked up only to attach its listener; nothing is cast because no field
        // receives it.
        view = Utils.findRequiredView(source, R.id.call_us, "method 'onViewClicked'");
        viewCallUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // target is read and then cleared, so a second unbind finds null and throws instead of
        // touching the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds the views after unbind.
        target.backTv = null;
        target.userAgreementLl = null;
        target.privacyPoliceLl = null;
        target.feedbackLl = null;
        target.logoffTv = null;
        target.logoutTv = null;

        // Listeners are removed through the saved references, since call_us cannot be reached
        // through the activity.
        viewBackTv.setOnClickListener(null);
        viewBackTv = null;
        viewUserAgreementLl.setOnClickListener(null);
        viewUserAgreementLl = null;
        viewPrivacyPoliceLl.setOnClickListener(null);
        viewPrivacyPoliceLl = null;
        viewFeedbackLl.setOnClickListener(null);
        viewFeedbackLl = null;
        viewLogoffTv.setOnClickListener(null);
        viewLogoffTv = null;
        viewLogoutTv.setOnClickListener(null);
        viewLogoutTv = null;
        viewCallUs.setOnClickListener(null);
        viewCallUs = null;
    }
}
