/*
 * Tests the video module against the stub server: VideoActivity plays the URL it is given, and
 * VideoFragment pages through the server's video list. serverPage reads the expected titles
 * straight from the stub data file. titles collects the titles the fragment holds from a given
 * index. host attaches a new fragment to an activity and returns once the first server answer has
 * replaced its adapter. The paging tests trigger loads by scrolling to the last item, then watch
 * the list size, the page counter and toasts.
 */
package com.belnorex.video_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belnorex.video_module.activity.VideoActivity;
import com.belnorex.video_module.adapter.VideoAdapter;
import com.belnorex.video_module.fragment.VideoFragment;
import com.belnorex.video_module.vo.VideoListResponse;
import com.dalravo.RoboTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

public class VideoTest extends RoboTestBase {

    @Test
    public void activityPlaysItsUrl() {
        // The URL points at the stub server, so the player can reach it.
        String url = server().baseUrl() + "download/clip.mp4";
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("url", url)).setup().get();
        // The player's data source holds the URL passed in the "url" extra.
        assertEquals(url, video.videoPlayer.jzDataSource.getCurrentUrl());
        video.videoPlayer.startButton.performClick();
        // Off WiFi the player first asks before playing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // waitFor idles the main looper until the player has moved into its preparing state.
        waitFor(() -> video.videoPlayer.state == Jzvd.STATE_PREPARING);
    }

    /** The titles of the server's page (10 a page) of its videos, as stubs/server/data.json holds them. */
    private static List<String> serverPage(int page) throws Exception {
        JsonArray videos = JsonParser.parseReader(new FileReader("stubs/server/data.json"))
                .getAsJsonObject().getAsJsonArray("videos");
        List<String> titles = new ArrayList<>();
        // Page n covers indexes (n-1)*10 through n*10-1, cut off at the end of the list. For
        // example, page 3 covers indexes 20 to 29, and a page past the end gives an empty list.
        for (int i = (page - 1) * 10; i < videos.size() && i < page * 10; i++) {
            titles.add(videos.get(i).getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static List<String> titles(List<VideoListResponse> list, int from) {
        List<String> titles = new ArrayList<>();
        // from lets a caller compare only the items added by the latest load.
        for (VideoListResponse video : list.subList(from, list.size())) {
            titles.add(video.getVideoVo().getTitle());
        }
        return titles;
    }

    private static VideoFragment host(FragmentActivity host) {
        VideoFragment fragment = new VideoFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        // The fragment replaces its adapter when the first page arrives, so waiting for that
        // change means the first page is loaded when host returns.
        VideoAdapter beforeAnswer = fragment.adapter;
        waitFor(() -> fragment.adapter != beforeAnswer);
        return fragment;
    }

    @Test
    public void fragmentListsRandomPageThenNextPagesUntilAnEmptyOne() throws Exception {
        startLoggedIn(TEST_PHONE);
        VideoFragment shown = host(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // The first page is drawn at random from 1 to 9; the server fills pages 1 to 10.
        assertTrue(shown.page >= 1 && shown.page <= 9);
        assertEquals(10, shown.videoList.size());
        assertEquals(serverPage(shown.page), titles(shown.videoList, 0));
        // The fragment adds exactly one item decoration to its list.
        assertEquals(1, shown.recyclerView.getItemDecorationCount());
        while (true) {
            int before = shown.videoList.size(), page = shown.page;
            ShadowToast.reset();
            // Scrolling to the last item binds it, and that triggers loading the next page.
            shown.recyclerView.scrollToPosition(before - 1);
            // The wait ends when either new items or a toast appear.
            waitFor(() -> shown.videoList.size() > before || ShadowToast.shownToastCount() > 0);
            // The page counter advances on every load, including the one that comes back empty.
            assertEquals(page + 1, shown.page);
            if (ShadowToast.shownToastCount() > 0) {
                assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
                // An empty page adds nothing and shows the "no more" toast instead.
                assertEquals(before, shown.videoList.size());
                break;
            }
            assertEquals(serverPage(shown.page), titles(shown.videoList, before));
        }
        // Whatever the start page, loading runs through page 10 and page 11 comes back empty, so
        // the counter always ends at 11 here.
        assertEquals(11, shown.page);
        // Binding the last item again asks for no more.
        shown.adapter.notifyItemChanged(shown.videoList.size() - 1);
        // The looper is idled for a fixed 500 ms so that any further load would have time to
        // answer; the toast count must still be one.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void failedLoadMoreToastsAndAsksForThatPageAgain() throws Exception {
        startLoggedIn(TEST_PHONE);
        VideoFragment shown = host(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        int first = shown.page;
        ShadowToast.reset();
        // The 15 s wait outlasts the request's timeout. Leaving the block frees the server for the
        // retry below.
        synchronized (server()) { // the server answers nothing, so the request times out after 10 s
            shown.recyclerView.scrollToPosition(9);
            waitFor(() -> ShadowToast.shownToastCount() > 0, 15000);
        }
        // A failed load leaves the page counter unchanged.
        assertEquals(first, shown.page);
        // Rebinding item 9, the last of the first 10, requests page first+1 again; this time it
        // succeeds and appends 10 more items.
        shown.adapter.notifyItemChanged(9);
        waitFor(() -> shown.videoList.size() == 20);
        assertEquals(serverPage(first + 1), titles(shown.videoList, 10));
    }
}
