package com.base.core.mvp;

/**
 * View base: loading begin/finish, an error message and a plain message; each does nothing unless
 * overridden.
 */
public interface BaseView {

    default void onBegin() {
    }

    default void onFinish() {
    }

    default void onError(String msg) {
    }

    default void showMessage(String msg) {
    }
}
