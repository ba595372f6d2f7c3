/*
 * Bundles one CircleEntity with a UserVo, a TopicEntity and a list of CircleResourceEntity, each
 * exposed as a public field with a getter and setter.
 */
package com.miriria.base_self_innovate.entity;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.io.Serializable;
import java.util.List;

public class TotalCircleEntity implements Serializable {
    /**
     * Java serialization of this object also needs every non-null referenced object to be
     * Serializable at runtime, or writeObject throws NotSerializableException; CircleEntity
     * already is.
     */
    public CircleEntity circleVo;
    public UserVo userVo;
    public TopicEntity topicVo;
    public List<CircleResourceEntity> circleResourceVos;

    public List<CircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<CircleResourceEntity> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }

    public CircleEntity getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public TopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }
}
