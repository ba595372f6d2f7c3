/*
 * One shared instance that collects subscriptions into a single CompositeSubscription.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the running request subscriptions together.
 */
public class RxUtils {

    private static final RxUtils INSTANCE = new RxUtils();

    /**
     * Every subscription added through getInstance() lands in this one composite.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }
}
