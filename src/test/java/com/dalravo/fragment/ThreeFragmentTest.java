/*
 * Checks that ThreeFragment lists recent chats. Messages sent through ChatActivity give one row
 * per partner, each showing its latest text, and tapping a row opens ChatActivity for that
 * partner. chat builds the activity with a toUserName extra, send types text and presses send, and
 * rowText reads a TextView from a laid-out row.
 */
package com.dalravo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalravo.R;
import com.dalravo.RoboTestBase;
import com.dalravo.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ThreeFragmentTest extends RoboTestBase {

    private static ChatActivity chat(String partner) {
        return Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("toUserName", partner)).setup().get();
    }

    private static void send(ChatActivity chat, String text) {
        chat.input_edit.setText(text);
        chat.send.performClick();
    }

    private static String rowText(ThreeFragment fragment, int row, int id) {
        // Reads by child index, so it works only for rows that are laid out, and assumes the child
        // order matches the adapter order.
        return ((TextView) fragment.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsOneRowPerPartnerNewestConversationFirst() {
        startLoggedIn(TEST_PHONE);
        ChatActivity jie = chat("阿杰");
        send(jie, "周末打球吗");
        send(chat("Lily"), "你好");
        // The first partner gets a second message after the other partner's. Both partners must
        // still have one row each, and that row must show the later text.
        send(jie, "在吗");

        // A plain FragmentActivity hosts the fragment at android.R.id.content, so the list reads
        // stored chats with no main screen around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreeFragment fragment = new ThreeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.recyclerView.getChildCount() == 2);
        // The second partner's row is expected above the first partner's, even though the first
        // partner sent the last message.
        assertEquals("Lily", rowText(fragment, 0, R.id.name));
        assertEquals("你好", rowText(fragment, 0, R.id.context));
        assertEquals("阿杰", rowText(fragment, 1, R.id.name));
        assertEquals("在吗", rowText(fragment, 1, R.id.context));

        fragment.recyclerView.getChildAt(1).performClick();
        // The row click at index 1 starts ChatActivity named for the first partner.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("阿杰", next.getStringExtra("toUserName"));
        OneFragmentTest.recreateView(fragment);
        // Rebuilding the view on the same instance must leave two rows, not duplicates.
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
    }
}
