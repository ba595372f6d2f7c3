/*
 * Tests the feedback screen reached from settings. Sending without text, or with an invalid phone,
 * shows a toast and keeps the screen open. A valid send finishes the screen, and the stub server
 * stores the text, the contact phone and the user id. stored finds this test's entry among all the
 * feedback the server holds, matching on its text.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalravo.RoboTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends RoboTestBase {

    /**
     * The text is distinctive, so stored can match on it alone.
     */
    private static final String TEXT = "t3: 希望增加夜间模式";

    private static JsonObject stored() {
        for (JsonObject item : server().feedback()) {
            if (item.get("content").getAsString().equals(TEXT)) {
                return item;
            }
        }
        // Returns null until the request has reached the server; waitFor keeps polling.
        return null;
    }

    @Test
    public void checksTextAndPhoneThenServerStoresBoth() {
        SettingActivity setting = SettingActivityTest.openSettings(TEST_PHONE);
        setting.feedbackLl.performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();

        feedback.sendTv.performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true); // ButterKnife lets the next click through once the looper has run
        feedback.feedbackEt.setText(TEXT);
        // A 7-digit number is rejected.
        feedback.phoneEt.setText("1391111");
        feedback.sendTv.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);

        feedback.phoneEt.setText("13911112222");
        feedback.sendTv.performClick();
        // The screen finishes right away, before the server answers, so the stored entry has to be
        // waited for.
        assertTrue(feedback.isFinishing());
        waitFor(() -> stored() != null);
        assertEquals("13911112222", stored().get("connect").getAsString());
        // 10001 is the id the server records for the logged-in test user.
        assertEquals(10001, stored().get("userId").getAsLong());
        waitFor(() -> "反馈成功，我们将跟进处理".equals(ShadowToast.getTextOfLatestToast()));
    }
}
