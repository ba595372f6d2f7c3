package com.base.core.mvp;

/**
 * Presenter base: start and stop do nothing unless a presenter overrides them.
 */
public interface BasePresenter {

    default void start() {
    }

    default void stop() {
    }
}
