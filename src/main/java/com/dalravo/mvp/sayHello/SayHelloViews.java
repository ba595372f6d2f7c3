/*
 * View contract reporting the outcome of the hello request.
 */
package com.dalravo.mvp.sayHello;

import lib.base.common.mvp.BaseView;

public interface SayHelloViews extends BaseView {

    void sayHelloSuccess();

    void sayHelloFailed(String message);
}
