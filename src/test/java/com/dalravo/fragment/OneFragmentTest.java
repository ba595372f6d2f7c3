/*
 * Tests the feed tab and holds helpers the other fragment tests share. tab finds a hosted fragment
 * by its type. recreateView rebuilds a fragment's view on the same instance. The feed test waits
 * for five posts, then uses the first row to open the avatar card, the more menu and the comment
 * input. It then checks a post without an image and the release button. Two more tests start the
 * main screen with login data the server refuses, and with login data that arrives late.
 */
package com.dalravo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.core.util.JsonUtil;
import com.basekit.app.utils.UserStorage;
import com.dalravo.RoboTestBase;
import com.dalravo.activity.MainActivity;
import com.dalravo.activity.ReleaseActivity;
import com.dalravo.dialog.UserInfoDialog;
import com.dalravo.utils.InputDialog;
import com.dalravo.view.DynamicView;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.yy.chat.dialog.GG_ReportDialog;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OneFragmentTest extends RoboTestBase {

    /**
     * Looks only in the activity's own fragment manager and returns the first fragment of the
     * type. It throws AssertionError when none is hosted, so a missing tab fails with its type
     * named instead of a null pointer.
     */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not hosted");
    }

    @Test
    public void feedShowsServerPostsAndItsButtonsWork() {
        MainActivity main = startLoggedIn(TEST_PHONE).get();
        OneFragment one = tab(main, OneFragment.class);
        DynamicView feed = one.dynamicView;
        // The feed fills asynchronously; five is the number of posts the server returns for it.
        waitFor(() -> feed.adapter.getData().size() == 5);
        DynamicView.DynamicAdapter.ViewHolder row =
                (DynamicView.DynamicAdapter.ViewHolder) feed.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("小鹿", row.name.getText().toString());
        assertEquals("周末的海边", row.content.getText().toString());
        // The avatar is waited for before the click, so the card opens from a fully bound row.
        waitFor(() -> row.avatar.getDrawable() != null);

        row.avatar.performClick();
        // getLatestDialog gives the most recently shown dialog. Each dialog is therefore checked
        // and dismissed before the next click.
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof UserInfoDialog);
        assertEquals("小鹿", ((TextView) card.findViewById(R.id.name)).getText().toString());
        card.dismiss();

        row.more.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GG_ReportDialog);
        ShadowDialog.getLatestDialog().dismiss();

        row.comment.performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.edt.setText("好看");
        input.confirm.performClick();
        // The toast is read right after the confirm click with no wait, so the comment's answer
        // must arrive within that click.
        assertEquals("评论成功，请等待系统审核", ShadowToast.getTextOfLatestToast());

        // Row 2 may be off screen and have no holder until the list scrolls there and lays it out.
        feed.recyclerView.scrollToPosition(2);
        waitFor(() -> feed.recyclerView.findViewHolderForAdapterPosition(2) != null);
        DynamicView.DynamicAdapter.ViewHolder noImage =
                (DynamicView.DynamicAdapter.ViewHolder) feed.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("下雨天适合听歌", noImage.content.getText().toString());
        // A post without an image must hide its image view rather than leave an empty one.
        assertEquals(View.GONE, noImage.image.getVisibility());

        one.release.performClick();
        assertEquals(ReleaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        recreateView(one);
        // After the view is rebuilt on the same instance, the pager adapter must still report one
        // page, not pages added again.
        assertEquals(1, one.viewPager.getAdapter().getCount());
    }

    /** Makes the fragment's view again on the same instance, as detaching and attaching it does. */
    static void recreateView(Fragment fragment) {
        // commitNow runs each transaction at once, so the detach has destroyed the view before the
        // attach creates it again.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    /** A server that refuses the stored login (an old token) gets a toast in the feed and friends. */
    @Test
    public void refusedListsToast() {
        markLoggedIn(TEST_PHONE);
        // Stores login data with the token "old" so that the server refuses the list requests made
        // with it.
        UserStorage.saveLoginResponse(JsonUtil.fromJson(
                "{\"userVo\":{\"userId\":10001,\"nick\":\"小鹿\"},\"userTokenVo\":{\"token\":\"old\"}}", LoginResponse.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both toasts must appear, one from the feed and one from the friends list, before the
        // feed is checked.
        waitFor(() -> ShadowToast.showedToast("获取数据失败") && ShadowToast.showedToast("获取用户数据失败"));
        // The feed adapter stays empty after the refusal.
        assertEquals(0, tab(main, OneFragment.class).dynamicView.adapter.getItemCount());
    }

    /** On a slow network the login data comes after the first frame; the feed and friends still load. */
    @Test
    public void tabsLoadWhenLoginDataComesLate() {
        markLoggedIn(TEST_PHONE);
        MainActivity main;
        synchronized (server()) { // the server answers nothing while its lock is held
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Login data is stored only after the lock is released. Both tabs must then load on their
        // own, without a restart.
        waitFor(() -> UserStorage.getLoginResponse() != null);
        waitFor(() -> tab(main, OneFragment.class).dynamicView.adapter.getData().size() == 5
                && !tab(main, TwoFragment.class).friendView.adapter.getData().isEmpty());
    }
}
