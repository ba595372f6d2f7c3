package com.dalravo.mvp.cancellation;

import c.g.a.a.b_2;

public interface CancellationViews extends b_2 {
    /**
     * Called only from onSuccess of the cancellation request.
     */
    public void onCancellation();
}
