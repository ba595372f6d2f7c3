/*
 * Feature switches; hasVipEntrance is false unless set.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 功能开关
 */
public class SwitchVo {

    public boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
