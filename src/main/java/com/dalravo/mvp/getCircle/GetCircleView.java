/*
 * Receives parsed circle entities, or on failure the raw NetWordResult together with its message
 * text.
 */
package com.dalravo.mvp.getCircle;

import com.base.core.mvp.BaseView;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.entity.TotalCircleEntity;

import java.util.List;

public interface GetCircleView extends BaseView {
    void getCircleFailed(NetWordResult netWordResult, String msg);
    void getCircleSuccess(List<TotalCircleEntity> totalCircleEntityList);
}
