/*
 * Drives the messages tab through the Tencent IM SDK classes. receive wraps a JSON payload, or any
 * raw text, in a custom element and hands it to a C2C conversation for the given peer. The tests
 * then wait on MsgFragment's conversations list, its rows and the unread dot on the main screen.
 * The cases are a message that arrives before the login data, payloads without a usable partner, a
 * system freeze command that shows FreezeDlg, and opening a row. Opening a row clears the unread
 * count, records a read mark that SyncPresenter returns, and starts ChatActivity. Tests call
 * markRead on every conversation they create so no unread state carries over.
 */
package com.dalravo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.basekit.app.utils.UserStorage;
import com.chat.sync.mvp.conversation.SyncPresenter;
import com.chat.sync.mvp.conversation.SyncView;
import com.dalravo.RoboTestBase;
import com.dalravo.activity.MainActivity;
import com.dalravo.activity.RegisterActivityTest;
import com.dalravo.activity.ChatActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.FreezeDlg;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

public class MsgFragmentTest extends RoboTestBase {

    /**
     * The numeric part matches the chatUser userId that receive always writes, so rows for this
     * peer show that sender.
     */
    private static final String PEER = "t3-10002";

    private static void receive(String peer, int messageType, int contentType, String content) {
        // content is inserted into the JSON unescaped, so callers pass text without quotes or
        // backslashes. The sender and receiver ids are fixed whatever peer is given, so only the
        // conversation the message lands in changes.
        receive(peer, "{\"messageType\":" + messageType + ",\"contentType\":" + contentType + ",\"content\":\"" + content
                + "\",\"chatUser\":{\"userId\":10002,\"nick\":\"阿杰\"},\"toUser\":{\"userId\":10001,\"nick\":\"小鹿\"}}");
    }

    private static void receive(String peer, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        // The bytes go in unchanged, which lets callers send text that is not JSON at all.
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        // getConversation returns the conversation the fragment lists for this peer, and
        // receiveMessage is how these tests make a message arrive.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).receiveMessage(msg);
    }

    /** A message that comes while the login data loads is listed once the tabs show. */
    @Test
    public void messageWhileLoginDataLoadsIsListedWithTheTabs() {
        markLoggedIn(TEST_PHONE);
        MainActivity main;
        synchronized (server()) { // the server answers nothing while its lock is held
            // Both the activity start and the message happen while login requests cannot be
            // answered, so the conversation exists before the login data does.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            receive("t3-10005", 1, 0, "在吗");
        }
        // After the lock is released the login answer is stored. The list must still pick up the
        // conversation that was already there.
        waitFor(() -> UserStorage.getLoginResponse() != null);
        MsgFragment msg = OneFragmentTest.tab(main, MsgFragment.class);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "t3-10005");
        waitFor(() -> msg.conversations.contains(conversation));
        markRead(conversation);
    }

    /** Leaves no badge to the next test. */
    private static void markRead(TIMConversation conversation) {
        // Marks everything up to the last message as read. Both callback outcomes are ignored.
        conversation.setReadMessage(conversation.getLastMsg(), new TIMCallBack() {
            public void onError(int code, String desc) {
            }

            public void onSuccess() {
            }
        });
    }

    @Test
    public void unreadableOrPartnerlessMessagesNeitherBreakTheListNorItsClick() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        main.findViewById(R.id.tab_msg).performClick();
        MsgFragment msg = OneFragmentTest.tab(main, MsgFragment.class);
        // One payload cannot be parsed at all; the other is valid JSON with no chatUser, so the
        // row has no partner to open.
        receive("t3-10006", "not json");
        receive("t3-10007", "{}");
        TIMConversation partnerless = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "t3-10007");
        // The wait ends only once the partnerless conversation is listed and its row is bound,
        // which also shows that neither payload broke the list.
        waitFor(() -> msg.recyclerView.findViewHolderForAdapterPosition(msg.conversations.indexOf(partnerless)) != null);
        msg.recyclerView.findViewHolderForAdapterPosition(msg.conversations.indexOf(partnerless)).itemView.performClick();
        // Clicking the partnerless row must start no activity from the application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        markRead(partnerless);
        markRead(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "t3-10006"));
    }

    @Test
    public void frozenCommandNewMessageAndClickToRead() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        main.findViewById(R.id.tab_msg).performClick();
        // Position 2 in the pager tag is the third page, the messages tab.
        MsgFragment msg = (MsgFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":2");

        // While user 10001 is frozen, a command from the system peer makes the fragment show
        // FreezeDlg. The finally block unfreezes the user even if the wait fails, so later tests
        // are not frozen.
        server().setFrozen(10001, true);
        try {
            receive("t3-system", 2, 7, "");
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof FreezeDlg);
        } finally {
            server().setFrozen(10001, false);
        }
        Dialog freeze = ShadowDialog.getLatestDialog();
        // The dialog text must equal the freeze hint from the stored login data's config.
        assertEquals(UserStorage.getLoginResponse().getConfigVo().getFreezeHint(), ((TextView) freeze.findViewById(R.id.tv_content)).getText().toString());
        freeze.findViewById(R.id.tv_confirm).performClick();

        receive(PEER, 1, 0, "你好");
        // The wait covers both the bound first row and the visible unread dot, since either may
        // lag behind the message.
        waitFor(() -> msg.recyclerView.findViewHolderForAdapterPosition(0) != null
                && main.findViewById(R.id.msg_red).getVisibility() == View.VISIBLE);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, PEER);
        assertSame(conversation, msg.conversations.get(0));
        // The system peer's conversation is kept out of the list even though a message arrived in
        // it.
        assertFalse(msg.conversations.contains(TIMManager.getInstance().getConversation(TIMConversationType.C2C, "t3-system")));
        View row = msg.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阿杰", ((TextView) row.findViewById(R.id.nick)).getText().toString());
        assertEquals("你好", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.new_msg_num)).getText().toString());

        row.performClick();
        // The unread count is zero right after the click, while the dot is hidden later and so has
        // to be waited for.
        assertEquals(0, conversation.getUnreadMessageNum());
        waitFor(() -> main.findViewById(R.id.msg_red).getVisibility() == View.GONE);
        NetWordResult[] marks = new NetWordResult[1];
        // A fresh sync fetches the server's stored read marks. Its data must include the mark for
        // user 10002 that the row click sent.
        new SyncPresenter(new SyncView() {
            public void onRequestResult(NetWordResult result) {
                marks[0] = result;
            }

            public void onSyncComplete() {
            }

            public void onSyncFailed(String msg) {
            }
        }).sync();
        waitFor(() -> marks[0] != null);
        assertTrue(marks[0].getData().contains("\"toUserId\":10002"));
        // The same click also started ChatActivity with the partner's id as the long extra
        // toUserId.
        Intent chat = RegisterActivityTest.nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10002, chat.getLongExtra("toUserId", 0));
    }
}
