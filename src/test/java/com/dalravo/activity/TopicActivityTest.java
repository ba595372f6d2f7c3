/*
 * Opens the topic list from the post screen and checks that it lists seven topics with the
 * expected first name. Pressing the no-topic row finishes the list with result code 1000, which
 * the post screen turns into its no-topic text once the result is handed back.
 */
package com.dalravo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dalravo.RoboTestBase;
import com.zhini.wwgn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class TopicActivityTest extends RoboTestBase {

    @Test
    public void listsStoredTopicsAndNoTopicReturns1000() {
        ReleaseActivity release = ReleaseActivityTest.openRelease();
        release.choose_topic.performClick();
        ShadowActivity.IntentForResult forTopic = shadowOf(release).getNextStartedActivityForResult();
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, forTopic.intent).setup().get();
        // Seven rows are expected, the first showing the name asserted below.
        assertEquals(7, topics.recyclerView.getAdapter().getItemCount());
        TextView first = topics.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topic_name);
        assertEquals("旅行日记", first.getText().toString());

        topics.findViewById(R.id.no_topic_ll).performClick();
        waitFor(() -> true); // ButterKnife lets the next click through once the looper has run
        assertTrue(topics.isFinishing());
        assertEquals(1000, shadowOf(topics).getResultCode());
        // The result goes back with code 1000 instead of RESULT_OK, so the post screen must handle
        // that code itself.
        shadowOf(release).receiveResult(forTopic.intent, 1000, shadowOf(topics).getResultIntent());
        assertEquals("不发送话题", release.topic.getText().toString());
    }
}
