package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

/**
 * The topic of a circle post.
 */
public class TopicEntity implements Serializable {

    public long id;
    public String topic;
}
