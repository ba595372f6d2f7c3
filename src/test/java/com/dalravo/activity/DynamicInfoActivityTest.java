/*
 * Tests the post detail screen. Two posts are published through ReleaseActivity, the second is
 * read back from the GreenDao store, and the detail screen is opened with its comment key and an
 * author name. The test checks that the author and text are shown, that a text-only post hides the
 * image, and that the like icon switches from unlike to like. It also checks that a blank comment
 * is rejected, that a trimmed comment is stored once and listed as floor 1, and that the more
 * button opens ReportDialog.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalravo.RoboTestBase;
import com.dalravo.db.CommentData;
import com.dalravo.db.DynamicData;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.utils.ReportDialog;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DynamicInfoActivityTest extends RoboTestBase {

    @Test
    public void showsPostLikesStoresCommentAndReports() {
        startLoggedIn(TEST_PHONE);
        // loadAll().get(1) is expected to return the second post published here, which the text
        // check below confirms.
        for (String text : new String[]{"昨天去看海", "今天去爬山"}) {
            ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
            release.input_edit.setText(text);
            release.release.performClick();
        }
        DynamicData post = GreenDaoManager.getINSTANCE().getDaoSession().getDynamicDataDao().loadAll().get(1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicInfoActivity.class)
                .putExtra("to_user_name", "小鹿").putExtra("comment_key", post.getComment_key());
        DynamicInfoActivity info = Robolectric.buildActivity(DynamicInfoActivity.class, intent).setup().get();
        assertEquals("小鹿", info.name.getText().toString());
        assertEquals("今天去爬山", info.context.getText().toString());
        assertEquals(View.GONE, info.image.getVisibility());
        // getCreatedFromResId tells which drawable resource the like icon was set from.
        assertEquals(R.drawable.unlike, shadowOf(info.awesome.getDrawable()).getCreatedFromResId());
        info.awesome.performClick();
        assertEquals(R.drawable.like, shadowOf(info.awesome.getDrawable()).getCreatedFromResId());

        // The comment button reveals the input row.
        info.comment.performClick();
        assertEquals(View.VISIBLE, info.comment_ll.getVisibility());
        info.input_edit.setText("   ");
        info.send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        info.input_edit.setText(" 风景真好 ");
        info.send.performClick();
        // A successful send hides the input row again.
        assertEquals(View.GONE, info.comment_ll.getVisibility());
        List<CommentData> stored = GreenDaoManager.getINSTANCE().getDaoSession().getCommentDataDao().loadAll();
        // Only one comment is stored; the blank attempt stored nothing.
        assertEquals(1, stored.size());
        assertEquals("风景真好", stored.get(0).getComment());
        // The test waits for the list to lay out the new row.
        waitFor(() -> info.recyclerView.getChildCount() == 1);
        View row = info.recyclerView.getChildAt(0);
        assertEquals("风景真好", ((TextView) row.findViewById(R.id.comment)).getText().toString());
        // The floor label counts from 1, so the first comment reads "1楼".
        assertEquals("1楼", ((TextView) row.findViewById(R.id.position)).getText().toString());

        info.more.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDialog);
    }
}
