/*
 * Tests the login screen reached from the logged-out launcher. Opening it runs a version check
 * that starts UpdateActivity with the stub server's apk URL. The test phone then logs in straight
 * to MainActivity and saves the login flag and the phone. Phone rules are checked: the button is
 * clickable only with 11 digits, a number in the wrong format gets a toast, and another valid
 * number goes to VerificationCodeActivity with the phone attached. clean empties the field, and
 * yhxy shows a dialog.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dalravo.RoboTestBase;
import com.dalravo.update.UpdateActivity;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends RoboTestBase {

    /** Opens the login screen the way the logged-out app does. */
    public static RegisterActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The logged-out main screen starts the login screen, and that intent builds it.
        Intent login = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, login).setup().get();
    }

    /** The next activity the app started (from any context); waits for one started off the main thread. */
    public static Intent nextStarted() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda hand the found intent back, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes each intent off the recorded queue, so repeated calls step
        // through the starts. Polling with waitFor gives starts from background threads time to
        // arrive.
        waitFor(() -> (next[0] = app.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void versionCheckOffersUpdateAndTestAccountLogsIn() {
        RegisterActivity login = openLogin();
        // The version check is answered asynchronously, so nextStarted waits for the update
        // screen.
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(server().baseUrl() + "download/app.apk", update.getStringExtra(UpdateActivity.EXTRA_URL));

        ((EditText) login.findViewById(R.id.phone_number)).setText(TEST_PHONE);
        // TEST_PHONE skips the code step and goes straight to MainActivity.
        login.findViewById(R.id.btn).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertEquals(TEST_PHONE, login.getSharedPreferences("user_phone", Context.MODE_PRIVATE).getString("phone", null));
    }

    @Test
    public void phoneRulesCleanAndPrivacy() {
        RegisterActivity login = openLogin();
        // The update screen's start is consumed here, so the later nextStarted sees the code
        // screen.
        nextStarted();
        EditText phone = login.findViewById(R.id.phone_number);
        phone.setText("1390000000");
        // Ten digits leave the button unclickable.
        assertFalse(login.findViewById(R.id.btn).isClickable());
        // Eleven digits starting with "12" make the button clickable, but the click is then
        // rejected.
        phone.setText("12900000000");
        assertTrue(login.findViewById(R.id.btn).isClickable());
        login.findViewById(R.id.btn).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // A rejected number does not log in.
        assertFalse(login.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));

        phone.setText("13912345678");
        login.findViewById(R.id.btn).performClick();
        // A valid number other than TEST_PHONE opens the code screen, passing the phone as an
        // extra.
        Intent code = nextStarted();
        assertEquals(VerificationCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("13912345678", code.getStringExtra("phone"));

        login.findViewById(R.id.clean).performClick();
        assertEquals("", phone.getText().toString());
        login.findViewById(R.id.yhxy).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
