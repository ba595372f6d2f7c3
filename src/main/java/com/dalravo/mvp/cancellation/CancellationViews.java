/*
 * Receives onCancellation on success; failures arrive through the inherited onError.
 */
package com.dalravo.mvp.cancellation;

import com.base.core.mvp.BaseView;

public interface CancellationViews extends BaseView {
    public void onCancellation();
}
