/*
 * Tests four presenters against one recording view. View implements all four view interfaces,
 * stores each callback's argument in got under a fixed key, and counts onBegin and onFinish.
 * askAll fires one request per presenter and waits until four keys are present. The tests check
 * parsed answers, refusals that reach the failure methods or hand back a null list, and connection
 * failures against a port with no listener.
 */
package com.dalravo.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.basekit.app.utils.UserStorage;
import com.dalravo.RoboTestBase;
import com.dalravo.mvp.freeze.FreezePresenter;
import com.dalravo.mvp.freeze.FreezeView;
import com.dalravo.mvp.getCircle.GetCirclePresenter;
import com.dalravo.mvp.getCircle.GetCircleView;
import com.dalravo.mvp.getUser.GetUserPresenter;
import com.dalravo.mvp.getUser.GetUserViews;
import com.dalravo.mvp.getUserInfo.GetUserInfoPresenter;
import com.dalravo.mvp.getUserInfo.GetUserInfoView;
import com.dl.module_topic.network.NetWork;
import com.dl.module_topic.network.NetWorkApi;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresentersTest extends RoboTestBase {

    /** One view for the four presenters: what each method was handed, and the loading calls. */
    static class View implements GetCircleView, GetUserViews, GetUserInfoView, FreezeView {
        /**
         * Key to the argument received. A null argument still adds its key, which the refusal test
         * depends on.
         */
        final Map<String, Object> got = new HashMap<>();
        int begins, finishes;

        @Override public void onBegin() { begins++; }
        @Override public void onFinish() { finishes++; }
        @Override public void getCircleFailed(NetWordResult result, String msg) { got.put("circleFailed", msg); }
        @Override public void getCircleSuccess(List<TotalCircleEntity> list) { got.put("circles", list); }
        @Override public void getUserListFailed(String message) { got.put("usersFailed", message); }
        @Override public void getUserListSuccess(List<UserVo> list) { got.put("users", list); }
        @Override public void getUserInfoFailed(String message) { got.put("infoFailed", message); }
        @Override public void getUserInfoSuccess(UserDetailResponse detail) { got.put("info", detail); }
        @Override public void getUserFreezeFailed(String message) { got.put("freezeFailed", message); }
        @Override public void getUserFreezeSucc(UserDetailResponse detail) { got.put("freeze", detail); }

        void askAll(long target) {
            // Arguments are passed as they stand. target is the user whose detail and freeze state
            // are asked for.
            new GetCirclePresenter(this).getCircleData(1, 2, 0, 1);
            new GetUserPresenter(this).getUserList(1, 20, 1);
            new GetUserInfoPresenter(this).getUserInfo(10001L, target);
            new FreezePresenter(this).getUser(10001L, target);
            // The wait counts distinct keys. A presenter that answers twice under the same key
            // does not move it on.
            waitFor(() -> got.size() == 4);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void presentersHandTheViewTheServersParsedAnswers() {
        startLoggedIn(TEST_PHONE);
        // While user 10005 is frozen, the freeze lookup reports it as frozen. The finally block
        // restores the flag so later tests are unaffected.
        server().setFrozen(10005, true);
        View view = new View();
        try {
            view.askAll(10005L);
        } finally {
            server().setFrozen(10005, false);
        }
        List<TotalCircleEntity> circles = (List<TotalCircleEntity>) view.got.get("circles");
        assertEquals(2, circles.size());
        assertFalse(circles.get(0).getCircleResourceVos().isEmpty());
        List<UserVo> users = (List<UserVo>) view.got.get("users");
        assertTrue(users.stream().anyMatch(u -> u.getNick().equals("阿杰")));
        // The user list must leave out the logged-in user 10001.
        assertFalse(users.stream().anyMatch(u -> u.getUserId() == 10001));
        assertEquals("大熊", ((UserDetailResponse) view.got.get("info")).getUserVo().getNick());
        assertTrue(((UserDetailResponse) view.got.get("freeze")).isFreeze());
    }

    @Test
    public void codeChecksSendRefusalsToTheFailureOrANullList() {
        startLoggedIn(TEST_PHONE);
        // an unknown user: code 1002 fails the detail and freeze lookups with the server's text
        View view = new View();
        view.askAll(1L);
        assertEquals("用户不存在", view.got.get("infoFailed"));
        assertEquals("用户不存在", view.got.get("freezeFailed"));
        // no stored login data: the lists are refused (1001), and unchecked codes hand the view null
        UserStorage.prefs().edit().clear().commit();
        View refused = new View();
        new GetCirclePresenter(refused).getCircleData(1, 2, 0, 1);
        new GetUserPresenter(refused).getUserList(1, 20, 1);
        waitFor(() -> refused.got.size() == 2);
        // The keys exist but hold null, so the success methods were called with a null list.
        assertNull(refused.got.get("circles"));
        assertNull(refused.got.get("users"));
    }

    @Test
    public void aFailedRequestReachesEveryViewsFailure() throws Exception {
        startLoggedIn(TEST_PHONE);
        int port;
        // Binding port 0 picks a free port. Closing the socket leaves nothing listening there, so
        // every request fails to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Every presenter now sends through this api. destroyRetrofit sits in finally so it runs
        // even if askAll fails.
        NetWork.api = NetWork.getRetrofit("http://127.0.0.1:" + port + "/").create(NetWorkApi.class);
        View view = new View();
        try {
            view.askAll(10002L);
        } finally {
            NetWork.destroyRetrofit();
        }
        for (String failed : new String[]{"circleFailed", "usersFailed", "infoFailed", "freezeFailed"}) {
            // Each failure text must mention the unreachable port.
            assertTrue(failed, String.valueOf(view.got.get(failed)).contains(":" + port));
        }
        // Two begins and two finishes show that only some of the four presenters report loading.
        assertEquals(2, view.begins);
        assertEquals(2, view.finishes);
    }
}
