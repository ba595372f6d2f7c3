/*
 * Tests the second tab, whose pager switches between a rooms list and a friends list.
 * openFirstRoom switches to the tab and waits for the first room card and its background. It then
 * clicks the card and returns the intent that started. The test checks the room extras and that
 * rebuilding the view keeps two pages. It then moves to the friends page through its tab label and
 * opens a friend's user card.
 */
package com.dalravo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.dalravo.RoboTestBase;
import com.dalravo.activity.ChatGroupActivity;
import com.dalravo.activity.MainActivity;
import com.dalravo.dialog.UserInfoDialog;
import com.dalravo.view.FriendView;
import com.dalravo.view.RoomView;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TwoFragmentTest extends RoboTestBase {

    /** The rooms tab's first room, clicked; the intent it starts. */
    public static Intent openFirstRoom(MainActivity main) {
        main.findViewById(R.id.tab_two).performClick();
        RoomView rooms = OneFragmentTest.tab(main, TwoFragment.class).roomView;
        // The holder exists only once the rooms are loaded and the row is laid out.
        waitFor(() -> rooms.recyclerView.findViewHolderForAdapterPosition(0) != null);
        RoomView.RoomAdapter.ViewHolder card =
                (RoomView.RoomAdapter.ViewHolder) rooms.recyclerView.findViewHolderForAdapterPosition(0);
        // The background is waited for so the click happens on a fully bound card.
        waitFor(() -> card.background.getDrawable() != null);
        card.itemView.performClick();
        // Returns null if the click started nothing, and callers then fail on the intent.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void roomsOpenGroupChatAndFriendsOpenUserCard() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        TwoFragment two = OneFragmentTest.tab(main, TwoFragment.class);
        // Four rooms are expected right after start, without any wait.
        assertEquals(4, two.roomView.recyclerView.getAdapter().getItemCount());
        Intent room = openFirstRoom(main);
        assertEquals(ChatGroupActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("深夜食堂", room.getStringExtra("roomName"));
        assertEquals("file:///android_asset/seed_room.png", room.getStringExtra("roomImg"));
        assertEquals("房间共128人", room.getStringExtra("roomNum"));
        OneFragmentTest.recreateView(two);
        // After a rebuild on the same instance, the pager must still have exactly two pages.
        assertEquals(2, two.viewPager.getAdapter().getCount());

        // Index 1 is the friends tab. Its click must move the pager to page 1 and colour that
        // label as selected.
        two.tabs.get(1).performClick();
        assertEquals(1, two.viewPager.getCurrentItem());
        assertEquals(Color.parseColor("#8369F9"), two.tabs.get(1).getCurrentTextColor());
        FriendView friends = two.friendView;
        // Friends load asynchronously, so the wait needs both a non-empty adapter and a bound
        // first row.
        waitFor(() -> !friends.adapter.getData().isEmpty()
                && friends.recyclerView.findViewHolderForAdapterPosition(0) != null);
        FriendView.FriendAdapter.ViewHolder row =
                (FriendView.FriendAdapter.ViewHolder) friends.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("阿杰", row.name.getText().toString());
        waitFor(() -> row.background.getDrawable() != null);
        row.itemView.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof UserInfoDialog);
        assertEquals("阿杰", ((TextView) card.findViewById(R.id.name)).getText().toString());
    }
}
