/*
 * Tests the main screen's start-up paths. With no login it finishes and starts RegisterActivity.
 * With a phone marked as logged in but unknown to the server, it shows the server's message,
 * clears the login flag and returns to RegisterActivity. With the test phone it loads login data,
 * shows four pages with tab switching, and shows or hides the message badge in response to a
 * broadcast.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.basekit.app.utils.UserStorage;
import com.dalravo.RoboTestBase;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends RoboTestBase {

    @Test
    public void loggedOutGoesToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Login data the server refuses (an unregistered phone) ends the login with the server's message. */
    @Test
    public void refusedLoginDataLogsOutToLogin() {
        // The phone is marked as logged in on the device only; the server has no record of it.
        markLoggedIn("13755550505");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast comes only after the server answers, so the test waits for it.
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(main.isFinishing());
        assertFalse(main.getSharedPreferences("login_state", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInLoadsLoginDataShowsTabsAndBadge() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        assertEquals("小鹿", UserStorage.getLoginResponse().getUserVo().getNick());
        ViewPager pager = main.findViewById(R.id.main_vp);
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.tab_four).performClick();
        // tab_four selects page index 3, counting from zero.
        assertEquals(3, pager.getCurrentItem());
        // The broadcast's isShow extra decides the badge's visibility; the receiver runs through
        // the main looper, so each change is waited for.
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", true));
        waitFor(() -> main.findViewById(R.id.msg_red).getVisibility() == View.VISIBLE);
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", false));
        waitFor(() -> main.findViewById(R.id.msg_red).getVisibility() == View.GONE);
    }
}
