/*
 * Tests the one-to-one chat screen. ARouter is asked to open it with a target user id and name,
 * and the activity is built from the intent the router started. The test checks that blank input
 * is rejected, that a trimmed message is shown and stored so a reopened chat loads it, and that
 * the more button opens ReportDialog.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalravo.RoboTestBase;
import com.dalravo.utils.ReportDialog;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChatActivityTest extends RoboTestBase {

    private static ChatActivity openChat() {
        // Under Robolectric the navigation does not open the screen itself; the started intent is
        // recorded on the application and taken back on the next line.
        ARouter.getInstance().build("/chat/chat").withLong("toUserId", 10002).withString("toUserName", "阿杰").navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ChatActivity.class, route).setup().get();
    }

    @Test
    public void sendStoresAndShowsEmptyToastsMoreReports() {
        startLoggedIn(TEST_PHONE);
        ChatActivity chat = openChat();
        // Input that is only whitespace counts as empty.
        chat.input_edit.setText("   ");
        chat.send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        chat.input_edit.setText("  周末打球吗 ");
        chat.send.performClick();
        // Sending clears the input, and the message shown below has been trimmed.
        assertEquals("", chat.input_edit.getText().toString());
        // The first row exists only after the list has laid out, so the test waits for it.
        waitFor(() -> chat.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView shown = chat.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_message_text);
        assertEquals("周末打球吗", shown.getText().toString());

        ChatActivity again = openChat();
        // A new activity for the same user loads the stored message.
        assertEquals(1, again.chatList.size());
        assertEquals("周末打球吗", again.chatList.get(0).getContext());
        // The sender's name is the logged-in user's nick, which MainActivityTest also expects for
        // TEST_PHONE.
        assertEquals("小鹿", again.chatList.get(0).getUserName());

        again.more.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDialog);
    }
}
