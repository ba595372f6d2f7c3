package com.miriria.base_self_innovate.entity;

import java.io.Serializable;

/**
 * A picture of a circle post.
 */
public class CircleResourceEntity implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }
}
