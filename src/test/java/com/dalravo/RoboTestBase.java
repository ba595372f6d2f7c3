package com.dalravo;

import android.content.Context;

import com.basekit.app.utils.UserStorage;
import com.dalravo.activity.MainActivity;
import com.dalravo.db.GreenDaoManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Base of the app's Robolectric tests: one stub server for the run, whose address AppConfig reads,
 * and the app's singletons let go after each test, so the next test's Application starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RoboTestBase {

    public static final String TEST_PHONE = "13900000000";

    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.base_api", server.baseUrl());
        }
        return server;
    }

    static {
        server();
    }

    /** Runs the main looper until the condition holds (network answers come back through it). */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10000);
    }

    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Marks the phone as logged in, as the login screens do. */
    public static void markLoggedIn(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user_phone", Context.MODE_PRIVATE).edit().putString("phone", phone).commit();
        app.getSharedPreferences("login_state", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
    }

    /** Logs the phone in and starts the app, which fetches the phone's login data from the server. */
    public static ActivityController<MainActivity> startLoggedIn(String phone) {
        markLoggedIn(phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> UserStorage.getLoginResponse() != null && UserStorage.getLoginResponse().getUserVo() != null);
        return main;
    }

    @After
    public void releaseSingletons() throws Exception {
        // ButterKnife turns clicks back on by a post that a finished screen may never run.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        GreenDaoManager.INSTANCE = null;
        for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(router).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
    }
}
