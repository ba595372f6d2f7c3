/*
 * Notified through onFeedback once a feedback submission succeeds.
 */
package com.dalravo.mvp.feedback;

import com.base.core.mvp.BaseView;

public interface FeedbackView extends BaseView {
    public void onFeedback();
}
