package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.basekit.app.utils.UserStorage;
import com.dalravo.RoboTestBase;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends RoboTestBase {

    @Test
    public void loggedOutGoesToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInLoadsLoginDataShowsTabsAndBadge() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        assertEquals("小鹿", UserStorage.getLoginResponse().getUserVo().getNick());
        ViewPager pager = main.findViewById(R.id.main_vp);
        assertEquals(4, pager.getAdapter().getCount());
        main.findViewById(R.id.tab_four).performClick();
        assertEquals(3, pager.getCurrentItem());
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", true));
        waitFor(() -> main.findViewById(R.id.msg_red).getVisibility() == View.VISIBLE);
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", false));
        waitFor(() -> main.findViewById(R.id.msg_red).getVisibility() == View.GONE);
    }
}
