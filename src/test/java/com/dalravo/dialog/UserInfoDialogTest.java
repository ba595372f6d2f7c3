/*
 * Checks the user card dialog opened from the friend list on the second main tab. The card shows
 * the friend's nick and city and loads the head photo. Its message button closes the card and,
 * once the server answers, starts the chat screen carrying that friend's ids, whose title shows
 * the nick. A card built for a user id the server does not know toasts the failure and starts
 * nothing.
 */
package com.dalravo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.base.core.util.JsonUtil;
import com.dalravo.RoboTestBase;
import com.dalravo.activity.ChatActivity;
import com.dalravo.activity.MainActivity;
import com.dalravo.fragment.TwoFragment;
import com.dalravo.view.FriendView;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UserInfoDialogTest extends RoboTestBase {

    @Test
    public void friendCardMessageAsksServerAndOpensChat() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        main.findViewById(R.id.tab_two).performClick();
        waitFor(() -> true);
        // The tag follows the pager adapter's switcher naming, so position 1 is the second page.
        TwoFragment two = (TwoFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":1");
        // Clicking the second entry of tabs brings up the friend view read below.
        two.tabs.get(1).performClick();
        FriendView friends = two.friendView;
        // The list fills only after loading, so the test waits until the first row is bound before
        // reading its data.
        waitFor(() -> friends.recyclerView.findViewHolderForAdapterPosition(0) != null);
        UserVo first = friends.adapter.getData().get(0);
        friends.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        UserInfoDialog card = (UserInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals(first.getNick(), card.name.getText().toString());
        assertEquals(first.getCity(), card.city.getText().toString());
        // The head photo loads asynchronously, so the message button is pressed only after an
        // image is set.
        waitFor(() -> card.head_photo.getDrawable() != null);
        card.message.performClick();
        // The card closes at the click, before the server has answered.
        assertFalse(card.isShowing());
        Intent[] chat = new Intent[1];
        // The chat start happens only after the server answers, so the intent is polled into the
        // one-element array.
        waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals(first.getUserId(), chat[0].getLongExtra("toUserId", 0));
        assertEquals(first.getImId(), chat[0].getStringExtra("toUserImId"));
        TextView title = Robolectric.buildActivity(ChatActivity.class, chat[0]).setup().get().findViewById(R.id.name);
        assertEquals(first.getNick(), title.getText().toString());
    }

    @Test
    public void unknownUserToastsAndOpensNothing() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        // A card built by hand for id 99999, which the test server has no user for, so the message
        // lookup fails.
        UserInfoDialog card = new UserInfoDialog(main, R.style.DialogStyle, JsonUtil.fromJson("{\"userId\":99999,\"nick\":\"无名\"}", UserVo.class));
        card.show();
        card.message.performClick();
        waitFor(() -> "获取用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // Null means no activity was queued to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
