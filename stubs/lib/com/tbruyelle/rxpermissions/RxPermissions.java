// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions, RxJava 1): no registry serves it; asks through app.permission.PermissionFragment.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.permission.Permission;
import app.permission.PermissionFragment;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the permissions when subscribed (on the main thread) and emits one value: true only
     * when every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        // Called with no permissions, this emits true, because merging an empty list completes at
        // once and all() then holds. The library throws an IllegalArgumentException for an empty
        // permission list instead.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.merge(ask(permissions)).all(new Func1<Permission, Boolean>() {
                    @Override
                    public Boolean call(Permission permission) {
                        return permission.granted;
                    }
                });
            }
        });
    }

    private List<Observable<Permission>> ask(String[] permissions) {
        List<Observable<Permission>> results = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Install-time permissions: granted with the app.
            for (String permission : permissions) {
                results.add(Observable.just(new Permission(permission, true, false)));
            }
            return results;
        }
        PermissionFragment fragment = getPermissionFragment();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (fragment.isGranted(permission)) {
                results.add(Observable.just(new Permission(permission, true, false)));
            } else if (fragment.isRevokedByPolicy(permission)) {
                results.add(Observable.just(new Permission(permission, false, false)));
            } else {
                PublishSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    toAsk.add(permission);
                    subject = PublishSubject.create();
                    fragment.putSubject(permission, subject);
                }
                results.add(subject);
            }
        }
        if (!toAsk.isEmpty()) {
            fragment.askPermissions(toAsk.toArray(new String[0]));
        }
        return results;
    }

    private PermissionFragment getPermissionFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag(PermissionFragment.TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }
}
