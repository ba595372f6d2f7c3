package com.dalravo.mvp.feedback;

import c.g.a.a.b_2;

public interface FeedbackView extends b_2 {
    /**
     * Called only when the feedback request succeeds.
     */
    public void onFeedBakc();
}
