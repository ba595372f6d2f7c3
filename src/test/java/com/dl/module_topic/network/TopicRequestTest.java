/*
 * Calls NetWorkRequest's topic and user endpoints directly. answer builds a callback that stores
 * each success under a key and throws on any failure. The topic is added and awaited first, and
 * the list and user requests then run together until three answers are stored.
 */
package com.dl.module_topic.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.base.core.util.JsonUtil;
import com.dalravo.RoboTestBase;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.entity.TopicEntity;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicRequestTest extends RoboTestBase {

    @Test
    public void addsATopicListsTheFirstSixAndGetsAUser() {
        startLoggedIn(TEST_PHONE);
        Map<String, NetWordResult> got = new HashMap<>();
        NetWorkRequest.topicAdd(10001, "周末露营", answer(got, "add"));
        // The list request starts only after the add has answered, so the new topic must already
        // be listed.
        waitFor(() -> got.size() == 1);
        NetWorkRequest.topicList(answer(got, "list"));
        NetWorkRequest.getUserInfo(10001L, 10003L, answer(got, "user"));
        waitFor(() -> got.size() == 3);
        // The add's data parses into the new topic entity, with its text and assigned id.
        TopicEntity added = JsonUtil.fromJson(got.get("add").getData(), TopicEntity.class);
        assertEquals("周末露营", added.topic);
        assertTrue(added.id > 7);
        List<TopicEntity> topics = JsonUtil.toList(got.get("list").getData(), TopicEntity.class);
        assertEquals(6, topics.size());
        // The list returns six topics, and the one just added comes first.
        assertEquals(added.id, topics.get(0).id);
        // The user lookup for 10003 must return that user's detail.
        assertEquals("Lily", JsonUtil.fromJson(got.get("user").getData(), UserDetailResponse.class).getUserVo().getNick());
    }

    static NetWorkCallBack answer(Map<String, NetWordResult> got, String key) {
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override public void onBegin() { }
            @Override public void onSuccess(NetWordResult result) { got.put(key, result); }
            // The failure message names the key, so a failing request shows which call it was.
            @Override public void onFail(NetWordResult result, String msg) { throw new AssertionError(key + ": " + msg); }
            @Override public void onEnd() { }
        });
    }
}
