/*
 * Binds TopicActivity's back view and RecyclerView into their fields, and sends clicks on back,
 * no_topic_ll and has_topic_ll to OnClick through debouncing listeners. The two row views have no
 * fields, so references to them are kept here for unbind. unbind may run only once; it clears the
 * fields and then detaches every listener.
 */
package com.dalravo.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhini.wwgn.R;

public class TopicActivity_ViewBinding implements Unbinder {
    public TopicActivity target;

    /**
     * Kept so unbind can detach the listeners; these two row views are referenced nowhere else.
     */
    public View viewBack;

    public View viewNoTopicLl;

    public View viewHasTopicLl;

    @UiThread
    public TopicActivity_ViewBinding(final TopicActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The RecyclerView is only found and typed here, with no listener; the activity handles
        // its item clicks through the adapter.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_topic_ll, "method 'OnClick'");
        viewNoTopicLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.has_topic_ll, "method 'OnClick'");
        viewHasTopicLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recyclerView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNoTopicLl.setOnClickListener(null);
        viewNoTopicLl = null;
        viewHasTopicLl.setOnClickListener(null);
        viewHasTopicLl = null;
    }
}
