/*
 * Covers the verification-code screen against the test server. It checks the code sent on open,
 * the countdown shown on the time view, the confirm button enabled only for a full code, and the
 * toasts for a malformed phone, a wrong code, a code already used elsewhere and a transport
 * failure. A valid code stores the profile the server returns, adds a system-message chat for that
 * user, sets the login flag and starts the main screen, which then loads the same user into
 * UserStorage. Answers come back on OkHttp threads, so tests poll with waitFor instead of
 * asserting right after a click.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.basekit.app.utils.UserStorage;
import com.dalravo.RoboTestBase;
import com.dalravo.db.ChatData;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.db.UserInfoData;
import com.dalravo.utils.VerificationCodeUtils;
import com.greendao.db.UserInfoDataDao;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class VerificationCodeActivityTest extends RoboTestBase {

    static EditText digits(VerificationCodeActivity screen) {
        // The code view is a container whose first child is the EditText that takes the digits.
        return (EditText) ((ViewGroup) screen.findViewById(R.id.verification_code)).getChildAt(0);
    }

    @Test
    public void validCodeStoresProfileAndLogsIn() {
        String phone = "13711110001";
        RegisterActivity login = RegisterActivityTest.openLogin();
        RegisterActivityTest.nextStarted();
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        login.findViewById(R.id.btn).performClick();
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class,
                RegisterActivityTest.nextStarted()).setup().get();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        TextView time = screen.findViewById(R.id.time);
        // While counting down, the time view shows whole seconds followed by "s".
        assertTrue(time.getText().toString().matches("\\d+s"));
        // Advancing the main looper by sixty seconds runs the countdown to its end, after which
        // the view shows the resend text.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("重新发送", time.getText().toString());

        digits(screen).setText(server().issuedCode(phone));
        screen.findViewById(R.id.btn).performClick();
        Intent main = RegisterActivityTest.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        waitFor(screen::isFinishing);
        // unique() throws if the phone has more than one row and gives null for none, so the valid
        // code must have stored exactly one profile.
        UserInfoData me = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.Phone_number.eq(phone)).unique();
        assertEquals("Mary", me.getName());
        boolean systemMessage = false;
        for (ChatData chat : GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().loadAll()) {
            // The flag becomes true if any stored chat runs from the new user to the
            // system-message name.
            systemMessage |= chat.getToUserName().equals("系统消息") && chat.getUserName().equals("Mary");
        }
        assertTrue(systemMessage);
        assertTrue(screen.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));

        // Building the main screen from the started intent makes it load the login data, whose
        // nick must match the stored profile.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        waitFor(() -> UserStorage.getLoginResponse() != null && UserStorage.getLoginResponse().getUserVo() != null);
        assertEquals("Mary", UserStorage.getLoginResponse().getUserVo().getNick());
    }

    /** OkHttp names a call's thread by the server's address until the listener returns. */
    static boolean answerThreadsReturned() {
        // True once no live thread carries that name prefix, so waiting on it keeps an earlier
        // answer from landing during the next step.
        return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp " + server().baseUrl()));
    }

    @Test
    public void answersReturnTheirThreadAndAFailedCheckClosesTheDialog() {
        VerificationCodeActivity screen = open("13711110003");
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting here ensures the send-code answer has finished, so the only callback left is the
        // failure forced below.
        waitFor(VerificationCodeActivityTest::answerThreadsReturned);
        digits(screen).setText("123456");
        synchronized (server()) { // the server answers only after the failure
            screen.findViewById(R.id.btn).performClick();
            // The failure is delivered on its own thread, off the main thread, tagged with the
            // validation type.
            new Thread(() -> VerificationCodeUtils.listener.onFailure(new IOException("timeout"),
                    VerificationCodeUtils.TYPE_VALID)).start();
            // The wait stays inside the lock, so the timeout toast and the closed progress dialog
            // can only come from the forced failure.
            waitFor(() -> "timeout".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /**
     * Starts the screen directly with the phone extra, skipping the login screen; the screen
     * requests a code when it is created.
     */
    static VerificationCodeActivity open(String phone) {
        return Robolectric.buildActivity(VerificationCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerificationCodeActivity.class).putExtra("phone", phone)).setup().get();
    }

    @Test
    public void refusedCodesToastTheServersTextAndResendRecovers() throws Exception {
        // The server refuses a seven-digit phone, and its message is what the toast shows.
        VerificationCodeActivity bad = open("1371111");
        digits(bad).setText("123456");
        bad.findViewById(R.id.btn).performClick();
        waitFor(() -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()));

        String phone = "13711110002";
        VerificationCodeActivity screen = open(phone);
        waitFor(() -> server().issuedCode(phone) != null);
        String code = server().issuedCode(phone);
        // Only an issued code starting with 0 could equal six zeros. For example, 012345 gives
        // 111111 and 734210 gives 000000, so the guess is always wrong.
        String wrong = code.startsWith("0") ? "111111" : "000000";
        // The button stays unclickable until six digits are present, and five zeros turn it off
        // again.
        assertFalse(screen.findViewById(R.id.btn).isClickable());
        digits(screen).setText(wrong);
        assertTrue(screen.findViewById(R.id.btn).isClickable());
        digits(screen).setText("00000");
        assertFalse(screen.findViewById(R.id.btn).isClickable());
        digits(screen).setText(wrong);
        screen.findViewById(R.id.btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());

        // another device uses the code first
        new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + "api/sms/valid")
                .post(new FormBody.Builder().add("phone", phone).add("code", code).build()).build()).execute().close();
        digits(screen).setText(code);
        screen.findViewById(R.id.btn).performClick();
        waitFor(() -> "验证码已失效，请重新获取".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(VerificationCodeActivityTest::answerThreadsReturned);
        // A spent code must leave the login flag unset.
        assertFalse(screen.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));

        // The countdown is run out first so the time view offers a resend before it is clicked.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        screen.findViewById(R.id.time).performClick();
        waitFor(() -> server().issuedCode(phone) != null);
        digits(screen).setText(server().issuedCode(phone));
        // The newly issued code for the same phone must be accepted, showing the screen recovers
        // after the earlier refusals.
        screen.findViewById(R.id.btn).performClick();
        assertEquals(MainActivity.class.getName(), RegisterActivityTest.nextStarted().getComponent().getClassName());
    }
}
