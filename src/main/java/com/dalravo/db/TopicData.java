/*
 * Carries a topic's id, name and participant count as public fields with matching getters and
 * setters.
 */
package com.dalravo.db;

/**
 * 话题数据实体
 */
public class TopicData {
    public Long id;

    public String topic; // 话题名
    /**
     * The count is a String, so it is stored and returned exactly as the caller gave it.
     */
    public String num; // 参与人数

    public TopicData(Long id, String topic, String num) {
        this.id = id;
        this.topic = topic;
        this.num = num;
    }

    public TopicData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getNum() {
        return this.num;
    }

    public void setNum(String num) {
        this.num = num;
    }

}
