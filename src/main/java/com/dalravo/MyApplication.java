/*
 * Application start-up: sets up logging and configures ARouter with its interceptor service and
 * four activity routes registered in code. On the first launch it also fills the local database
 * from a bundled seed file.
 */
package com.dalravo;

import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.dalravo.activity.ArticleActivity;
import com.dalravo.activity.ChatActivity;
import com.dalravo.activity.RegisterActivity;
import com.dalravo.activity.VipActivity;
import com.dalravo.db.RoomData;
import com.dalravo.db.RoomDataManager;
import com.dalravo.db.TopicData;
import com.dalravo.db.TopicDataManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.db.UserInfoDataManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Scanner;

import app.logging.LogcatTree;
import app.logging.Logger;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The log tree is added first so the router and seed steps below can log their errors.
        Logger.addTree(new LogcatTree());
        ARouter.init(this);
        initRouterServices();
        addRoute("/chat/chat", ChatActivity.class);
        addRoute("/module_login_register/login", RegisterActivity.class);
        addRoute("/login_register/article", ArticleActivity.class);
        addRoute("/vip/vip", VipActivity.class);
        SharedPreferences prefs = getSharedPreferences("app_state", MODE_PRIVATE);
        // The flag is written after loadSeed returns, and loadSeed catches its own errors. So the
        // seed is tried on the first launch only, even if loading it failed.
        if (!prefs.getBoolean("seeded", false)) {
            loadSeed();
            prefs.edit().putBoolean("seeded", true).apply();
        }
    }

    /**
     * 没有dex扫描时（如JVM上）路由表为空：补上ARouter自带的拦截器服务路由，再做一次初始化收尾，
     * 否则navigation()因拦截器服务为空而失败
     */
    private static void initRouterServices() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            // A failure here is only logged; start-up goes on and the routes below are still
            // added.
            Logger.error("ARouter: " + e);
        }
    }

    private static void addRoute(String path, Class<?> activity) {
        // The group is the first path segment. For "/chat/chat", indexOf gives 5 and the group is
        // "chat"; a path with no second slash makes substring throw.
        String group = path.substring(1, path.indexOf('/', 1));
        // Each route is its own group loader that puts one RouteMeta for the path into the atlas.
        ARouter.getInstance().addRouteGroup(atlas ->
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, group, null, -1, Integer.MIN_VALUE)));
    }

    /**
     * 首次启动时写入房间、话题和用户
     */
    private void loadSeed() {
        try (InputStream in = getAssets().open("seed.json")) {
            // The "\\A" delimiter makes the whole stream one token. An empty file makes next()
            // throw, which the catch below logs.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Gson gson = new Gson();
            JsonObject seed = gson.fromJson(json, JsonObject.class);
            List<RoomData> rooms = gson.fromJson(seed.get("rooms"), new TypeToken<List<RoomData>>() {}.getType());
            // A missing key gives a null list here and the loop throws. Rows already inserted,
            // such as rooms before topics, stay in the database.
            for (RoomData room : rooms) {
                RoomDataManager.getINSTANCE().insert(room);
            }
            List<TopicData> topics = gson.fromJson(seed.get("topics"), new TypeToken<List<TopicData>>() {}.getType());
            for (TopicData topic : topics) {
                TopicDataManager.getINSTANCE().insert(topic);
            }
            List<UserInfoData> users = gson.fromJson(seed.get("users"), new TypeToken<List<UserInfoData>>() {}.getType());
            for (UserInfoData user : users) {
                UserInfoDataManager.getINSTANCE().insert(user);
            }
        } catch (Exception e) {
            Logger.error("seed: " + e);
        }
    }
}
