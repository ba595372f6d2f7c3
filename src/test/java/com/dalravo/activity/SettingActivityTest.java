/*
 * Tests the settings screen reached from the fourth tab of a logged-in main screen. The agreement
 * and privacy rows open the article screen with texts from the stored login response. The contact
 * row shows a dialog whose copy button fills the clipboard. Logout routes to the register screen
 * while clearing the login flag and stored response. The second test registers a fresh phone on
 * the test server through the verification-code helpers and cancels that account from settings. It
 * then queries the server directly to confirm the phone's login data is refused and that a newly
 * registered phone gets a different user id.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;
import com.dalravo.RoboTestBase;
import com.dalravo.dialog.CancellationDlg;
import com.dalravo.fragment.FourFragment;
import com.dalravo.utils.VerificationCodeUtils;
import com.dl.module_topic.network.NetWorkRequest;
import com.lj.module_shop.dialog.ConnectDlg;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

public class SettingActivityTest extends RoboTestBase {

    /** Logs the phone in, opens the me tab and its settings. */
    static SettingActivity openSettings(String phone) {
        MainActivity main = startLoggedIn(phone).get();
        main.findViewById(R.id.tab_four).performClick();
        // The tab switch needs the looper to run before the pager fragment exists under its
        // switcher tag.
        waitFor(() -> true);
        ((FourFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":3")).setting.performClick();
        waitFor(() -> true);
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Intent routed() {
        // Pops the next queued start intent from the application's shadow before the looper is
        // run; the result is null if nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        waitFor(() -> true); // ButterKnife lets the next click through once the looper has run
        return next;
    }

    private static boolean loggedIn() {
        // Reads the flag kept in the login_state preferences. It defaults to false, so a missing
        // or cleared entry also counts as logged out.
        return RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    @Test
    public void articlesContactAndLogout() {
        SettingActivity setting = openSettings(TEST_PHONE);
        // The login response is read before any click, since logout sets it to null.
        LoginResponse login = UserStorage.getLoginResponse();
        setting.userAgreementLl.performClick();
        // Each row click queues one start, and building ArticleActivity from it shows which
        // article text the row passed.
        TextView text = Robolectric.buildActivity(ArticleActivity.class, routed()).setup().get().findViewById(R.id.article_content);
        assertEquals(login.getArticleVo().getUserAgreement(), text.getText().toString());
        setting.privacyPoliceLl.performClick();
        text = Robolectric.buildActivity(ArticleActivity.class, routed()).setup().get().findViewById(R.id.article_content);
        assertEquals(login.getArticleVo().getPrivacyPolicy(), text.getText().toString());

        setting.findViewById(R.id.call_us).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(contact instanceof ConnectDlg);
        assertEquals(login.getConfigVo().getComplaintTitle(), ((TextView) contact.findViewById(R.id.tv_title)).getText().toString());
        // The copy button puts the complaint content on the system clipboard; the toast is checked
        // after the clip.
        contact.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) setting.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(login.getConfigVo().getComplaintContent(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Lets the looper run so the logout click that follows is accepted.
        waitFor(() -> true);

        setting.logoutTv.performClick();
        // Logout must start the register screen, finish settings, reset isLogin and drop the
        // stored login response.
        assertEquals(RegisterActivity.class.getName(), routed().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertFalse(loggedIn());
        assertNull(UserStorage.getLoginResponse());
    }

    /** Registers the phone on the server through the code screen's requests. */
    private static void register(String phone) {
        // Counts successful answers only. getCode and codeValid each add one, so the waits for 1
        // and then 2 keep the two requests in order. A failure adds nothing and leaves its wait
        // unmet.
        AtomicInteger answers = new AtomicInteger();
        VerificationCodeUtils.setOnCallBackListener(new VerificationCodeUtils.CallBackListener() {
            public void onFailure(IOException e, int type) {
            }

            public void onSuccess(Response response, int code, String message, int type) {
                answers.incrementAndGet();
            }
        });
        VerificationCodeUtils.getCode(null, phone);
        waitFor(() -> answers.get() == 1);
        // The code checked is the one the test server recorded as issued for this phone.
        VerificationCodeUtils.codeValid(phone, server().issuedCode(phone));
        waitFor(() -> answers.get() == 2);
    }

    private static NetWordResult loginData(String phone) {
        // A one-element array lets the callback hand its result out of the anonymous class;
        // waitFor polls until it is set.
        NetWordResult[] known = new NetWordResult[1];
        NetWorkRequest.loadLoginData(phone, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() {
            }

            public void onSuccess(NetWordResult result) {
                known[0] = result;
            }

            public void onFail(NetWordResult result, String msg) {
            }

            public void onEnd() {
            }
        }));
        waitFor(() -> known[0] != null);
        return known[0];
    }

    @Test
    public void logOffRemovesTheUserOnTheServer() {
        String phone = "13733330303";
        register(phone);
        SettingActivity setting = openSettings(phone);
        // The id is captured before log-off, because log-off clears the stored response.
        long cancelled = UserStorage.getLoginResponse().getUserVo().getUserId();
        setting.logoffTv.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CancellationDlg);
        assertEquals(UserStorage.getLoginResponse().getArticleVo().getLogoutTitle(), ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Confirming sends the cancellation, and the screen finishes only after the answer, so the
        // toast and route are checked after this wait.
        waitFor(setting::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class.getName(), routed().getComponent().getClassName());
        assertFalse(loggedIn());
        // After cancellation, the server answers this phone's login-data request with code 1002
        // instead of a user.
        assertEquals(1002, loginData(phone).getCode());

        // The next new phone gets a new id, not the cancelled account's.
        register("13733330404");
        assertNotEquals(cancelled, JsonUtil.fromJson(loginData("13733330404").getData(), LoginResponse.class).getUserVo().getUserId());
    }
}
