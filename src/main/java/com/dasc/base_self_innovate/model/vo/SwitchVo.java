/*
 * One switch: whether a VIP entrance is offered. It defaults to false.
 */
package com.dasc.base_self_innovate.model.vo;

public class SwitchVo {
    private boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}
