/*
 * Checks the profile page of the main screen. openMe clicks the fourth tab and looks the page up
 * by the tag a ViewPager fragment adapter gives position 3. The tests then read the nickname,
 * signature, sex icon and membership text. The first test follows the settings and membership
 * buttons to the activities they start, and builds the membership screen from the captured intent.
 * The second test logs in with another phone number and expects the boy icon and a dated
 * membership text.
 */
package com.dalravo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalravo.RoboTestBase;
import com.dalravo.activity.MainActivity;
import com.dalravo.activity.SettingActivity;
import com.dalravo.activity.VipActivity;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FourFragmentTest extends RoboTestBase {

    static FourFragment openMe(MainActivity main) {
        main.findViewById(R.id.tab_four).performClick();
        // Running the looper once lets the tab switch and page creation finish before the fragment
        // is looked up.
        waitFor(() -> true);
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". If the
        // page is missing, this returns null and the test fails on the first field access.
        return (FourFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":3");
    }

    @Test
    public void showsProfileOpensSettingsAndVip() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        FourFragment me = openMe(main);
        assertEquals("小鹿", me.name.getText().toString());
        assertEquals("喜欢旅行和拍照", me.signature.getText().toString());
        assertEquals(R.drawable.gril, shadowOf(me.sex.getDrawable()).getCreatedFromResId());
        assertEquals("未开通", me.vitText.getText().toString());
        assertEquals(View.VISIBLE, me.vipCenter.getVisibility());
        waitFor(() -> me.head_photo.getDrawable() != null);

        me.setting.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // membership intent.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> true); // ButterKnife lets the next click through once the looper has run
        me.vipCenter.performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The intent captured from the click is reused to build VipActivity, so that screen reads
        // exactly the extras the fragment sent.
        TextView state = Robolectric.buildActivity(VipActivity.class, vip).setup().get().findViewById(R.id.vip_state);
        assertEquals("未开通", state.getText().toString());
    }

    @Test
    public void maleVipShowsBoyIconAndEndDate() {
        FourFragment me = openMe(startLoggedIn("13800000002").get());
        assertEquals(R.drawable.boy, shadowOf(me.sex.getDrawable()).getCreatedFromResId());
        // The expected text formats the same millisecond value with the default time zone and the
        // yyyy-MM-dd pattern, then adds the suffix. The check therefore holds in any zone only if
        // the fragment formats the date the same way.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893456000000L)) + "到期", me.vitText.getText().toString());
    }
}
